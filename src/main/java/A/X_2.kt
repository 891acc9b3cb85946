package A

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Glue: the minified `onDispose { … }` result of TouchAndListLambda kind 0 (the map's DisposableEffect). When the
 * map leaves the composition mid-gesture it undoes what a touch set, as the gesture's end does (kind 1): the flag
 * back to true, and the parent may intercept touches again.
 */
class X_2(
    private val view: View,
    @Suppress("unused") private val kind: Int,
    private val flag: MutableState<Any?>
) : DisposableEffectResult {
    override fun dispose() {
        flag.value = true
        view.parent?.requestDisallowInterceptTouchEvent(false)
    }
}

package V

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Glue: the minified `onDispose { … }` result of ParentTouchListener's DisposableEffect. When the map
 * leaves the composition mid-gesture it undoes what a touch set: the flag back to true, the callback
 * told false, and the parent may intercept touches again.
 */
class b_2(
    private val callback: (Boolean) -> Unit,
    private val view: View,
    private val flag: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        flag.value = true
        callback(false)
        view.parent?.requestDisallowInterceptTouchEvent(false)
    }
}

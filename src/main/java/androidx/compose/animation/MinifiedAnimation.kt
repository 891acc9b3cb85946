package androidx.compose.animation

import X.emit
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Glue: minified compose-animation statics, handed on to the real API.

/** The animated-content composables. */
object a_2 {
    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) in the
     * lowered form; a null contentAlignment or contentKey takes AnimatedContent's default.
     */
    @JvmStatic
    fun a(
        targetState: Any?, modifier: Modifier, transitionSpec: (Any?) -> Any?, contentAlignment: Alignment?,
        label: String, contentKey: ((Any?) -> Any?)?, content: Any, composer: Composer, changed: Int
    ) = composer.emit {
        AnimatedContent(
            targetState,
            modifier,
            transitionSpec = { transitionSpec(this) as ContentTransform },
            contentAlignment = contentAlignment ?: Alignment.TopStart,
            label = label,
            contentKey = contentKey ?: { it }
        ) { target -> X.c_2.invokeLowered(content, this, target, currentComposer, 0) }
    }

    /** enter togetherWith exit: a ContentTransform */
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}

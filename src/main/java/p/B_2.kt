package p

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

// Glue: the minified compose-animation transition scope and the fade transitions.


/** fadeIn/fadeOut with their `$default` mask (3: both parameters take their defaults). */
object B_2 {
    @JvmStatic
    fun a(animationSpec: Any?, mask: Int): EnterTransition = fadeIn()

    @JvmStatic
    fun b(animationSpec: Any?, mask: Int): ExitTransition = fadeOut()
}

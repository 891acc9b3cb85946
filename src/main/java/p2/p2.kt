package p2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.SubcomposeAsyncImage
import X.emit
import X.lowered

// Glue: coil-compose's SubcomposeAsyncImage, lowered.

object r_2 {
    /** SubcomposeAsyncImage(model, contentDescription, modifier, …, content): the other parameters take their defaults */
    @JvmStatic
    fun c(model: Any?, contentDescription: String?, modifier: Modifier?, content: Any, composer: Composer, changed: Int, default: Int) =
        composer.emit { SubcomposeAsyncImage(model, contentDescription, modifier ?: Modifier) { content.lowered(this) } }
}

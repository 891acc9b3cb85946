package drawing

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

// Glue: the placeholder name of ui's clip modifier.

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}

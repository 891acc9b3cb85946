package navicons

import androidx.compose.ui.graphics.vector.ImageVector

// Glue: the placeholder name of the cache of Icons.Filled.MoreVert.

object NavIcons {
    @JvmField var moreVert: ImageVector? = null
}

package deleteicons

import androidx.compose.ui.graphics.vector.ImageVector

// Glue: the placeholder name of material-icons' cache of Icons.Filled.Delete.

object CompactIcons {
    @JvmField var delete: ImageVector? = null
}

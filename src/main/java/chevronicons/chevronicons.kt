package chevronicons

import androidx.compose.ui.graphics.vector.ImageVector

// Glue: the placeholder name of material-icons' cache of Icons.Filled.ChevronRight.

object ChevronIcons {
    @JvmField var chevronRight: ImageVector? = null
}

package editicons

import androidx.compose.ui.graphics.vector.ImageVector

// Glue: the placeholder name of material-icons' cache of Icons.Filled.Edit.

object EditIcons {
    @JvmField var edit: ImageVector? = null
}

package navicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

// Glue: the placeholder name of the navigation's material icons (and the cache of Icons.Filled.MoreVert).

object NavIcons {
    @JvmStatic fun back() = Icons.AutoMirrored.Filled.ArrowBack

    /** The same back arrow, as ClubScreenContent names it. */
    @JvmStatic fun backIcon() = back()

    @JvmField var moreVert: ImageVector? = null
}

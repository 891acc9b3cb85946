package fieldicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search

// Glue: the placeholder name of the search field's material icons.

object InputIcons {
    @JvmStatic fun leading() = Icons.Filled.Search

    @JvmStatic fun clear() = Icons.Filled.Clear
}

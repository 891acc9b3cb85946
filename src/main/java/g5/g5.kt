package g5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

// Glue: merged statics.

object H_2 {
    /** an Icons vector (the person icon) */
    @JvmStatic fun K(): ImageVector = Icons.Filled.Person
}

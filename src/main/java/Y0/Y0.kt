package Y0

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

// Glue: ui-text's visual transformations.

object E_2 {
    @JvmField val g: VisualTransformation = VisualTransformation.None
}

fun q_2(): VisualTransformation = PasswordVisualTransformation()

package Y0

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

// Glue: ui-text's visual transformations.

fun q_2(): VisualTransformation = PasswordVisualTransformation()

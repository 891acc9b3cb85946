package E

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

// Glue: foundation-text's KeyboardOptions, built as the lowered code does (keyboard type, IME action, `$default` mask).

private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
)

fun d0_2(keyboardType: Int, imeAction: Int, default: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = if (default and 4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType])

package T0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// Glue: TextStyle.copy as the lowered code calls it; only the parameters the mask leaves set are copied.

object N_2 {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        lineHeight: Long, textDecoration: Any?, default: Int
    ): TextStyle = style.copy(
        color = if (default and 1 != 0) style.color else Color(color.toULong()),
        fontWeight = if (default and 4 != 0) style.fontWeight else fontWeight
    )
}

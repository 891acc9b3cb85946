package X0

import androidx.compose.ui.text.font.FontWeight

// Glue: FontWeight values.

object j_2 {
    @JvmField val k = FontWeight.SemiBold
    @JvmField val l = FontWeight.Bold
}

package q0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// Glue: ui-graphics colours and brushes, with colours as packed values (as Java sees them).

/** SolidColor(color) */
class M_2(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

object r_2 {
    /** Color.Black */
    @JvmField val b: Long = Color.Black.value.toLong()

    /** Color.White */
    @JvmField val c: Long = Color.White.value.toLong()
}

/** The rectangle shape. */
object G_2 {
    @JvmField val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

package q0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// Glue: ui-graphics colours and brushes, with colours as packed values (as Java sees them).

/** SolidColor(color) */
class M_2(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

/** Color, boxed: a packed colour value; its statics are the Color constants and copy (as Java sees them). */
class r_2(@JvmField val value: Long) {
    companion object {
        /** Color.Black */
        @JvmField val b: Long = Color.Black.value.toLong()

        /** Color.White */
        @JvmField val c: Long = Color.White.value.toLong()

        /** color.copy(alpha = alpha) */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

/** A linear gradient brush over the given colours. */
class z_2(colors: List<r_2?>) {
    val brush: Brush = Brush.linearGradient(colors.map { Color(it!!.value.toULong()) })
}


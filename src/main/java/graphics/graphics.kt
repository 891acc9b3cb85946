package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

// Glue: the placeholder names of ui-graphics' colours, shapes and brushes.

typealias SolidFill = androidx.compose.ui.graphics.SolidColor

object Colors {
    val BLACK = Color.Black
    val WHITE = Color.White
}

object ShapeDefaults {
    @JvmField val RECTANGLE = RectangleShape
}

package D

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Glue: foundation's shapes, with sizes as Dp values (which Java cannot pass).

object e_2 {
    /** RoundedCornerShape(size.dp) */
    @JvmStatic fun a(size: Float) = RoundedCornerShape(size.dp)

    /** CircleShape */
    @JvmField val a = CircleShape
}

typealias d_2 = androidx.compose.ui.graphics.Shape

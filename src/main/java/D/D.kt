package D

import androidx.compose.foundation.shape.CircleShape

// Glue: foundation's shapes.

object e_2 {
    /** CircleShape */
    @JvmField val a = CircleShape
}

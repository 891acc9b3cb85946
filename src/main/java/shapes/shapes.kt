package shapes

// Glue: the placeholder name of foundation's CircleShape.

object RoundShapes {
    @JvmField val CIRCLE = androidx.compose.foundation.shape.CircleShape
}

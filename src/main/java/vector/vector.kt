package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// Glue: the placeholder names of ui's vector building (ImageVector.Builder, the path nodes).

object VectorImageBuilder {
    /** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight), the rest at their defaults */
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int
    ) = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

    /** builder.addPath(nodes, fill = fill) */
    @JvmStatic fun addPath(builder: ImageVector.Builder, nodes: List<Any>, fill: Brush) =
        @Suppress("UNCHECKED_CAST") builder.addPath(nodes as List<PathNode>, fill = fill)
}

package w0

import androidx.compose.ui.graphics.vector.PathNode

// Glue: the minified path nodes of the lowered icon code (moveTo, lineTo, relative lineTo, close).

typealias n_2 = PathNode.MoveTo
typealias m_2 = PathNode.LineTo
typealias u_2 = PathNode.RelativeLineTo

/** PathNode.Close */
object j_2 {
    @JvmField val c = PathNode.Close
}

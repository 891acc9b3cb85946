/*
 * Wraps a Compose PathBuilder so callers build vector path data one command at a time; each call
 * appends a PathNode in call order, and a is the builder's node list.
 */
package M6

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

// Glue: ui-graphics' PathBuilder under its minified member names; [a] is its live node list.

class c_2(capacity: Int, unused: Boolean) {
    private val builder = PathBuilder()
    @JvmField val a: List<PathNode> = builder.nodes

    fun n(x: Float, y: Float) { builder.moveTo(x, y) }
    fun l(x: Float, y: Float) { builder.lineTo(x, y) }
    fun m(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun h(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    /**
     * Takes its first control point as the mirror of the previous curve's second one about the
     * current point.
     */
    fun o(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun g() { builder.close() }
}

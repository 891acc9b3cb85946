package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.dp

// Glue: foundation-layout types, and values that take a Dp (an inline class, which Java cannot pass).

/** WindowInsets(0, 0, 0, 0): no insets */
fun D_2(): WindowInsets = WindowInsets(0, 0, 0, 0)

/** Glue helper of [k_2.g]: Arrangement.spacedBy(dp). */
object SpacedBy {
    @JvmStatic fun of(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

typealias w_2 = ColumnScope

typealias d0_2 = androidx.compose.foundation.layout.PaddingValues

/** PaddingValues(start, top, end, bottom) in dp */
fun d0_2(start: Float, top: Float, end: Float, bottom: Float) =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** foundation-layout's internal ColumnScopeInstance (the lowered code's x.w_2.a; x.w_2 stands for ColumnScope here). */
object ColumnScopeInstance {
    @JvmField
    val a: ColumnScope = Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance").getField("INSTANCE").get(null) as ColumnScope
}

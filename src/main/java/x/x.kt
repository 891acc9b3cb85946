package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.dp

// Glue: foundation-layout types, and values that take a Dp (an inline class, which Java cannot pass).

/** WindowInsets(0, 0, 0, 0): no insets */
fun D_2(): WindowInsets = WindowInsets(0, 0, 0, 0)

/** Glue helper of [k_2.g]: Arrangement.spacedBy(dp). */
object SpacedBy {
    @JvmStatic fun of(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

typealias k0_2 = RowScope
typealias w_2 = ColumnScope

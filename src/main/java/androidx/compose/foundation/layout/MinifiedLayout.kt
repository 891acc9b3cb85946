/*
 * Maps the lowered code's size and padding calls onto foundation-layout modifiers: each helper
 * wraps a plain Float or Int as dp and chains the real modifier after the one passed in. The Float
 * and Int overloads sharing a name give the same result for the same number. Padding j zeroes each
 * side whose mask bit is set (1 start, 2 top, 4 end, 8 bottom): a mask of 5 keeps only top and
 * bottom.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Glue: minified foundation-layout modifiers.

/** The size modifiers. */
object c_2 {
    /**
     * Fills both axes at fraction 1, built once when the object loads and shared by every caller.
     */
    @JvmField val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun k(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    /**
     * Unlike its neighbours, this takes a fraction of the available width, not dp: 0.5 fills half.
     */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun o(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    @JvmStatic fun e(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)
}

/** The padding modifiers. */
object b_2 {
    @JvmStatic fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * Horizontal goes to start and end, vertical to top and bottom: (16, 8) gives 16 dp each side
     * and 8 dp above and below.
     */
    @JvmStatic fun h(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic fun g(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(paddingValues) */
    @JvmStatic fun f(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** Modifier.padding(start, top, end, bottom) in dp; a set bit of [default] leaves that side at 0 */
    @JvmStatic fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(
            if (default and 1 != 0) 0.dp else start.dp, if (default and 2 != 0) 0.dp else top.dp,
            if (default and 4 != 0) 0.dp else end.dp, if (default and 8 != 0) 0.dp else bottom.dp
        )
}

/** The internal weight element that lowered code builds directly (as Column/Row's weight() does). */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier =
    Class.forName("androidx.compose.foundation.layout.LayoutWeightElement")
        .getConstructor(Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
        .newInstance(weight, fill) as Modifier

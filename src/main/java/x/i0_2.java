/*
 * Builds a Row's measure policy from a horizontal arrangement and a vertical alignment, passing
 * the composer and change flags straight to rowMeasurePolicy.
 */
package x;

/** Glue: foundation-layout's rowMeasurePolicy. */
public final class i0_2 {
    private i0_2() {}

    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

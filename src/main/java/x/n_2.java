/*
 * Supplies a Box's measure policy for an alignment and a propagateMinConstraints flag by
 * delegating to foundation's maybeCachedBoxMeasurePolicy.
 */
package x;

/** Glue: foundation-layout's Box measure policy. */
public final class n_2 {
    private n_2() {}

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static androidx.compose.ui.layout.MeasurePolicy d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

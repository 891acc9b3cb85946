package boxes

import androidx.compose.ui.Alignment

// Glue: the placeholder name of foundation-layout's Box measure policy.

object BoxPolicies {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = x.n_2.d(alignment, propagateMinConstraints)
}

package x;

/** Glue: foundation-layout's Arrangement values. */
public final class k_2 {
    private k_2() {}

    public static final androidx.compose.foundation.layout.Arrangement.Vertical c = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    public static final androidx.compose.foundation.layout.Arrangement.Horizontal a = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    /** Arrangement.spacedBy(dp) */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical g(float space) {
        return x.SpacedBy.of(space);
    }

    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical g(int space) {
        return x.SpacedBy.of(space);
    }
}

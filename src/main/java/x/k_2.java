/*
 * Turns a dp spacing into Arrangement.spacedBy through x.SpacedBy.of. The int overload relies on
 * Java widening int to float, so 8 and 8f match.
 */
package x;

/** Glue: foundation-layout's Arrangement values. */
public final class k_2 {
    private k_2() {}

    /** Arrangement.spacedBy(dp) */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical g(float space) {
        return x.SpacedBy.of(space);
    }

    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical g(int space) {
        return x.SpacedBy.of(space);
    }
}

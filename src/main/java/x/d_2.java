/*
 * Draws an empty Spacer with the given modifier, always passing zero as its change flags.
 */
package x;

/** Glue: foundation-layout's Spacer, lowered. */
public final class d_2 {
    private d_2() {}

    public static void d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}

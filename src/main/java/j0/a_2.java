/*
 * Hands a modifier to Compose's materializeModifier, which resolves its composed elements against
 * the given composer.
 */
package j0;

/** Glue: materializeModifier. */
public final class a_2 {
    private a_2() {}

    public static androidx.compose.ui.Modifier c(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

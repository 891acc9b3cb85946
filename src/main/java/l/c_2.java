/*
 * Forwards Modifier.clip so that Java callers can clip a modifier chain's content to a shape.
 */
package l;

/** Glue: ui's clip modifier. */
public final class c_2 {
    private c_2() {}

    /** Modifier.clip(shape) */
    public static androidx.compose.ui.Modifier e(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}

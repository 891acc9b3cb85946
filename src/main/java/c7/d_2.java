package c7;

/** Glue: a cached icon (Rounded.Visibility), built once by the code that reads it. */
public final class d_2 {
    private d_2() {}

    public static androidx.compose.ui.graphics.vector.ImageVector e;
}

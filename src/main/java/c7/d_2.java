package c7;

/** Glue: a cached icon (Rounded.Visibility), built once by the code that reads it. */
public final class d_2 {
    private d_2() {}

    public static androidx.compose.ui.graphics.vector.ImageVector e;

    /** Columns.raw(value).value: the column list with the whitespace outside quotes removed */
    public static String C(String columns) {
        return c7.ColumnsRaw.raw(columns);
    }
}

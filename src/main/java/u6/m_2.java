package u6;

/** Glue: the minified kotlin.text statics. */
public final class m_2 {
    private m_2() {}

    /** isBlank */
    public static boolean q0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** first: the first character (throws on an empty text) */
    public static char j0(CharSequence text) {
        return kotlin.text.StringsKt.first(text);
    }
}

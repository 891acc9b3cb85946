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

    /** split(delimiters), ignoreCase and limit at their defaults */
    public static java.util.List<String> E0(CharSequence text, String[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** trim */
    public static CharSequence Q0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** firstOrNull: the first character, null for an empty text */
    public static Character k0(CharSequence text) {
        return kotlin.text.StringsKt.firstOrNull(text);
    }
}

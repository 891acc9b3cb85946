package text;

/** Glue: the placeholder name of the Kotlin standard library's String checks. */
public final class StringUtils {
    private StringUtils() {}

    /** CharSequence.isBlank() */
    public static boolean isBlank(CharSequence value) {
        return kotlin.text.StringsKt.isBlank(value);
    }
}

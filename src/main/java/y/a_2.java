/*
 * Throws an IllegalArgumentException with the given message and never returns normally.
 */
package y;

/** Glue: foundation-layout's throwIllegalArgumentException. */
public final class a_2 {
    private a_2() {}

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}

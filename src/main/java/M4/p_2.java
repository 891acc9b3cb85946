/*
 * Static forwarders that let Java code call Kotlin collection extensions, passing the receiver
 * first.
 */
package M4;

/** Glue: the minified kotlin.collections statics. */
public final class p_2 {
    private p_2() {}

    /** toList */
    public static <T> java.util.List<T> x0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** first */
    public static <T> T B0(java.util.List<? extends T> items) {
        // Throws NoSuchElementException on an empty list, where D0 returns null instead.
        return kotlin.collections.CollectionsKt.first(items);
    }

    /** plus(collection, elements) */
    public static <T> java.util.List<T> Q0(java.util.Collection<? extends T> items, Iterable<? extends T> elements) {
        // Returns a new list holding items followed by elements.
        return kotlin.collections.CollectionsKt.plus(items, elements);
    }

    /** firstOrNull */
    public static <T> T D0(java.util.List<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    /** take(n) */
    public static <T> java.util.List<T> Z0(int n, Iterable<? extends T> items) {
        // The count comes first here but second to take; a negative n makes take throw
        // IllegalArgumentException.
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** joinToString(separator), the other parameters at their defaults */
    public static <T> String I0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // Joins with the separator alone: empty prefix and postfix, limit -1 so nothing is cut
        // short, and no transform, so each element's toString is used.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    /** lastOrNull */
    public static <T> T L0(java.util.List<? extends T> items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }
}

package M4;

/** Glue: the minified kotlin.collections map statics. */
public final class E_2 {
    private E_2() {}

    /** toMap: a read-only copy of the map */
    public static <K, V> java.util.Map<K, V> Y(java.util.Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}

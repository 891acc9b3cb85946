package M4;

/** Glue: a map view of the select's URL parameters. */
public final class E_2 {
    private E_2() {}

    public static <K, V> java.util.Map<K, V> Y(java.util.Map<K, V> map) {
        return map;
    }
}

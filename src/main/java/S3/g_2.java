package S3;

/** Glue: postgrest's mapToFirstValue (the select's URL parameters, one value per key). */
public final class g_2 {
    private g_2() {}

    public static <T> java.util.Map<T, T> a(java.util.Map<T, ? extends java.util.List<? extends T>> params) {
        return io.github.jan.supabase.postgrest.UtilsKt.mapToFirstValue(params);
    }
}

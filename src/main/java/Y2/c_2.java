package Y2;

/** Glue: the minified merged statics of the Kotlin stdlib and supabase-kt, handed on to the real API. */
public final class c_2 {
    private c_2() {}

    /** SupabaseClient.auth */
    public static io.github.jan.supabase.auth.Auth E(io.github.jan.supabase.SupabaseClient client) {
        return io.github.jan.supabase.auth.AuthKt.getAuth(client);
    }

    /** listOf(element) */
    public static <T> java.util.List<T> L(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** KTypeProjection.invariant(type) */
    public static kotlin.reflect.KTypeProjection J(kotlin.reflect.KType type) {
        return kotlin.reflect.KTypeProjection.Companion.invariant(type);
    }

    /** listOf(elements) */
    public static <T> java.util.List<T> M(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** compareValues(a, b): nulls first, else a.compareTo(b) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int y(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}

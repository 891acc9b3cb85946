package U3;

/** Glue: postgrest's RestRequestExecutor, which runs a request against a table. */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {}

    /** execute(postgrest, table, request) with the caller's continuation: suspends, or returns the PostgrestResult */
    @SuppressWarnings("unchecked")
    public Object a(io.github.jan.supabase.postgrest.Postgrest postgrest, String table, Y3.c_2 request, Object continuation) {
        return io.github.jan.supabase.postgrest.executor.RestRequestExecutor.INSTANCE.execute(postgrest, table, request.request, (kotlin.coroutines.Continuation<Object>) continuation);
    }
}

package Z3;

/** Glue helper: a PostgrestResult's postgrest (internal to Kotlin callers), whose serializer decodes the result. */
public final class ResultPostgrest {
    private ResultPostgrest() {}

    public static io.github.jan.supabase.postgrest.Postgrest of(io.github.jan.supabase.postgrest.result.PostgrestResult result) {
        return result.getPostgrest();
    }
}

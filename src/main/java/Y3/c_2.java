package Y3;

/** Glue: postgrest's SelectRequest(urlParams, schema, headers) (head and count at their defaults), as the inlined select builds it. */
public final class c_2 {
    public final io.github.jan.supabase.postgrest.request.SelectRequest request;

    public c_2(java.util.Map<String, String> urlParams, String schema, io.ktor.http.Headers headers) {
        request = new io.github.jan.supabase.postgrest.request.SelectRequest(false, null, urlParams, schema, headers);
    }
}

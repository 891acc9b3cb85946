package S3

import io.github.jan.supabase.postgrest.Postgrest

// Glue: minified postgrest-kt names.

typealias e_2 = Postgrest

/** The postgrest-kt utilities. */
object g_2 {
    /** mapToFirstValue (internal in postgrest-kt): the query parameters as the request's URL parameters */
    @JvmStatic fun a(params: Map<String, List<String>>): Map<String, String> = params.mapValues { it.value.first() }
}

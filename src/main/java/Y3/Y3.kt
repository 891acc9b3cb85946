package Y3

import io.ktor.http.Headers

// Glue: the minified postgrest-kt select request.

/** SelectRequest(urlParams, schema, headers) (internal in postgrest-kt): what U3.c_2.a sends as a plain select. */
class c_2(val urlParams: Map<String, String>, val schema: String, val headers: Headers)

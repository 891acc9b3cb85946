package u4

// Glue: minified Ktor types.

typealias u_2 = io.ktor.http.HeadersBuilder

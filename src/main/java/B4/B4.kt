package B4

// Glue: ktor's headers builder under its other minified name.

typealias c_2 = io.ktor.http.HeadersBuilder

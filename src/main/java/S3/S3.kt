package S3

// Glue: the minified postgrest plugin type.

typealias e_2 = io.github.jan.supabase.postgrest.Postgrest

package Z3

// Glue: the minified postgrest result type.

typealias a_2 = io.github.jan.supabase.postgrest.result.PostgrestResult

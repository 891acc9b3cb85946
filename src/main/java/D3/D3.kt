package D3

// Glue: the minified supabase-kt client type.

typealias d_2 = io.github.jan.supabase.SupabaseClient

package io.github.jan.supabase.auth

// Glue: the minified auth plugin type (AuthImpl, as the Auth interface).

typealias a_2 = Auth

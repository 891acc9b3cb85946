package d4

// Glue: supabase-kt storage's upload options, as the minified code names them.

/** UploadOptionBuilder (upsert, contentType); its members are in the callers' package. */
typealias m_2 = io.github.jan.supabase.storage.UploadOptionBuilder

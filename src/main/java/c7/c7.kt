package c7

import io.github.jan.supabase.postgrest.query.Columns

/** Glue helper of [d_2.C]: postgrest's Columns.raw (an inline class, which Java cannot call). */
object ColumnsRaw {
    @JvmStatic fun raw(columns: String): String = Columns.raw(columns).value
}

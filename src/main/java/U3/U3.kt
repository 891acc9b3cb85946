package U3

import io.github.jan.supabase.annotations.SupabaseExperimental
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.Columns

// Glue: the minified postgrest-kt request executor.

/** The postgrest-kt request executors. */
object c_2 {
    /** RestRequestExecutor (internal in postgrest-kt) */
    @JvmField val a = Executor
}

/** Sends a select request through the public query builder; the result gives the body (a) and the plugin (b). */
object Executor {
    @OptIn(SupabaseInternal::class, SupabaseExperimental::class)
    suspend fun a(postgrest: Postgrest, table: String, request: Y3.c_2): Result {
        val result = postgrest.from(request.schema, table).select(Columns.raw(request.urlParams["select"] ?: "*")) {
            request.urlParams.forEach { (key, value) -> if (key != "select") params[key] = listOf(value) }
            headers.appendAll(request.headers)
        }
        return Result(result.data, postgrest)
    }
}

/** PostgrestResult as the minified code reads it: the body and the Postgrest plugin that decodes it. */
class Result(@JvmField val a: String, @JvmField val b: Postgrest)

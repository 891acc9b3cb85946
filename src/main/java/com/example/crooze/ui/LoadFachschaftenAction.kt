/*
 * Loads the rows of the fachschaften table whose university column equals the current search text,
 * and reports selection, loading, error and result through the Compose states passed in. Each call
 * clears the selection first. A blank query just empties the list; otherwise the call builds a
 * select request by hand, sends it through the client's Postgrest plugin and decodes the body into
 * List<Fachschaft>.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState as b0_2
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.from
import io.ktor.http.HeadersBuilder
import java.util.LinkedHashMap
import kotlin.reflect.typeOf

internal class LoadFachschaftenAction(
    private val client: SupabaseClient,
    private val selection: b0_2<String?>,
    private val searchQuery: b0_2<String>,
    private val loading: b0_2<Boolean>,
    private val error: b0_2<String>,
    private val fachschaften: b0_2<List<Fachschaft>>
) {
    suspend operator fun invoke() {
        selection.setValue(null)

        val q = searchQuery.getValue()

        // An empty query returns before loading or error are touched, so an older error message
        // stays visible.
        if (q.length <= 0) {
            fachschaften.setValue(emptyList())
            return
        }

        loading.setValue(true)
        error.setValue("")

        try {
            val queryBuilder = client.from("fachschaften")

            val postgrest = queryBuilder.a
            val columns = arrayOf("id", "name").joinToString(",")

            // select id,name where university = search text, ordered by name
            val params = LinkedHashMap<String, List<String>>()
            val headers = HeadersBuilder(0)

            // searchQuery is read a second time here, so a change between the two reads would
            // filter on the newer text.
            val university = searchQuery.getValue()
            val existing = params.toMap()["university"] ?: emptyList()
            params["university"] = existing + listOf("eq.$university")

            val previousOrder = params["order"]?.let { it.firstOrNull() }
            // params is new and empty, so previousOrder is always null and the value is just
            // name.asc.nullslast.
            params["order"] = listOf((if (previousOrder == null) "" else "$previousOrder,") + "name.asc.nullslast")
            params["select"] = listOf(columns)

            val request = Y3.c_2(
                S3.g_2.a(params),
                queryBuilder.c,
                headers.O0()
            )

            val response = U3.c_2.a.a(postgrest, queryBuilder.b, request)

            val decoded = (response.b as Postgrest).g.a(typeOf<List<Fachschaft>>(), response.a)
            fachschaften.setValue(decoded as List<Fachschaft>)
        } catch (e: Throwable) {
            // Any failure empties the list and stores the exception message in error, and finally
            // lowers loading on both paths.
            fachschaften.setValue(emptyList<Fachschaft>())
            error.setValue("Fachschaften konnten nicht geladen werden: ${e.message}")
        } finally {
            loading.setValue(false)
        }
    }
}

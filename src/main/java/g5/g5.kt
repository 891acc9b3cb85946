package g5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from

// Glue: merged statics.

object H_2 {
    /** an Icons vector (the person icon) */
    @JvmStatic fun K(): ImageVector = Icons.Filled.Person

    /** SupabaseClient.from(table): the table's PostgREST query builder */
    @JvmStatic fun z(client: SupabaseClient, table: String) = client.from(table)
}

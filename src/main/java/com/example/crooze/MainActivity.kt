/*
 * Starts the app: onCreate builds the shared Supabase client with the auth, database, functions
 * and storage plugins on an OkHttp engine, then shows the app's navigation inside the Material
 * theme.
 */
package com.example.crooze

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import app.navigation.AppNavigation
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.functions.Functions
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.storage.Storage
import io.ktor.client.engine.okhttp.OkHttp

/** The app's one Supabase client, made by [MainActivity] from the backend settings in strings.xml. */
lateinit var supabase: SupabaseClient

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContent because screens read the top-level supabase while composing,
        // and reading the lateinit before this line throws UninitializedPropertyAccessException.
        // Each onCreate, such as after a rotation, builds a new client and replaces the old one.
        supabase = createSupabaseClient(getString(R.string.supabase_url), getString(R.string.supabase_anon_key)) {
            httpEngine = OkHttp.create()
            install(Auth)
            install(Postgrest)
            install(Functions)
            install(Storage)
        }
        setContent { MaterialTheme { AppNavigation() } }
    }
}

package J3

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.auth.user.UserSession

// Glue: minified auth-kt providers.

/** The default auth provider's methods, called with the provider first. */
object f {
    /** DefaultAuthProvider.signUp(client, onSuccess, redirectUrl = null, config) */
    suspend fun c(provider: Email, client: SupabaseClient, onSuccess: suspend (UserSession) -> Unit, config: (Email.Config) -> Unit): UserInfo? =
        provider.signUp(client, onSuccess, null, config)
}

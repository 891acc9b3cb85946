package E3

import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.user.UserSession

// Glue: minified auth-kt members.

/** The onSuccess of a sign-up: imports the session it returns (the continuation slot stays unused). */
fun z_2(auth: Auth, unused: Any?): suspend (UserSession) -> Unit = { auth.importSession(it) }

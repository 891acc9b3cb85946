package com.example.crooze.ui

import X.emit
import X.lowered
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.example.crooze.supabase
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The `auth` route: owns the login form's states and draws [LoginFormContent]. */
@Composable
fun LoginScreen(onLoginSuccess: () -> Unit) {
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val email = remember { mutableStateOf<Any?>("") }
    val password = remember { mutableStateOf<Any?>("") }
    val submitting = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>("") }
    val showSheet = remember { mutableStateOf<Any?>(false) }
    Surface(Modifier.fillMaxSize()) {
        LoginFormContent(scope, supabase, onLoginSuccess, MaterialTheme.colorScheme, email, password, submitting, error, showSheet)
            .lowered()
    }
}

/** The content of the login screen's sheet (lowered ColumnScope content): variant 0 is the registration. */
class DialogContent(@JvmField val variant: Int, @JvmField val visible: MutableState<Any?>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).emit { RegistrationSheet(visible) }
        return Unit
    }
}

/** The universities a user can register with, and the domain of their e-mail addresses. */
private val universities = linkedMapOf(
    "Heinrich-Heine-Universität Düsseldorf" to "hhu.de",
    "Universität zu Köln" to "uni-koeln.de",
    "Ruhr-Universität Bochum" to "rub.de"
)

/**
 * Owns the registration's states and draws its two steps (AnimatedStepLambda → RegistrationScreen): it loads the
 * Fachschaften of the picked university, runs the resend countdown while the code step shows, allows sign-up only
 * for an e-mail of the university's domain with a password, a name and (where the university has any) a Fachschaft,
 * and once the e-mail is verified confirms it; "Zum Login" closes the sheet.
 */
@Composable
private fun RegistrationSheet(visible: MutableState<Any?>) {
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val university = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val fullName = remember { mutableStateOf("") }
    val loadingFachschaften = remember { mutableStateOf(false) }
    val fachschaften = remember { mutableStateOf(emptyList<Fachschaft>()) }
    val fachschaftId = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    val codeStep = remember { mutableStateOf(false) }
    val code = remember { mutableStateOf("") }
    val resendSeconds = remember { mutableStateOf(0) }
    val verified = remember { mutableStateOf(false) }
    LaunchedEffect(university.value) {
        LoadFachschaftenAction(supabase, fachschaftId, university, loadingFachschaften, message, fachschaften)()
    }
    LaunchedEffect(codeStep.value, resendSeconds.value > 0) { resendCountdownJob(codeStep, resendSeconds) }
    val domain = universities[university.value]
    val enabled = domain != null && email.value.trim().lowercase().endsWith("@$domain") &&
        password.value.isNotBlank() && fullName.value.isNotBlank() &&
        (fachschaften.value.isEmpty() || fachschaftId.value != null)
    AnimatedStepLambda(
        scope, supabase, LocalSoftwareKeyboardController.current, MaterialTheme.colorScheme, codeStep, university,
        email, password, fullName, loadingFachschaften, fachschaften, fachschaftId, busy, message, code,
        resendSeconds, verified, universities, LocalFocusManager.current, LocalHapticFeedback.current, enabled
    ).lowered()
    if (verified.value) {
        val close = { visible.value = false }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(close) { ButtonContent(25).lowered(this) } },
            title = { StaticTextContent(2, 0).lowered() },
            text = { StaticTextContent(3, 0).lowered() }
        )
    }
}

/** Sends the e-mail of the sheet's e-mail row. */
class EmailSubmitAction(
    val scope: CoroutineScope, val client: SupabaseClient, val text: MutableState<Any?>, val sending: MutableState<Any?>, val submitting: MutableState<Any?>,
    val error: MutableState<Any?>, val dialog: MutableState<Any?>, val extraState: MutableState<Any?>, val id: String
) : () -> Any? {
    override fun invoke(): Any? = Unit
}

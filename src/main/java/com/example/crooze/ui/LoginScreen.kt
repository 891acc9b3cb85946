package com.example.crooze.ui

import X.lowered
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.example.crooze.supabase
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

/** The content of the login screen's sheet (lowered ColumnScope content). */
class DialogContent(@JvmField val variant: Int, @JvmField val visible: MutableState<Any?>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** Sends the e-mail of the sheet's e-mail row. */
class EmailSubmitAction(
    val scope: A6.C_2, val client: D3.d_2, val text: X.b0_2, val sending: X.b0_2, val submitting: X.b0_2,
    val error: X.b0_2, val dialog: X.b0_2, val extraState: X.b0_2, val id: String
) : () -> Any? {
    override fun invoke(): Any? = Unit
}

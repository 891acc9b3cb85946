/*
 * Supplies the signup top bar's actions as a composable row lambda. Each composition reads
 * isLoading and email to enable or disable the single button, and a click runs a SignupAction
 * built once from the form's state holders.
 */
package com.example.crooze.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

/**
 * Actions of the signup top bar: one button that submits the form; it is
 * disabled while loading or while [email] is blank.
 */
internal fun signupTopBarActions(
    scope: CoroutineScope,
    supabaseClient: SupabaseClient,
    inputText: String,
    onDone: () -> Unit,
    name: MutableState<*>,
    phone: MutableState<*>,
    password: MutableState<*>,
    passwordConfirmation: MutableState<*>,
    clubName: MutableState<*>,
    city: MutableState<*>,
    isLoading: MutableState<Boolean>,
    email: MutableState<String>,
    statusMessage: MutableState<*>,
    logoUri: MutableState<*>,
    code: MutableState<*>,
    isCodeSent: MutableState<*>,
    errorText: MutableState<*>,
    isDone: MutableState<*>,
): @Composable RowScope.() -> Unit = content@{
    // Only these four values are keys, so the state holders' values can change freely without
    // rebuilding the action; the holders are captured as objects and read through them.
    val onSubmit = remember(scope, supabaseClient, inputText, onDone) {
        SignupAction(
            scope, supabaseClient, name, phone, password, passwordConfirmation, clubName, city,
            isLoading, inputText, onDone, email, statusMessage, logoUri, code, isCodeSent, errorText,
            isDone, 1
        )
    }
    // Reading isLoading and email during composition makes the button recompose when either
    // changes. An email of only spaces counts as blank, so the button stays disabled.
    TextButton(
        onClick = onSubmit,
        enabled = !isLoading.value && !email.value.isBlank(),
        content = submitButtonContent,
    )
}

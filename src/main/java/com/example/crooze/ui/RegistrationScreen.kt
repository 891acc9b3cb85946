/*
 * Renders a two-step sign-up flow as AnimatedContent content: the first step collects university,
 * mail, password, name and Fachschaft, and the second takes a six-digit code. All form state lives
 * in MutableState holders passed in by the caller, so values survive switching between steps and
 * are shared with the launched actions. The Register button launches RegisterAction with this
 * shared state, while the code step launches runSignupVerification or a resend action, each in the
 * supplied CoroutineScope. isBusy and errorMessage are shared by both steps, so a busy flag or
 * error set in one step still shows in the other.
 */
package com.example.crooze.ui

import X.emit
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps every dependency and state holder as a field so the composable body can be reached through
 * the function-type interface; enabled is a plain value fixed at construction, unlike the
 * MutableState fields.
 */
class RegistrationScreen(
    val scope: CoroutineScope,
    val api: SupabaseClient,
    val keyboardController: SoftwareKeyboardController?,
    val theme: ColorScheme,
    val selectedUniversity: MutableState<String>,
    val email: MutableState<String>,
    val password: MutableState<String>,
    val fullName: MutableState<String>,
    val isLoadingFachschaften: MutableState<Boolean>,
    val fachschaften: MutableState<List<Fachschaft>>,
    val selectedFachschaftId: MutableState<String?>,
    val isBusy: MutableState<Boolean>,
    val errorMessage: MutableState<String>,
    val codeSent: MutableState<Boolean>,
    val code: MutableState<String>,
    val resendSeconds: MutableState<Int>,
    val verified: MutableState<Boolean>,
    val universities: LinkedHashMap<String, String>,
    val focusManager: FocusManager,
    val haptic: HapticFeedback,
    val enabled: Boolean,
) : (Any?, Any?, Any?, Any?) -> Any? {
  /** The lowered form in which AnimatedContent calls its content (scope, target, composer, changed). */
  override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? {
    (composer as Composer).emit { invoke(scope as AnimatedContentScope, target as Boolean) }
    // Returns Unit because the interface's result type is Any? and the composable body produces
    // nothing.
    return Unit
  }

  /**
   * showCodeStep picks the branch: false shows the form and true the code entry. Each branch calls
   * rememberScrollState on its own, so the two steps do not share a scroll position.
   */
  @Composable
  operator fun invoke(
    contentScope: AnimatedContentScope,
    showCodeStep: Boolean,
  ) {
    if (!showCodeStep) {
      Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp)
          .verticalScroll(rememberScrollState()),
          verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "Registrieren", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Start,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold))
        Text(text = "Nutze deine Uni-Mail, wähle ein Passwort und deine Fachschaft.", color =
            theme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        // The dropdown lists the keys of universities in insertion order, which LinkedHashMap
        // preserves; the map's values are not read here.
        val items = universities.keys.toList()
        val selectedItem = selectedUniversity.value
        UniversityDropdown(items, selectedItem, { selectedUniversity.value = it })
        // The rest of the form appears only once a university is chosen, so an empty string hides
        // the mail, password, name and Fachschaft fields.
        if (selectedUniversity.value.length > 0) {
          OutlinedTextField(value = email.value, onValueChange = { email.value = it },
              modifier = Modifier.fillMaxWidth(), label = { Text(text = "Uni-Mail") },
              keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email,
                  imeAction = ImeAction.Next),
              singleLine = true)
          // Password visibility is remembered locally rather than held in the passed-in state, so
          // it starts hidden again when this part leaves and re-enters composition.
          val showPasswordState = remember { mutableStateOf(false) }
          OutlinedTextField(value = password.value, onValueChange = { password.value = it },
              modifier = Modifier.fillMaxWidth(), label = { Text(text = "Passwort") },
              trailingIcon = {
                IconButton(onClick = { showPasswordState.value = !showPasswordState.value }) {
                  Icon(imageVector = if (showPasswordState.value) Icons.Filled.VisibilityOff
                      else Icons.Filled.Visibility, contentDescription = null)
                }
              },
              visualTransformation = if (showPasswordState.value) VisualTransformation.None
                  else PasswordVisualTransformation(),
              keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password,
                  imeAction = ImeAction.Next),
              singleLine = true)
          OutlinedTextField(value = fullName.value,
              onValueChange = { fullName.value = it },
              modifier = Modifier.fillMaxWidth(), label = { Text(text = "Voller Name") },
              keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
              keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
              singleLine = true)
          // Three cases: while loading, a spinner shows; with a non-empty list, a dropdown shows;
          // otherwise a note says none are listed for the chosen university.
          if (isLoadingFachschaften.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
              CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
              Spacer(modifier = Modifier.width(10.dp))
              Text(text = "Fachschaften werden geladen…", color = theme.onSurfaceVariant)
            }
          } else if (fachschaften.value.isNotEmpty()) {
            val items = fachschaften.value.map { it.name }
            val id = selectedFachschaftId.value
            // Maps the stored id back to its name for display; a null or unmatched id shows an
            // empty selection.
            val selectedName = fachschaften.value.firstOrNull { it.id == id }?.name ?: ""
            // Selection works by name: picking a name stores the id of the first entry with that
            // name, so two Fachschaften sharing a name would both resolve to the first one's id.
            FachschaftDropdown(items, selectedName, { name ->
              selectedFachschaftId.value = fachschaften.value.firstOrNull { it.name == name }?.id
            })
          } else {
            Text(text = "Für ${selectedUniversity.value} sind aktuell keine Fachschaften hinterlegt.",
                color = theme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
          }
        }
        // Hides the keyboard before launching the request. The button is disabled while isBusy is
        // true or enabled is false, and it shows a spinner in place of its label while busy.
        Button(onClick = {
          keyboardController?.hide()
          scope.launch {
            // Passes null in the third slot and calls the new object at once with (); fullName and
            // the Fachschaft id are not passed here and only go with the verification step.
            RegisterAction(api, haptic, null, isBusy, errorMessage, email, password,
                codeSent, code, resendSeconds)()
          }
        }, modifier = Modifier.fillMaxWidth(), enabled = enabled && !isBusy.value) {
          if (isBusy.value) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
          } else {
            Text(text = "Registrieren")
          }
        }
        // Shown whenever errorMessage is non-empty, so an error left over from the code step also
        // appears here.
        if (errorMessage.value.length > 0) {
          Text(text = errorMessage.value, modifier = Modifier.padding(top = 4.dp), color =
              theme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(modifier = Modifier.height(32.dp))
      }
    } else {
      Column(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp)
          .verticalScroll(rememberScrollState()),
          verticalArrangement = Arrangement.spacedBy(16.dp),
          horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = "Bestätigungscode eingeben", style =
            MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold))
        Text(text = "Wir haben einen 6-stelligen Code an\n${email.value}\ngesendet.", color =
            theme.onSurfaceVariant, textAlign = TextAlign.Center, style =
            MaterialTheme.typography.bodyMedium)
        CodeField(code.value, { code.value = it })
        // Verifying needs exactly six characters and no request in flight; for example, five
        // digits keep the button disabled.
        val canVerify = code.value.length == 6 && !isBusy.value
        Button(onClick = {
          scope.launch {
            // Sends university, name and Fachschaft id along with mail and code, and passes
            // verified so the outcome can be reported back through that state.
            runSignupVerification(api, haptic, isBusy, errorMessage, email, code,
                selectedUniversity, fullName, selectedFachschaftId, verified)
          }
        }, modifier = Modifier.fillMaxWidth(), enabled = canVerify) {
          if (isBusy.value) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
          } else {
            Text(text = "Bestätigen")
          }
        }
        if (errorMessage.value.length > 0) {
          Text(text = errorMessage.value, color = theme.onSurfaceVariant, textAlign =
              TextAlign.Center, style = MaterialTheme.typography.bodySmall)
        }
        // While resendSeconds is above zero, a countdown text replaces the resend button; at zero
        // or below, the button comes back.
        if (resendSeconds.value > 0) {
          Text(text = "Code erneut senden in ${resendSeconds.value}s", color =
              theme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        } else {
          TextButton(onClick = {
            scope.launch {
              ResendCodeAction(api, email, resendSeconds, errorMessage)
            }
          }) {
            Text(text = "Code erneut senden")
          }
        }
        // Going back only clears codeSent. The email, password, name and entered code keep
        // their values.
        TextButton(onClick = { codeSent.value = false }) {
          Text(text = "Zurück", color = theme.onSurfaceVariant)
        }
        Spacer(modifier = Modifier.height(24.dp))
      }
    }
  }
}

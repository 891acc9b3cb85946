/*
 * Exercises the login screen. Credentials are typed once the screen shows its login text. The
 * outcome is judged both in the UI and through the supabase client's current session, which stays
 * null while signed out.
 */
package com.example.crooze

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import io.github.jan.supabase.auth.auth
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun typeCredentials(email: String, password: String) {
        // The login screen appears only after the activity has started, so typing waits for it.
        rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Einloggen")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("E-Mail").performTextInput(email)
        rule.onNodeWithText("Passwort").performTextInput(password)
    }

    @Test
    fun logInWithEmailAndPassword() {
        backend.confirmedUser("anna@hhu.de", "geheim123")
        typeCredentials("anna@hhu.de", "geheim123")
        rule.loginButton().performClick()
        // Success is taken as the login text disappearing from the screen.
        rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Einloggen")).fetchSemanticsNodes().isEmpty() }
        assertNotNull(supabase.auth.currentSessionOrNull())
    }

    @Test
    fun buttonNeedsBothFields() {
        // Typing an empty password leaves the field empty, so the button must stay disabled until
        // a character is entered.
        typeCredentials("anna@hhu.de", "")
        rule.loginButton().assertIsNotEnabled()
        rule.onNodeWithText("Passwort").performTextInput("x")
        rule.loginButton().assertIsEnabled()
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStays() {
        backend.confirmedUser("anna@hhu.de", "geheim123")
        typeCredentials("anna@hhu.de", "falsch")
        rule.loginButton().performClick()
        rule.waitUntil(10_000) {
            rule.onAllNodes(androidx.compose.ui.test.hasText("Login fehlgeschlagen", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        rule.loginButton().assertExists()
        // After the failure the button is still there and no session was stored.
        assertNull(supabase.auth.currentSessionOrNull())
    }
}

/*
 * Tests the profile tab's account card under Robolectric against the local test backend: sign-out,
 * account deletion, a cancelled deletion and a failing one. Each test creates a confirmed user and
 * logs in. It then scrolls to the card through openAccountCard and taps its German-labelled
 * buttons.
 */
package com.example.crooze

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import io.github.jan.supabase.auth.auth
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun has(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    /** Logs in and scrolls the profile tab to its account card. */
    private fun openAccountCard() {
        backend.confirmedUser("anna@hhu.de", "geheim123")
        rule.logIn("anna@hhu.de")
        rule.waitUntil(10_000) { has("Meine Events") }
        rule.onNodeWithText("Profil").performClick()
        rule.waitUntil(10_000) { has("Account") }
        // Scrolls the first scrollable node until the delete button exists, so later clicks on the
        // card find composed nodes.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Konto löschen"))
    }

    @Test
    fun signOutReturnsToTheLogin() {
        openAccountCard()
        rule.onNodeWithText("Abmelden").performClick()
        // Waiting for both the login title and a null session checks that the sign-out reached the
        // auth client, not only the screen.
        rule.waitUntil(10_000) { has("Einloggen") && supabase.auth.currentSessionOrNull() == null }
        rule.onNodeWithText("Profil").assertDoesNotExist()
    }

    @Test
    fun deleteAccountRemovesTheUserSoTheSameLoginFails() {
        openAccountCard()
        rule.onNodeWithText("Konto löschen").performClick()
        rule.onNodeWithText("Konto wirklich löschen?").assertExists()
        rule.onNodeWithText("Endgültig löschen").performClick()
        // Logging in again with the same password must now produce the failure message, which
        // shows the user was removed on the server.
        rule.logIn("anna@hhu.de")
        rule.waitUntil(10_000) { has("Login fehlgeschlagen", substring = true) }
    }

    @Test
    fun cancelInTheConfirmDialogKeepsTheAccount() {
        openAccountCard()
        rule.onNodeWithText("Konto löschen").performClick()
        rule.onNodeWithText("Abbrechen").performClick()
        rule.onNodeWithText("Konto wirklich löschen?").assertDoesNotExist()
        rule.onNodeWithText("Abmelden").assertExists()
        assertNotNull(supabase.auth.currentSessionOrNull())
        // tokenOf throws if the password login is rejected, so this line checks that the account
        // still exists.
        backend.tokenOf("anna@hhu.de", "geheim123")
    }

    @Test
    fun aFailingDeleteShowsItsMessageAndStays() {
        openAccountCard()
        // Revoking every session on the server first means the delete runs with an ended session,
        // and the test expects its failure message.
        backend.signOutEverywhere(backend.tokenOf("anna@hhu.de", "geheim123"))
        rule.onNodeWithText("Konto löschen").performClick()
        rule.onNodeWithText("Endgültig löschen").performClick()
        rule.waitUntil(10_000) { has("Löschen fehlgeschlagen", substring = true) }
        rule.onNodeWithText("Konto wirklich löschen?").assertDoesNotExist()
        rule.onNodeWithText("Einloggen").assertDoesNotExist()
    }
}

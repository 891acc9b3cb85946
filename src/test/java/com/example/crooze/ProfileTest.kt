/*
 * Checks the profile tab. Each test registers a user, signs in through the login screen and opens
 * the profile. It then looks for the account data, the club list or the privacy policy dialog, or
 * recreates the activity and looks for the tabs. Profile, club and membership rows are written
 * through backend.insertAs with the user's token rather than through plain SQL.
 */
package com.example.crooze

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun has(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    /** Logs in through the login screen and opens the profile tab. */
    private fun openProfile(email: String, password: String) {
        rule.logIn(email, password)
        // "Meine Events" shows once login has reached the tab screen, and "Account" once the
        // profile has opened.
        rule.waitUntil(10_000) { has("Meine Events") }
        rule.onNodeWithText("Profil").performClick()
        rule.waitUntil(10_000) { has("Account") }
    }

    /** Scrolls the profile to [text] once it has loaded. */
    private fun scrollTo(text: String) = rule.waitUntil(10_000) {
        // Scrolling throws until the target node exists, so runCatching turns each try into a
        // result the wait can poll.
        runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText(text)) }.isSuccess
    }

    @Test
    fun profileShowsTheUserAndTheirClubs() {
        backend.confirmedUser("anna@hhu.de", "geheim123")
        val token = backend.tokenOf("anna@hhu.de", "geheim123")
        backend.insertAs(token, "users", """{"email":"anna@hhu.de","full_name":"Anna Muster","university":"HHU"}""")
        // The club id is pulled from the insert response with a regex on its "id" field; !! fails
        // the test if none is found.
        val club = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(backend.insertAs(token, "clubs", """{"name":"Schachclub"}"""))!!.groupValues[1]
        backend.insertAs(token, "club_members", """{"club_id":"$club","role":"admin"}""")
        openProfile("anna@hhu.de", "geheim123")
        rule.waitUntil(10_000) { has("Anna Muster") }
        rule.onAllNodesWithText("anna@hhu.de").onFirst().assertExists()
        rule.onNodeWithText("HHU").assertExists()
        scrollTo("Schachclub")
        // The membership stored with role "admin" is shown as "Admin".
        rule.onNodeWithText("Admin").assertExists()
    }

    @Test
    fun withoutProfileRowAndClubsTheProfileShowsDashesAndNoClubs() {
        backend.confirmedUser("ben@hhu.de", "geheim123")
        openProfile("ben@hhu.de", "geheim123")
        // With no users row the fields show an em dash; more than one node can, so the first one
        // is taken.
        rule.onAllNodesWithText("\u2014").onFirst().assertExists()
        scrollTo("Keine Club-Mitgliedschaften gefunden.")
    }

    @Test
    fun privacyRowOpensThePolicyInGermanAndEnglish() {
        backend.confirmedUser("anna@hhu.de", "geheim123")
        openProfile("anna@hhu.de", "geheim123")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Einsehen der Datenschutzerklärung"))
        rule.onNodeWithText("Support & Kontakt").assertExists()
        rule.onNodeWithText("Einsehen der Datenschutzerklärung").performClick()
        rule.onNodeWithText("1. Verantwortlicher", substring = true).assertExists()
        // Switches the policy from German to English, checked by the heading of its first section.
        rule.onNodeWithText("English").performClick()
        rule.onNodeWithText("1. Controller", substring = true).assertExists()
        rule.onNodeWithText("Schließen").performClick()
        rule.onNodeWithText("1. Controller", substring = true).assertDoesNotExist()
    }

    @Test
    fun signedInStartGoesFromTheGateToTheTabs() {
        backend.confirmedUser("anna@hhu.de", "geheim123")
        openProfile("anna@hhu.de", "geheim123")
        // Recreating the activity keeps the session, so the start should skip the login screen and
        // land on the tabs.
        rule.activityRule.scenario.recreate()
        rule.waitUntil(10_000) { has("Entdecken") && has("Erstellen") && has("Meine Events") && has("Profil") }
        rule.onNodeWithText("Einloggen").assertDoesNotExist()
    }
}

/*
 * Drives the sign-up flow of MainActivity under Robolectric: open the registration sheet from the
 * login screen, pick university and Fachschaft, enter e-mail, password and name, submit, then type
 * the six-digit code. The Backend rule has order 0, so it wraps the compose rule and its setup
 * comes before the activity launches. The tests read the code that sign-up sent through
 * SupabaseStandIn.lastOtp, and check results through screen text, the users table or the auth
 * session.
 */
package com.example.crooze

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.input.ImeAction
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.SupabaseStandIn

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Polls for up to 10 seconds for a node showing the text and fails the test on timeout; with
     * substring set, text that merely contains it also counts.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun node(text: String): SemanticsNodeInteraction = rule.onNodeWithText(text).performScrollTo()

    /**
     * Requiring a click action keeps a plain label with the same text from making the match
     * ambiguous.
     */
    private fun button(text: String) = rule.onNode(hasText(text) and hasClickAction())

    /** Opens the sheet, picks HHU and its Fachschaft Informatik, and types the e-mail, password and name. */
    private fun fillForm(email: String) {
        waitFor("Einloggen")
        rule.onNodeWithText("Kein Account? Jetzt registrieren").performClick()
        waitFor("Universität")
        rule.onNodeWithText("Universität").performClick()
        rule.onNodeWithText("Heinrich-Heine-Universität Düsseldorf").performClick()
        // The Fachschaft field is awaited only after a university has been chosen, so these steps
        // must keep this order.
        waitFor("Fachschaft")
        node("Fachschaft").performClick()
        rule.onNodeWithText("Fachschaft Informatik").performClick()
        node("Uni-Mail").performTextInput(email)
        // Two Passwort fields exist while the login form stays behind the sheet; the Next IME
        // action narrows the match to a single one.
        rule.onNode(hasText("Passwort") and hasImeAction(ImeAction.Next)).performScrollTo().performTextInput("geheim123")
        node("Voller Name").performTextInput("Anna Muster")
    }

    private fun signUp(email: String) {
        fillForm(email)
        button("Registrieren").performScrollTo().performClick()
        waitFor("Bestätigungscode eingeben")
    }

    /** The code's digit slots are the last six text fields (the login form's two stay behind the sheet). */
    private fun codeSlot(index: Int): SemanticsNodeInteraction {
        val fields = rule.onAllNodes(hasSetTextAction())
        // The slots are taken to be the last six fields in tree order: with eight text fields,
        // index 0 maps to node 2 and index 5 to node 7.
        return fields[fields.fetchSemanticsNodes().size - 6 + index]
    }

    @Test
    fun registerVerifyAndLogIn() {
        signUp("anna@hhu.de")
        // All six digits go into the first slot; the partial-entry test below relies on the slots
        // spreading typed digits over the following ones.
        codeSlot(0).performTextInput(SupabaseStandIn.lastOtp("anna@hhu.de"))
        button("Bestätigen").performClick()
        waitFor("E-Mail bestätigt")
        // select() suspends, hence runBlocking; data is the raw JSON text of the rows, so the
        // checks below are substring matches.
        val profile = runBlocking { supabase.from("users").select().data }
        assertTrue(profile, profile.contains("\"full_name\":\"Anna Muster\"") && profile.contains("Heinrich-Heine-Universität Düsseldorf"))
        // A quote right after the colon means fachschaft_id holds a string rather than null,
        // without fixing its value.
        assertTrue(profile, profile.contains("\"fachschaft_id\":\""))

        button("Zum Login").performClick()
        rule.onNodeWithText("E-Mail").performTextInput("anna@hhu.de")
        rule.onNodeWithText("Passwort").performTextInput("geheim123")
        rule.loginButton().performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Einloggen")).fetchSemanticsNodes().isEmpty() }
        assertNotNull(supabase.auth.currentSessionOrNull())
    }

    @Test
    fun aVerifiedCodeStaysVerifiedWhenTheProfileCannotBeSaved() {
        signUp("anna@hhu.de")
        // The picked Fachschaft is gone by now, so the profile row is refused.
        sql("delete from fachschaften where name = 'Fachschaft Informatik'")
        codeSlot(0).performTextInput(SupabaseStandIn.lastOtp("anna@hhu.de"))
        button("Bestätigen").performClick()
        waitFor("E-Mail bestätigt")
    }

    @Test
    fun signUpNeedsAnEmailOfTheUniversitysDomain() {
        fillForm("anna@uni-koeln.de")
        button("Registrieren").performScrollTo().assertIsNotEnabled()
        node("Uni-Mail").performTextReplacement("anna@hhu.de")
        button("Registrieren").performScrollTo().assertIsEnabled()
    }

    @Test
    fun verifyNeedsSixDigitsAndAWrongCodeShowsTheError() {
        signUp("anna@hhu.de")
        // Any six-digit code that differs from the sent one: a sent 000000 gives 111111, and
        // anything else gives 000000.
        val wrong = if (SupabaseStandIn.lastOtp("anna@hhu.de") == "000000") "111111" else "000000"
        // Five digits fill slots 0 to 4 and leave slot 5 empty, so confirming must stay disabled.
        codeSlot(0).performTextInput(wrong.take(5))
        button("Bestätigen").assertIsNotEnabled()
        codeSlot(5).performTextInput(wrong.takeLast(1))
        // A digit typed into a filled slot replaces that slot's digit only.
        codeSlot(2).performTextInput("9")
        codeSlot(2).assertTextEquals("9")
        codeSlot(3).assertTextEquals(wrong.substring(3, 4))
        button("Bestätigen").assertIsEnabled().performClick()
        waitFor("Verifikation fehlgeschlagen", substring = true)
        rule.onNodeWithText("Bestätigungscode eingeben").assertExists()
    }

    @Test
    fun resendWaitsForTheCountdown() {
        signUp("anna@hhu.de")
        val first = SupabaseStandIn.lastOtp("anna@hhu.de")
        // A stopped compose clock keeps the countdown from running out before its text and the
        // missing button are checked.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("Code erneut senden in", substring = true).assertExists()
        assertTrue(rule.onAllNodes(hasText("Code erneut senden") and hasClickAction()).fetchSemanticsNodes().isEmpty())
        // 31 seconds of compose time pass, which the test expects to end the countdown and make
        // the resend button clickable.
        rule.mainClock.advanceTimeBy(31_000)
        button("Code erneut senden").performClick()
        rule.mainClock.autoAdvance = true
        waitFor("Neuer Code gesendet.")
        assertNotEquals(first, SupabaseStandIn.lastOtp("anna@hhu.de"))
        rule.onNodeWithText("Code erneut senden in", substring = true).assertExists()
    }
}

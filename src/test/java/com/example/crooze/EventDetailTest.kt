/*
 * Drives the event detail screen end to end. Each test seeds users and an event straight into the
 * database, signs in and opens the event from the home list. It then checks the screen against
 * both the UI and the stored rows. The backend rule is ordered outside the activity rule, so its
 * setup runs before the activity starts. Joining is judged by the participant counter ("n von
 * limit") and the participant list. Deletion is judged by a row count that sql returns as text.
 */
package com.example.crooze

import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The event route (`event/{eventId}`): join and leave, open in maps, delete; the limit and the owner's rights. */
@RunWith(RobolectricTestRunner::class)
class EventDetailTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun joinLeaveOpenInMapsAndDelete() {
        val anna = user("anna@hhu.de")
        val id = event(anna, 5)
        signInAndOpen("anna@hhu.de")
        rule.onNodeWithText("0 von 5").assertExists()

        rule.onNodeWithText("Bin dabei").performClick()
        // Joining is asynchronous, so the test polls until the button has flipped, the counter has
        // risen to 1 and the user's own e-mail shows among the participants.
        rule.waitUntil(10_000) { has("Absagen") && has("1 von 5") && has("anna@hhu.de") }
        rule.onNodeWithText("Absagen").performClick()
        rule.waitUntil(10_000) { has("Bin dabei") && has("0 von 5") && !has("anna@hhu.de") }

        rule.onNodeWithText("In Karte öffnen").performScrollTo().performClick()
        // Robolectric records started activities instead of launching them, so the maps intent is
        // read back from the shadow; the coordinates in its URL are the ones event() stores.
        val maps = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("https://maps.google.com/?q=51.19,6.79", maps.dataString)

        rule.onNodeWithContentDescription("Löschen").performClick()
        // The count comes back as text, so the row is gone once it reads "0"; the list is checked
        // only after that.
        rule.waitUntil(10_000) { sql("select count(*) from events where id = ?::uuid", id) == "0" }
        // Back on the list, which no longer holds the event.
        rule.waitUntil(10_000) { has("Nichts gefunden") && !has("Spieleabend") }
    }

    @Test
    fun aFullEventOfAnotherUserTakesNoOneAndOffersNoDelete() {
        val ben = user("ben@hhu.de")
        user("anna@hhu.de")
        val id = event(ben, 1)
        // The owner takes the single place before the viewer signs in, so the screen loads the
        // event already full.
        sql("insert into event_participants (event_id, user_id) values (?::uuid, ?::uuid)", id, ben)
        signInAndOpen("anna@hhu.de")
        rule.waitUntil(10_000) { has("ben@hhu.de") }
        rule.onNodeWithText("1 von 1").assertExists()
        rule.onNodeWithText("Event ist voll").assertIsNotEnabled()
        rule.onNodeWithContentDescription("Löschen").assertDoesNotExist()
        rule.onNodeWithContentDescription("Bearbeiten").assertDoesNotExist()
    }

    @Test
    fun joinIsRefusedWhenTheLastPlaceWentMeanwhile() {
        val ben = user("ben@hhu.de")
        user("anna@hhu.de")
        val id = event(ben, 1)
        signInAndOpen("anna@hhu.de")
        // The place is taken only after the screen has loaded the event as open, so the join
        // button is still enabled and the refusal has to come from the join itself.
        sql("insert into event_participants (event_id, user_id) values (?::uuid, ?::uuid)", id, ben)
        rule.onNodeWithText("Bin dabei").performClick()
        rule.waitUntil(10_000) { has("Das Event ist voll", substring = true) }
        // The refused join leaves the counter as it was loaded, offers no cancel button and does
        // not list the viewer.
        rule.onNodeWithText("0 von 1").assertExists()
        rule.onNodeWithText("Absagen").assertDoesNotExist()
        rule.onNodeWithText("anna@hhu.de").assertDoesNotExist()
    }

    /** A registered user with a profile row; returns the id. */
    private fun user(email: String): String {
        backend.confirmedUser(email, "geheim123")
        // Copies the id and e-mail of the auth user just registered into the users table; !! fails
        // the test if no auth row matched.
        return sql("insert into users (id, email) select id, email from auth.users where email = ? returning id", email)!!
    }

    private fun event(owner: String, limit: Int): String = sql(
        "insert into events (title, \"timestamp\", max_participants, latitude, longitude, created_by) " +
            "values ('Spieleabend', '2030-05-01T16:00:00Z', ?, 51.19, 6.79, ?::uuid) returning id", limit, owner
    )!!

    /** Logs in, then opens the event by tapping its card in the event list (tab home). */
    private fun signInAndOpen(email: String) {
        rule.logIn(email)
        rule.waitUntil(10_000) { has("Spieleabend") }
        rule.onNodeWithText("Spieleabend").performClick()
        // A full event shows "Event ist voll" in place of the join button, so either text marks
        // the detail as loaded.
        rule.waitUntil(10_000) { has("Spieleabend") && (has("Bin dabei") || has("Event ist voll")) }
    }

    /**
     * With substring false the text must match a node's whole text.
     */
    private fun has(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
}

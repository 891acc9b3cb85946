/*
 * Covers the my-events tab. Events and a participation are seeded straight into the database. The
 * test then switches between the created and joined tabs, opens an event, comes back and deletes
 * its own event. Each tab lists only its own kind of event, so every wait checks both what must
 * show and what must not.
 */
package com.example.crooze

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my-events tab (`tab/myevents`): created and joined events under their tabs, open, delete; the empty state. */
@RunWith(RobolectricTestRunner::class)
class MyEventsTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun createdAndJoinedEventsShowUnderTheirTabsOpenAndTheOwnCanBeDeleted() {
        val anna = user("anna@hhu.de")
        val ben = user("ben@hhu.de")
        val own = event(anna, "Spieleabend")
        val other = event(ben, "Lauftreff")
        // Makes the user a participant of the other user's event, which should then list only
        // under the joined tab.
        sql("insert into event_participants (event_id, user_id) values (?::uuid, ?::uuid)", other, anna)
        signInAndOpenMyEvents("anna@hhu.de")

        rule.waitUntil(10_000) { has("Spieleabend") && !has("Lauftreff") }
        rule.onNodeWithText("Teilgenommen").performClick()
        rule.waitUntil(10_000) { has("Lauftreff") && !has("Spieleabend") }

        rule.onNodeWithText("Lauftreff").performClick()
        rule.waitUntil(10_000) { has("Absagen") }
        // Pressing back through the dispatcher returns from the detail to the my-events screen on
        // its created tab.
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitUntil(10_000) { has("Diese Events hast du erstellt") && has("Spieleabend") }

        rule.onNodeWithContentDescription("Löschen").performClick()
        // The emptied list is checked first; the database poll then confirms that the row was
        // removed and not only hidden.
        rule.waitUntil(10_000) { has("Noch keine eigenen Events") && !has("Spieleabend") }
        rule.waitUntil(10_000) { sql("select count(*) from events where id = ?::uuid", own) == "0" }
    }

    @Test
    fun aUserWithoutEventsSeesTheEmptyStateUnderBothTabs() {
        user("anna@hhu.de")
        signInAndOpenMyEvents("anna@hhu.de")
        rule.waitUntil(10_000) { has("Noch keine eigenen Events") }
        rule.onNodeWithText("Teilgenommen").performClick()
        rule.waitUntil(10_000) { has("Noch keine Teilnahmen") }
    }

    private fun signInAndOpenMyEvents(email: String) {
        rule.logIn(email)
        rule.waitUntil(10_000) { has("Meine Events") }
        // "Meine Events" can match more than one node, so the first one is clicked.
        rule.onAllNodesWithText("Meine Events")[0].performClick()
        rule.waitUntil(10_000) { has("Diese Events hast du erstellt") }
    }

    private fun has(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** A registered user with a profile row; returns the id. */
    private fun user(email: String): String {
        backend.confirmedUser(email, "geheim123")
        return sql("insert into users (id, email) select id, email from auth.users where email = ? returning id", email)!!
    }

    /**
     * Stores only a title, a fixed time and the owner; the id comes back through returning, and !!
     * fails the test if none does.
     */
    private fun event(owner: String, title: String): String = sql(
        "insert into events (title, \"timestamp\", created_by) values (?, '2030-05-01T16:00:00Z', ?::uuid) returning id", title, owner
    )!!
}

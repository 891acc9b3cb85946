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
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import java.sql.DriverManager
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
        signInAndOpen("anna@hhu.de", id)
        rule.onNodeWithText("0 von 5").assertExists()

        rule.onNodeWithText("Bin dabei").performClick()
        rule.waitUntil(10_000) { has("Absagen") && has("1 von 5") && has("anna@hhu.de") }
        rule.onNodeWithText("Absagen").performClick()
        rule.waitUntil(10_000) { has("Bin dabei") && has("0 von 5") && !has("anna@hhu.de") }

        rule.onNodeWithText("In Karte öffnen").performScrollTo().performClick()
        val maps = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("https://maps.google.com/?q=51.19,6.79", maps.dataString)

        rule.onNodeWithContentDescription("Löschen").performClick()
        rule.waitUntil(10_000) { !has("Spieleabend") }
        rule.waitUntil(10_000) { sql("select count(*) from events where id = ?::uuid", id) == "0" }
    }

    @Test
    fun aFullEventOfAnotherUserTakesNoOneAndOffersNoDelete() {
        val ben = user("ben@hhu.de")
        user("anna@hhu.de")
        val id = event(ben, 1)
        sql("insert into event_participants (event_id, user_id) values (?::uuid, ?::uuid)", id, ben)
        signInAndOpen("anna@hhu.de", id)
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
        signInAndOpen("anna@hhu.de", id)
        sql("insert into event_participants (event_id, user_id) values (?::uuid, ?::uuid)", id, ben)
        rule.onNodeWithText("Bin dabei").performClick()
        rule.waitUntil(10_000) { has("Das Event ist voll", substring = true) }
        rule.onNodeWithText("0 von 1").assertExists()
        rule.onNodeWithText("Absagen").assertDoesNotExist()
        rule.onNodeWithText("anna@hhu.de").assertDoesNotExist()
    }

    /** A registered user with a profile row; returns the id. */
    private fun user(email: String): String {
        backend.confirmedUser(email, "geheim123")
        return sql("insert into users (id, email) select id, email from auth.users where email = ? returning id", email)!!
    }

    private fun event(owner: String, limit: Int): String = sql(
        "insert into events (title, \"timestamp\", max_participants, latitude, longitude, created_by) " +
            "values ('Spieleabend', '2030-05-01T16:00:00Z', ?, 51.19, 6.79, ?::uuid) returning id", limit, owner
    )!!

    /**
     * Logs in, then opens the event. The event list (tab home) does not exist yet, so the app's own NavController
     * goes to the route that tapping the event in the list will open; switch this to the tap once the list is there.
     */
    private fun signInAndOpen(email: String, eventId: String) {
        rule.waitUntil(30_000) { has("Einloggen") }
        rule.onNodeWithText("E-Mail").performTextInput(email)
        rule.onNodeWithText("Passwort").performTextInput("geheim123")
        rule.onNodeWithText("Anmelden").performClick()
        rule.waitUntil(10_000) { !has("Einloggen") }
        rule.runOnUiThread { navController().navigate("event/$eventId") }
        rule.waitUntil(10_000) { has("Spieleabend") && (has("Bin dabei") || has("Event ist voll")) }
    }

    /** The app's NavController: its NavHost registers it as an observer of the activity's lifecycle. */
    @Suppress("UNCHECKED_CAST")
    private fun navController(): NavController {
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
            .apply { isAccessible = true }.get(rule.activity.lifecycle) as Iterable<Map.Entry<Any, Any>>
        for ((observer, _) in observers) for (field in observer.javaClass.declaredFields) {
            field.isAccessible = true
            (field.get(observer) as? NavController)?.let { return it }
        }
        error("no NavController")
    }

    private fun has(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    /** A statement on the stand-in's database (its setting CROOZE_DB_URL, as [Backend]'s stand-in reads it). */
    private fun sql(query: String, vararg params: Any?): String? =
        DriverManager.getConnection(System.getenv("CROOZE_DB_URL") ?: "jdbc:postgresql://127.0.0.1:5432/crooze", "crooze", "crooze").use { c ->
            c.prepareStatement(query).use { ps ->
                params.forEachIndexed { i, p -> ps.setObject(i + 1, p) }
                if (ps.execute()) ps.resultSet.use { if (it.next()) it.getString(1) else null } else null
            }
        }
}

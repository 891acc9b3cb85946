/*
 * Drives the event form through the create tab and the edit route, then reads the event row back
 * as one '|'-joined string to check what was stored. A missing description, location or
 * coordinates shows as an empty field in that string. Date and time are set through Robolectric's
 * shadow of the last platform dialog shown. Some tests change the default time zone so the
 * local-to-UTC conversion is predictable, and the zone is restored after each test. The edit path
 * reaches the detail screen through the app's NavController, which is dug out of the activity's
 * lifecycle observers by reflection.
 */
package com.example.crooze

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The event form (tab `create`, route `event/{eventId}/edit`): create, edit, and the rules of saving. */
@RunWith(RobolectricTestRunner::class)
class EventFormTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Captured when the test instance is made, before any test changes the default zone.
     */
    private val zone: TimeZone = TimeZone.getDefault()

    /**
     * Without this, a zone set by one test would stay in effect for later tests running in the
     * same JVM.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun createAnEventThenEditItThroughTheDetail() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        val anna = user("anna@hhu.de")
        openCreateTab("anna@hhu.de")
        type("Titel", "Spieleabend")
        type("Beschreibung", "Brettspiele")
        type("Ort (frei wählbarer Name)", "Mensa")
        type("Tag", "Spiele")
        tap("Hinzufügen")
        pickDate(2030, 5, 1)
        pickTime(18, 30)
        // Tapping the map's center sets the location; the coordinates it picks are the ones the
        // row check expects.
        rule.onNodeWithTag("map").performScrollTo().performTouchInput { click(center) }
        rule.onNodeWithText("Gewählter Standort", substring = true).assertExists()
        tap("Teilnehmerzahl begrenzen")
        tap("Max. Teilnehmer")
        rule.onNodeWithText("5").performClick()
        // The save action is an icon, so it is found by its content description.
        rule.onNodeWithContentDescription("Speichern").performClick()
        rule.waitUntil(10_000) { has("Event erfolgreich erstellt ✅") }
        val id = sql("select id from events")!!
        // Berlin is UTC+2 in May, so the 18:30 picked is stored as 16:30 UTC; the chosen limit 5
        // and the single tag come back as a number and as array text.
        assertEquals(
            "Spieleabend|Brettspiele|Mensa|2030-05-01T16:30:00Z|5|{Spiele}|51.2277|6.7735|$anna",
            row(id)
        )

        // Navigation has to run on the UI thread.
        rule.runOnUiThread { navController().navigate("event/$id") }
        rule.waitUntil(10_000) { has("Spieleabend") && has("Bin dabei") }
        rule.onNodeWithContentDescription("Bearbeiten").performClick()
        rule.waitUntil(10_000) { has("Event bearbeiten") && has("Brettspiele") }
        rule.onNodeWithText("Titel").performTextClearance()
        rule.onNodeWithText("Titel").performTextInput("Spieleabend XL")
        rule.onNodeWithContentDescription("Speichern").performClick()
        rule.waitUntil(10_000) { has("Spieleabend XL") && has("Bin dabei") }
        // Only the title changed; every other stored value must come back as it was created.
        assertEquals("Spieleabend XL|Brettspiele|Mensa|2030-05-01T16:30:00Z|5|{Spiele}|51.2277|6.7735|$anna", row(id))
    }

    @Test
    fun theLimitSwitchWithoutACountIsRefused() {
        user("anna@hhu.de")
        openCreateTab("anna@hhu.de")
        type("Titel", "Spieleabend")
        tap("Teilnehmerzahl begrenzen")
        rule.onNodeWithContentDescription("Speichern").performClick()
        // Polls for the validation message, then checks that no row was written.
        rule.waitUntil(10_000) { has("Bitte Teilnehmerzahl wählen") }
        // sql returns the count as text, hence the comparison with "0".
        assertEquals("0", sql("select count(*) from events"))
    }

    @Test
    fun withoutALocationTheCoordinatesStayEmptyAndTheTimeIsSentAsUtc() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        val anna = user("anna@hhu.de")
        openCreateTab("anna@hhu.de")
        type("Titel", "Winterfest")
        pickDate(2030, 1, 15)
        pickTime(9, 0)
        // With no map tap the form reports that no location is set.
        rule.onNodeWithText("Kein Standort").assertExists()
        rule.onNodeWithContentDescription("Speichern").performClick()
        rule.waitUntil(10_000) { has("Event erfolgreich erstellt ✅") }
        // Berlin is UTC+1 in January; no limit is stored as 99999.
        assertEquals("Winterfest|||2030-01-15T08:00:00Z|99999|{}|||$anna", row(sql("select id from events")!!))
    }

    private fun openCreateTab(email: String) {
        rule.logIn(email)
        // The tab label "Meine Events" shows once login has led to the tab screen.
        rule.waitUntil(10_000) { has("Meine Events") }
        rule.onNodeWithText("Erstellen").performClick()
        rule.waitUntil(10_000) { has("Event erstellen") }
    }

    /**
     * Scrolls first because the form is taller than the screen and the field may lie off it.
     */
    private fun type(field: String, text: String) = rule.onNodeWithText(field).performScrollTo().performTextInput(text)

    private fun tap(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /** Opens Android's date picker through the form and sets [day].[month].[year] in it. */
    private fun pickDate(year: Int, month: Int, day: Int) {
        tap("Datum wählen")
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0, so May (5) is passed as 4.
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the dialog's callback reach the form's state before the next step.
        rule.waitForIdle()
    }

    /** The same with the time picker. */
    private fun pickTime(hour: Int, minute: Int) {
        tap("Uhrzeit wählen")
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.waitForIdle()
    }

    /** The stored values of event [id], '|'-separated (time in UTC). */
    private fun row(id: String): String? = sql(
        "select concat_ws('|', title, coalesce(description, ''), coalesce(location, ''), " +
            "to_char(\"timestamp\" at time zone 'UTC', 'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"'), max_participants, tags, " +
            "coalesce(latitude::text, ''), coalesce(longitude::text, ''), created_by) from events where id = ?::uuid",
        id
    )

    /** A registered user with a profile row; returns the id. */
    private fun user(email: String): String {
        backend.confirmedUser(email, "geheim123")
        return sql("insert into users (id, email) select id, email from auth.users where email = ? returning id", email)!!
    }

    /** The app's NavController: its NavHost registers it as an observer of the activity's lifecycle. */
    @Suppress("UNCHECKED_CAST")
    private fun navController(): NavController {
        // observerMap is a private field of LifecycleRegistry, read by reflection; its entries are
        // iterated as pairs with the observer as key.
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
            .apply { isAccessible = true }.get(rule.activity.lifecycle) as Iterable<Map.Entry<Any, Any>>
        // Every declared field of each observer is opened, and the first field holding a
        // NavController is returned.
        for ((observer, _) in observers) for (field in observer.javaClass.declaredFields) {
            field.isAccessible = true
            (field.get(observer) as? NavController)?.let { return it }
        }
        // Reached when no observer holds a NavController, which fails the test.
        error("no NavController")
    }

    private fun has(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
}

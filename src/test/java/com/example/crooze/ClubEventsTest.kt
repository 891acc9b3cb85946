/*
 * Drives the club space's events tab under Robolectric against the local test backend, with the
 * test user as a club member. Tests seed users, clubs and events through Backend and the sql and
 * query helpers. They then act on German-labelled controls and compare rows of the events table
 * with expected strings. Android's date and time pickers are driven through ShadowDialog. One test
 * calls CreateClubEventAction directly to check the stored coordinates.
 */
package com.example.crooze

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.example.crooze.ui.CreateClubEventAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalTime

/**
 * The club space's events tab, as a member reaches it: the club's events, the search among them, and a new club
 * event (the form needs a title; a price never lands in the coordinates).
 */
@RunWith(RobolectricTestRunner::class)
class ClubEventsTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aMemberCreatesAClubEventThatIsListedOpensAndShowsOnTheClubPage() {
        val anna = backend.user(ANNA, "Anna")
        // The returned club id is bound as a uuid in the queries below.
        val club = club("Schachclub", anna to "member")
        openEventsTab("Schachclub")
        waitForText("Keine Events gefunden.")

        rule.onNodeWithContentDescription("Neu").performClick()
        waitForText("Club-Event erstellen")
        rule.onNodeWithText("Titel").performTextInput("Blitzturnier")
        rule.onNodeWithText("Beschreibung").performTextInput("Fünf Minuten pro Partie")
        rule.onNodeWithText("Ort (frei wählbar)").performTextInput("Mensa")
        pickDate(2030, 5, 1)
        pickTime(18, 30)
        // The form scrolls, so performScrollTo brings the button into view before the click.
        rule.onNodeWithText("Erstellen").performScrollTo().performClick()
        rule.waitUntil(10_000) { !has("Club-Event erstellen") && has("Blitzturnier") }
        // concat_ws joins the columns with '|'. coalesce turns null coordinates into empty
        // strings, so the two empty trailing fields show that no coordinates were stored.
        assertEquals(
            "Blitzturnier|Fünf Minuten pro Partie|Mensa|99999|$anna||",
            query(
                "select concat_ws('|', title, description, location, max_participants, created_by, " +
                    "coalesce(latitude::text, ''), coalesce(longitude::text, '')) from events where club_id = ?::uuid",
                club
            )
        )

        rule.onNodeWithText("Blitzturnier").performClick()
        waitForText("Fünf Minuten pro Partie")
        // Two back presses lead from the event detail to the club space and then to the club page,
        // where the new event must be listed.
        back()
        waitForText("Clubraum")
        back()
        waitForText("Zum Club-Space")
        // performScrollToNode throws until the node exists, so runCatching turns it into a
        // condition that waitUntil can retry.
        rule.waitUntil(10_000) { runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText("Blitzturnier")) }.isSuccess }
    }

    @Test
    fun theSearchFindsTheClubsEventsByTitleDescriptionOrPlace() {
        val anna = backend.user(ANNA, "Anna")
        val club = club("Schachclub", anna to "member")
        // This club has no members from the test. Its Stadtlauf shares the Mensa location, yet it
        // must not appear in this club's list.
        val other = club("Laufclub")
        event(club, anna, "Blitzturnier", "Mensa")
        event(club, anna, "Simultan", "Hörsaal 3")
        event(other, anna, "Stadtlauf", "Mensa")
        openEventsTab("Schachclub")

        rule.waitUntil(10_000) { has("Blitzturnier") && has("Simultan") }
        assertEquals(false, has("Stadtlauf"))
        // Lowercase "hörsaal" matches only the location "Hörsaal 3", so the search ignores case
        // and also looks at the place.
        rule.onNode(hasSetTextAction()).performTextInput("hörsaal")
        rule.waitUntil(10_000) { has("Simultan") && !has("Blitzturnier") }
        rule.onNodeWithContentDescription("Clear").performClick()
        rule.waitUntil(10_000) { has("Blitzturnier") && has("Simultan") }
        // A term that matches no title, description or place yields the empty-list message.
        rule.onNode(hasSetTextAction()).performTextInput("Schwimmen")
        waitForText("Keine Events gefunden.")
    }

    @Test
    fun theFormNeedsATitleAndACountForTheLimit() {
        val anna = backend.user(ANNA, "Anna")
        val club = club("Schachclub", anna to "member")
        openEventsTab("Schachclub")
        rule.onNodeWithContentDescription("Neu").performClick()
        waitForText("Club-Event erstellen")

        rule.onNodeWithText("Erstellen").assertIsNotEnabled()
        // A title of spaces only keeps Erstellen disabled.
        rule.onNodeWithText("Titel").performTextInput("   ")
        rule.onNodeWithText("Erstellen").assertIsNotEnabled()
        // performTextInput appends, so the title becomes three spaces followed by Blitzturnier,
        // which is no longer blank.
        rule.onNodeWithText("Titel").performTextInput("Blitzturnier")
        // Selecting Teilnehmer without choosing a number lets the submit run and leads to the
        // count error below.
        rule.onNodeWithText("Teilnehmer").performScrollTo().performClick()
        rule.onNodeWithText("Erstellen").performScrollTo().assertIsEnabled().performClick()
        waitForText("Bitte Teilnehmerzahl wählen")
        // A count of zero shows that the rejected submit wrote no row.
        assertEquals(0, count("select count(*) from events where club_id = ?::uuid", club))
    }

    @Test
    fun aPriceIsNotStoredAsTheEventsCoordinates() {
        val anna = backend.user(ANNA, "Anna")
        val club = club("Schachclub", anna to "member")
        openEventsTab("Schachclub")
        val error = mutableStateOf("")
        // runBlocking returns only when its block is done, so the row is stored before the query.
        // The arguments include the doubles 5.0 and 12.5, and neither may end up as a coordinate.
        runBlocking {
            CreateClubEventAction(
                supabase, error, mutableStateOf(false), mutableStateOf(null), mutableStateOf(true), mutableStateOf(5.0),
                mutableStateOf(12.5), mutableStateOf(false), club, {}, mutableStateOf("Preisabend"), mutableStateOf(""),
                mutableStateOf(""), mutableStateOf(LocalDate.of(2030, 5, 1)), mutableStateOf(LocalTime.of(18, 0)),
                mutableStateOf(emptyList()), mutableStateOf(true)
            ).invoke()
        }
        assertEquals("", error.value)
        // Coalescing to '-' makes null coordinates visible: "Preisabend|-|-" means both are null.
        assertEquals("Preisabend|-|-", query("select concat_ws('|', title, coalesce(latitude::text, '-'), coalesce(longitude::text, '-')) from events where club_id = ?::uuid", club))
    }

    /** Logs Anna in, opens [clubName] from the profile's club list, its club space and there the events tab. */
    private fun openEventsTab(clubName: String) {
        rule.openClubSpace(ANNA, clubName)
        rule.onNodeWithText("Events").performClick()
    }

    /** Opens Android's date picker through the form and sets [day].[month].[year] in it. */
    private fun pickDate(year: Int, month: Int, day: Int) {
        rule.onNodeWithText("Datum wählen").performScrollTo().performClick()
        // Takes the dialog that the click just opened; the cast fails if it is not a date picker.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Android's DatePicker counts months from zero, so May, given as 5, is passed as 4.
        dialog.updateDate(year, month - 1, day)
        // The positive button fires the dialog's listener, and waitForIdle lets the form recompose
        // with the new date.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.waitForIdle()
    }

    /** The same with the time picker. */
    private fun pickTime(hour: Int, minute: Int) {
        rule.onNodeWithText("Uhrzeit wählen").performScrollTo().performClick()
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.waitForIdle()
    }

    /**
     * Sends a back press through the activity's OnBackPressedDispatcher on its main thread, as the
     * device back key would.
     */
    private fun back() = rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    /**
     * Dates the event one day ahead with now() + interval '1 day'. "timestamp" is quoted because
     * it is also an SQL type name.
     */
    private fun event(club: String, author: String, title: String, location: String) = sql(
        "insert into events (title, location, \"timestamp\", club_id, created_by) values (?, ?, now() + interval '1 day', ?::uuid, ?::uuid)",
        title, location, club, author
    )

    /**
     * Returns true when at least one node matches the text exactly. fetchSemanticsNodes does not
     * fail when nothing matches.
     */
    private fun has(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun waitForText(text: String) = rule.waitUntil(10_000) { has(text) }

    private companion object {
        const val ANNA = "anna@hhu.de"
    }
}

/*
 * Creates a club through the form and checks the stored rows. openCreateClub signs up a user,
 * copies them into users and opens the form; type and tap scroll fields and chips into view before
 * acting, and the map is tapped at its center to set coordinates. The new club is read back from
 * clubs and club_members, the first test with one concat_ws query.
 */
package com.example.crooze

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Create a club (from the clubs list, route club/new): the form with a point on the map, and the name rule. */
@RunWith(RobolectricTestRunner::class)
class CreateClubTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aNewClubWithAMapPointAppearsInTheListAndItsCreatorIsItsAdmin() {
        val anna = openCreateClub()
        type("Name des Clubs", "Segelclub")
        type("Beschreibung", "Wir segeln am Rhein.")
        type("Ort (frei wählbarer Name)", "Hafen")
        // Two tag chips and the request join policy.
        tap("Hochschulgruppe", "Musik", "Auf Anfrage")
        // Tapping the map's center sets the coordinates that the assertion below expects.
        rule.onNodeWithTag("map").performScrollTo().performTouchInput { click(center) }
        rule.onNodeWithText("Gewählter Standort", substring = true).assertExists()
        // Requiring a click action picks the form's button among nodes with this text.
        rule.onNode(hasText("Club erstellen") and hasClickAction()).performScrollTo().performClick()

        // Back in the list, marked by its search hint, with the new club in it.
        rule.waitUntil(10_000) { has("Segelclub") && has("Clubs suchen…") }
        assertEquals(
            "Segelclub|Wir segeln am Rhein.|Hafen|{Hochschulgruppe,Musik}|request|t|51.2277|6.7735|$anna",
            query(
                "select concat_ws('|', name, description, location, tags, join_policy, is_public, latitude, longitude, " +
                    "created_by) from clubs"
            )
        )
        // The creator's membership row holds the admin role.
        assertEquals("admin", query("select role from club_members where user_id = ?::uuid", anna))
        // member_count counts the creator.
        assertEquals(1, count("select member_count from clubs"))
    }

    @Test
    fun withoutANameTheFormSaysSoAndNothingIsSaved() {
        openCreateClub()
        type("Beschreibung", "Ohne Namen")
        // The top bar's action waits for a name; the form's button says what is missing.
        rule.onNodeWithText("Erstellen").assertIsNotEnabled()
        rule.onNode(hasText("Club erstellen") and hasClickAction()).performScrollTo().performClick()
        rule.waitUntil(10_000) { has("Bitte gib dem Club einen Namen.") }
        // A missing name leaves the clubs table empty.
        assertEquals(0, count("select count(*) from clubs"))
    }

    /** Signs in a new user, opens the clubs list and its "Club erstellen"; returns the user's id. */
    private fun openCreateClub(): String {
        backend.confirmedUser(EMAIL, "geheim123")
        // returning id yields the new user's id for the created_by and role checks.
        val id = query("insert into users (id, email) select id, email from auth.users where email = ? returning id", EMAIL)
        rule.logIn(EMAIL)
        rule.waitUntil(10_000) { has("Meine Events") }
        rule.onNodeWithText("Clubs").performClick()
        // The text is found in the unmerged tree, where it is a node of its own.
        rule.onNodeWithText("Club erstellen", useUnmergedTree = true).performClick()
        rule.waitUntil(10_000) { has("Name des Clubs") }
        return id
    }

    private fun type(field: String, text: String) = rule.onNodeWithText(field).performScrollTo().performTextInput(text)

    private fun tap(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).performScrollTo().performClick() }

    private fun has(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private companion object {
        const val EMAIL = "anna@hhu.de"
    }
}

/*
 * Checks the club page by seeding users, clubs, events and memberships through SQL, logging in
 * through the UI and opening the club either from the clubs list (logInAndOpenClub) or from the
 * profile. Assertions compare what the screen shows with the rows left in club_members and
 * club_posts. Each helper that creates a row returns its id as text, which later queries cast back
 * with ?::uuid. navController reaches into the activity's lifecycle by reflection to read the
 * current route.
 */
package com.example.crooze

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The club page (`club/{clubId}`): details and events, joining an open club, a join request to a request club,
 * and what members and non-members see. Members reach their club from the profile, the other tests open it from
 * the home tab's clubs list.
 */
@RunWith(RobolectricTestRunner::class)
class ClubPageTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun clubPageShowsTheClubAndItsEventsAndAnOpenClubIsJoinedAtOnce() {
        val user = signedUpUser()
        // tags is a Postgres array literal: "{Brettspiele}" becomes a one-element text[] and is
        // expected to show as one label.
        val club = club("Schachclub", "open", description = "Wir spielen jeden Dienstag.", tags = "{Brettspiele}")
        event(club, "Blitzturnier", public = true)
        logInAndOpenClub(club)

        waitForText("Blitzturnier")
        rule.onNodeWithText("Wir spielen jeden Dienstag.").assertExists()
        rule.onNodeWithText("Brettspiele").assertExists()
        rule.onNodeWithText("Universitätsstraße 1").assertExists()
        // The marker's label lies among the map node's descendants, which only the unmerged tree
        // exposes.
        rule.onNode(hasTestTag("map") and hasAnyDescendant(hasText("Schachclub")), useUnmergedTree = true).assertExists()
        rule.onNodeWithText("Mitglieder: 0").assertExists()

        rule.onNodeWithText("Club beitreten").performClick()
        waitForText("Club verlassen")
        waitForText("Mitglieder: 1")
        // The count checks the membership row itself, not just the label: joining an open club
        // writes it at once.
        assertEquals(1, count("select count(*) from club_members where club_id = ?::uuid and user_id = ?::uuid", club, user))

        rule.onNodeWithText("Club verlassen").performClick()
        waitForText("Club beitreten")
        assertEquals(0, count("select count(*) from club_members where club_id = ?::uuid and user_id = ?::uuid", club, user))
    }

    @Test
    fun aRequestClubSendsAJoinRequestThatShowsAsPending() {
        val user = signedUpUser()
        val club = club("Ruderclub", "request")
        logInAndOpenClub(club)

        waitForText("Beitrittsanfrage senden")
        rule.onNodeWithText("Beitrittsanfrage senden").performClick()
        waitForText("Nachricht")
        rule.onNodeWithText("Nachricht").performTextInput("Ich rudere seit drei Jahren.")
        // Anfragen sends the message; the two counts below expect a join-request post and no
        // membership.
        rule.onNodeWithText("Anfragen").performClick()
        waitForText("Beitrittsanfrage ausstehend")
        assertEquals(
            1,
            count(
                "select count(*) from club_posts where club_id = ?::uuid and auth_id = ?::uuid and is_joinrequest" +
                    " and content = 'Ich rudere seit drei Jahren.'", club, user
            )
        )
        assertEquals(0, count("select count(*) from club_members where club_id = ?::uuid and user_id = ?::uuid", club, user))
    }

    @Test
    fun aNonMemberSeesOnlyThePublicEvents() {
        signedUpUser()
        val club = club("Filmclub", "open")
        event(club, "Offener Filmabend", public = true)
        event(club, "Internes Treffen", public = false)
        logInAndOpenClub(club)

        waitForText("Offener Filmabend")
        // The non-public event must stay hidden from someone outside the club.
        rule.onNodeWithText("Internes Treffen").assertDoesNotExist()
        // A tap on one of the club's events opens its page, which leads back to the club.
        rule.onNodeWithText("Offener Filmabend").performScrollTo().performClick()
        waitForText("Zum Club")
        // The destination reports its route pattern, not the filled-in path.
        assertEquals("event/{eventId}", navController().currentDestination?.route)
    }

    @Test
    fun aMemberSeesTheClubSpaceButtonInsteadOfJoin() {
        val user = signedUpUser()
        val club = club("Chor", "request")
        event(club, "Internes Treffen", public = false)
        // Membership is written directly, so this user never passes through the join flow.
        sql("insert into club_members (club_id, user_id) values (?::uuid, ?::uuid)", club, user)
        // A member reaches the club from the profile's club list.
        logIn()
        rule.onNodeWithText("Profil").performClick()
        // The profile's club list loads asynchronously and performScrollToNode throws until the
        // club is there, so it is retried.
        rule.waitUntil(10_000) { runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText("Chor")) }.isSuccess }
        rule.onNodeWithText("Chor").performClick()

        waitForText("Internes Treffen")
        rule.onNodeWithText("Zum Club-Space").assertExists()
        rule.onNodeWithText("Club beitreten").assertDoesNotExist()
        rule.onNodeWithText("Beitrittsanfrage senden").assertDoesNotExist()
        rule.onNodeWithText("Zum Club-Space").performClick()
        rule.waitUntil(10_000) { navController().currentDestination?.route == "clubspace/{clubId}" }
    }

    private fun signedUpUser(): String {
        backend.confirmedUser(EMAIL, PASSWORD)
        // The users row reuses the auth account's id, which is also returned for the membership
        // queries.
        val id = query("select id::text from auth.users where email = ?", EMAIL)
        sql("insert into users (id, email, full_name) values (?::uuid, ?, 'Anna')", id, EMAIL)
        return id
    }

    /**
     * Every club gets the same address and coordinates; the first test expects that address text
     * on the page.
     */
    private fun club(name: String, policy: String, description: String? = null, tags: String = "{}"): String = query(
        "insert into clubs (name, join_policy, description, tags, location, latitude, longitude)" +
            " values (?, ?, ?, ?::text[], 'Universitätsstraße 1', 51.19, 6.79) returning id::text",
        name, policy, description, tags
    )

    /**
     * "timestamp" is quoted as an identifier; each event is set one day after now.
     */
    private fun event(club: String, title: String, public: Boolean) = sql(
        "insert into events (title, \"timestamp\", club_id, is_public) values (?, now() + interval '1 day', ?::uuid, ?)",
        title, club, public
    )

    private fun logIn() {
        rule.logIn(EMAIL, PASSWORD)
        waitForText("Meine Events")
    }

    /** Logs in, then opens the club from the home tab's clubs list. */
    private fun logInAndOpenClub(club: String) {
        // The name is read before logging in so the list entry can be found by its text.
        val name = query("select name from clubs where id = ?::uuid", club)
        logIn()
        rule.onNodeWithText("Clubs").performClick()
        waitForText(name)
        rule.onNodeWithText(name).performClick()
    }

    /** The app's NavController: NavHost registers it as an observer of the activity's lifecycle. */
    @Suppress("UNCHECKED_CAST")
    private fun navController(): NavController {
        // observerMap is a private field of LifecycleRegistry; if it is absent, getDeclaredField
        // throws NoSuchFieldException.
        val field = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
        val observers = field.get(rule.activity.lifecycle) as Iterable<Map.Entry<Any, Any>>
        // The first observer with a field whose type is NavController or a subtype yields that
        // value; firstNotNullOf throws NoSuchElementException when no observer has one.
        return observers.firstNotNullOf { (observer, _) ->
            observer.javaClass.declaredFields.firstOrNull { NavController::class.java.isAssignableFrom(it.type) }
                ?.apply { isAccessible = true }?.get(observer) as NavController?
        }
    }

    /**
     * Polls for up to 10 seconds; waitUntil fails the test with a timeout if the text never
     * appears.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private companion object {
        const val EMAIL = "anna@hhu.de"
        const val PASSWORD = "geheim123"
    }
}

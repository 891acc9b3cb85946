/*
 * Drives the home tab's clubs list against a seeded backend: each test inserts club rows through
 * SQL, signs a user in with openClubs, then types into the search field, scrolls the lazy list and
 * waits for texts to appear or vanish. The has and scrollTo helpers are polled inside waitUntil
 * because the list loads asynchronously and performScrollToNode throws while the wanted node is
 * not there yet.
 */
package com.example.crooze

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's clubs list: search, paging, opening a club; the empty state and the last page. */
@RunWith(RobolectricTestRunner::class)
class ClubListTest {
    /**
     * Order 0 makes the backend rule wrap the activity rule, so it is set up before MainActivity
     * launches and torn down after it.
     */
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun listShowsClubsSearchNarrowsPagingLoadsMoreAndACardOpensTheClub() {
        // 22 numbered clubs plus the Schachclub give 23 rows, more than one page of 20.
        for (i in 1..22) club("Club %02d".format(i))
        club("Schachclub", "Wir spielen jeden Dienstag.")
        openClubs()

        rule.waitUntil(10_000) { has("Club 01") }
        rule.onNodeWithText("Clubs suchen…").performTextInput("schach")
        // The lowercase query must still match the Schachclub, and the numbered clubs must drop
        // out.
        rule.waitUntil(10_000) { has("Schachclub") && !has("Club 01") }
        rule.onNodeWithText("Clubs suchen…").performTextClearance()
        rule.waitUntil(10_000) { has("Club 01") }

        // The first page holds 20 clubs; the end of the list loads the rest (the last page: paging stops).
        scrollTo("Club 20")
        // Club 21 is reachable only once the next page has loaded, so the scroll is retried until
        // it succeeds.
        rule.waitUntil(10_000) { runCatching { scrollTo("Club 21") }.isSuccess }
        rule.waitUntil(10_000) { runCatching { scrollTo("Schachclub") }.isSuccess }
        rule.waitForIdle()
        // Exactly one node: a page loaded twice would list the club twice.
        assertEquals(1, rule.onAllNodes(hasText("Schachclub")).fetchSemanticsNodes().size)

        rule.onNodeWithText("Schachclub").performClick()
        rule.waitUntil(10_000) { has("Wir spielen jeden Dienstag.") }
    }

    @Test
    fun aSearchWithoutMatchesShowsTheEmptyState() {
        club("Schachclub")
        openClubs()
        rule.waitUntil(10_000) { has("Schachclub") }
        rule.onNodeWithText("Clubs suchen…").performTextInput("Segeln")
        rule.waitUntil(10_000) { has("Nichts gefunden") && !has("Schachclub") }
    }

    private fun openClubs() {
        backend.confirmedUser(EMAIL, "geheim123")
        // The users row copies the id and email of the confirmed auth account, so both share one
        // id.
        sql("insert into users (id, email) select id, email from auth.users where email = ?", EMAIL)
        rule.logIn(EMAIL)
        rule.waitUntil(10_000) { has("Meine Events") }
        rule.onNodeWithText("Clubs").performClick()
    }

    private fun scrollTo(text: String) = rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text))

    private fun has(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun club(name: String, description: String? = null) =
        sql("insert into clubs (name, description) values (?, ?)", name, description)

    private companion object {
        const val EMAIL = "anna@hhu.de"
    }
}

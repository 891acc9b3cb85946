package com.example.crooze

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's event list: time order, search, category and date filters, paging; empty state, reset, last page. */
@RunWith(RobolectricTestRunner::class)
class EventListTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun listShowsEventsInTimeOrderAndSearchFiltersAndPagingNarrowOrExtendIt() {
        val anna = user("anna@hhu.de")
        event(anna, "Vortrag", 10, "Lernen")
        event(anna, "Lauftreff", 1, "Sport")
        event(anna, "Spieleabend", 3, "Party")
        for (i in 1..22) event(anna, "Termin %02d".format(i), 60 + i)
        event(anna, "Geheimtreffen", 2, public = false)
        signIn("anna@hhu.de")

        rule.waitUntil(10_000) { has("Lauftreff") && has("Spieleabend") && has("Vortrag") }
        assertTrue(top("Lauftreff") < top("Spieleabend") && top("Spieleabend") < top("Vortrag"))
        assertTrue(!has("Geheimtreffen"))

        rule.onNodeWithText("Events suchen…").performTextInput("abend")
        rule.waitUntil(10_000) { has("Spieleabend") && !has("Lauftreff") && !has("Vortrag") }
        rule.onNodeWithText("Events suchen…").performTextClearance()
        rule.waitUntil(10_000) { has("Lauftreff") && has("Vortrag") }

        filter("Party")
        rule.waitUntil(10_000) { has("Spieleabend") && !has("Lauftreff") && !has("Vortrag") }
        filter("Party", "Morgen")
        rule.waitUntil(10_000) { has("Lauftreff") && !has("Spieleabend") && !has("Vortrag") }
        // The active date filter's chip shows its German label.
        rule.onNode(hasText("Morgen") and hasClickAction()).assertExists()
        assertTrue(!has("TOMORROW"))
        filter("Beliebiges Datum")
        rule.waitUntil(10_000) { has("Vortrag") }

        // 25 public events: the first page holds 20, the end of the list loads the other 5.
        scrollTo("Termin 22")
    }

    @Test
    fun anEmptyResultShowsTheEmptyStateAndResetRestoresTheList() {
        val anna = user("anna@hhu.de")
        event(anna, "Lauftreff", 1, "Sport")
        event(anna, "Spieleabend", 3, "Party")
        signIn("anna@hhu.de")
        rule.waitUntil(10_000) { has("Lauftreff") && has("Spieleabend") }

        rule.onNodeWithText("Events suchen…").performTextInput("Schach")
        rule.waitUntil(10_000) { has("Nichts gefunden") && !has("Lauftreff") }
        rule.onNodeWithText("Events suchen…").performTextClearance()
        rule.waitUntil(10_000) { has("Lauftreff") && !has("Nichts gefunden") }

        filter("Kultur", "Heute")
        rule.waitUntil(10_000) { has("Nichts gefunden") }
        // The sheet's reset clears the categories and the date.
        rule.onNodeWithContentDescription("Filter").performClick()
        rule.onNode(hasText("Zurücksetzen") and hasAnySibling(hasText("Fertig"))).performClick()
        rule.onNodeWithText("Fertig").performClick()
        rule.waitUntil(10_000) { has("Lauftreff") && has("Spieleabend") }

        // So does the reset in the row of active filters.
        filter("Kultur")
        rule.waitUntil(10_000) { has("Nichts gefunden") }
        rule.onNodeWithText("Zurücksetzen").performClick()
        rule.waitUntil(10_000) { has("Lauftreff") && has("Spieleabend") }
    }

    @Test
    fun theLastPageStopsPaging() {
        val anna = user("anna@hhu.de")
        for (i in 1..21) event(anna, "Termin %02d".format(i), i)
        signIn("anna@hhu.de")
        rule.waitUntil(10_000) { has("Termin 01") }
        scrollTo("Termin 21")

        // Page 2 held one event, so no third page is asked for, even after scrolling back to the end.
        event(anna, "Termin 22", 30)
        list().performScrollToIndex(0)
        rule.waitUntil(10_000) { has("Termin 01") }
        list().performScrollToIndex(21)
        repeat(5) { Thread.sleep(200); rule.waitForIdle() }
        assertTrue(has("Termin 21") && !has("Termin 22"))
    }

    /** Opens the filter sheet, taps each of [options] (categories toggle, a date selects) and closes it. */
    private fun filter(vararg options: String) {
        rule.onNodeWithContentDescription("Filter").performClick()
        rule.waitUntil(10_000) { has("Fertig") }
        for (option in options) rule.onNode(hasText(option) and hasAnyAncestor(hasAnyDescendant(hasText("Kategorien")))).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("Fertig").performClick()
        rule.waitUntil(10_000) { !has("Fertig") }
    }

    private fun list() = rule.onNode(hasScrollToIndexAction())

    /** Scrolls the list until [title] shows, giving each page time to come. */
    private fun scrollTo(title: String) = rule.waitUntil(10_000) {
        runCatching { list().performScrollToNode(hasText(title)) }.isSuccess
    }

    private fun top(title: String) = rule.onNodeWithText(title).fetchSemanticsNode().positionInRoot.y

    private fun signIn(email: String) {
        rule.logIn(email)
        rule.waitUntil(10_000) { has("Meine Events") }
    }

    private fun has(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** A registered user with a profile row; returns the id. */
    private fun user(email: String): String {
        backend.confirmedUser(email, "geheim123")
        return sql("insert into users (id, email) select id, email from auth.users where email = ? returning id", email)!!
    }

    /** An event of [owner] at noon [days] days from today, with [tags]. */
    private fun event(owner: String, title: String, days: Int, vararg tags: String, public: Boolean = true) {
        val at = LocalDate.now().plusDays(days.toLong()).atTime(12, 0).atZone(ZoneId.systemDefault()).toOffsetDateTime()
        sql(
            "insert into events (title, \"timestamp\", tags, is_public, created_by) values (?, ?, ?::text[], ?, ?::uuid)",
            title, at, "{" + tags.joinToString(",") + "}", public, owner
        )
    }
}

/*
 * Tests the club space with users from backend.user, a club whose memberships and roles come from
 * club(name, user to role) pairs, and posts inserted with backdated created_at values so their
 * order is fixed. rule.openClubSpace logs one user in and opens the space; the tests then act
 * through the feed, its post menu, the join-request buttons and the members tab. Each action is
 * confirmed in club_posts, club_members or clubs.role_labels. Every change shows only after the
 * backend answers, hence the waitForText polling.
 */
package com.example.crooze

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The club space (`clubspace/{clubId}`), reached as a member does: log in, open the club from the profile's club
 * list, "Zum Club-Space". Posts (write, edit, delete, paging), join requests (approve, deny) and members (the
 * moderator toggle, the role labels), and what a plain member may not do.
 */
@RunWith(RobolectricTestRunner::class)
class ClubSpaceTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aMemberWritesAPostEditsItAndDeletesIt() {
        val anna = backend.user(ANNA, "Anna")
        val ben = backend.user(BEN, "Ben")
        val club = club("Schachclub", anna to "member", ben to "member")
        // Written ten minutes ago by another member, so it shows without the post menu.
        post(club, ben, "Willkommen im Club!", minutesAgo = 10)
        rule.openClubSpace(ANNA, "Schachclub")

        waitForText("Willkommen im Club!")
        rule.onNodeWithText("Ben").assertExists()
        // The composer field is the only editable node on the feed.
        rule.onNode(hasSetTextAction()).performTextInput("Wer kommt Dienstag?")
        sendButton().performClick()
        // The text may still sit in the composer field, so only non-editable nodes count as the
        // posted entry.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Wer kommt Dienstag?") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // The row must carry the logged-in user's id as author.
        assertEquals(1, count("select count(*) from club_posts where club_id = ?::uuid and auth_id = ?::uuid and content = 'Wer kommt Dienstag?'", club, anna))

        // Only one's own post has the menu.
        rule.onNodeWithContentDescription("Beitrag-Menü").performScrollTo().performClick()
        rule.onNodeWithText("Bearbeiten").performClick()
        // The edit field opens holding the current text, which is replaced whole.
        rule.onNode(hasSetTextAction() and hasText("Wer kommt Dienstag?")).performTextReplacement("Wer kommt Mittwoch?")
        rule.onNodeWithText("Speichern").performClick()
        waitForText("Wer kommt Mittwoch?")
        assertEquals(1, count("select count(*) from club_posts where auth_id = ?::uuid and content = 'Wer kommt Mittwoch?'", anna))

        rule.onNodeWithContentDescription("Beitrag-Menü").performScrollTo().performClick()
        rule.onNodeWithText("Löschen").performClick()
        // Gone from the screen; the row count below confirms the delete reached the table.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Wer kommt Mittwoch?").fetchSemanticsNodes().isEmpty() }
        assertEquals(0, count("select count(*) from club_posts where auth_id = ?::uuid", anna))
        // Deleting one's own post leaves the other member's post in place.
        rule.onNodeWithText("Willkommen im Club!").assertExists()
    }

    @Test
    fun aBlankPostIsRefused() {
        val anna = backend.user(ANNA, "Anna")
        val club = club("Schachclub", anna to "member")
        rule.openClubSpace(ANNA, "Schachclub")

        waitForText("Noch keine Beiträge.")
        // Whitespace only: the send button must stay disabled.
        rule.onNode(hasSetTextAction()).performTextInput("   ")
        sendButton().assertIsNotEnabled()
        // A click on the disabled button must still write nothing.
        sendButton().performClick()
        rule.waitForIdle()
        assertEquals(0, count("select count(*) from club_posts where club_id = ?::uuid", club))
        rule.onNodeWithText("Noch keine Beiträge.").assertExists()
    }

    @Test
    fun theListLoadsOlderPostsAtItsEnd() {
        val anna = backend.user(ANNA, "Anna")
        val club = club("Schachclub", anna to "member")
        // minutesAgo = 100 - i makes Beitrag 25 the newest (75 minutes ago) and Beitrag 01 the
        // oldest (99 minutes ago).
        for (i in 1..25) post(club, anna, "Beitrag %02d".format(i), minutesAgo = 100 - i)
        rule.openClubSpace(ANNA, "Schachclub")

        // Newest first, so Beitrag 25 is at the top of the first page.
        waitForText("Beitrag 25")
        // Index 19 is the 20th entry, the end of the first page, which prompts the older posts to
        // load.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(19)
        rule.waitUntil(10_000) {
            // Beitrag 01 comes with a later page, so the scroll is retried until it has loaded.
            runCatching { rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Beitrag 01")) }.isSuccess
        }
    }

    @Test
    fun aModeratorApprovesOneJoinRequestAndDeniesAnother() {
        val anna = backend.user(ANNA, "Anna")
        val ben = backend.user(BEN, "Ben")
        val carl = backend.user(CARL, "Carl")
        val club = club("Schachclub", anna to "moderator")
        // Five minutes ago against ten: this request is the newer one and is listed first.
        post(club, ben, "Ich spiele seit Jahren Schach.", minutesAgo = 5, joinRequest = true)
        post(club, carl, "Darf ich mitmachen?", minutesAgo = 10, joinRequest = true)
        rule.openClubSpace(ANNA, "Schachclub")

        waitForText("Darf ich mitmachen?")
        // Newest first: Ben's request comes first.
        rule.onAllNodesWithText("Annehmen")[0].performScrollTo().performClick()
        // One approve button left means the first request was handled.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Annehmen").fetchSemanticsNodes().size == 1 }
        assertEquals(1, count("select count(*) from club_members where club_id = ?::uuid and user_id = ?::uuid", club, ben))
        // The approved request's text stays in the feed.
        rule.onNodeWithText("Ich spiele seit Jahren Schach.").assertExists()

        // Only one Ablehnen remains, the other request's.
        rule.onNodeWithText("Ablehnen").performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Darf ich mitmachen?").fetchSemanticsNodes().isEmpty() }
        assertEquals(0, count("select count(*) from club_members where club_id = ?::uuid and user_id = ?::uuid", club, carl))
        // Denying deletes the request post and adds no membership.
        assertEquals(0, count("select count(*) from club_posts where auth_id = ?::uuid", carl))
        // No node with exactly this text remains once both requests are handled.
        rule.onNodeWithText("Beitrittsanfrage").assertDoesNotExist()
        // The approved member shows in the members tab.
        rule.onNodeWithText("Mitglieder").performClick()
        waitForText("Ben")
    }

    @Test
    fun aPlainMemberSeesNoApproveDenyToggleOrLabels() {
        val anna = backend.user(ANNA, "Anna")
        val ben = backend.user(BEN, "Ben")
        val carl = backend.user(CARL, "Carl")
        val club = club("Schachclub", anna to "member", ben to "member")
        post(club, carl, "Darf ich mitmachen?", minutesAgo = 10, joinRequest = true)
        rule.openClubSpace(ANNA, "Schachclub")

        waitForText("Darf ich mitmachen?")
        // A plain member sees the request only as pending.
        rule.onNodeWithText("Anfrage ausstehend").assertExists()
        rule.onNodeWithText("Annehmen").assertDoesNotExist()
        rule.onNodeWithText("Ablehnen").assertDoesNotExist()

        rule.onNodeWithText("Mitglieder").performClick()
        waitForText("Ben")
        // The header counts both seeded members.
        rule.onNodeWithText("2 Mitglieder").assertExists()
        rule.onNodeWithText("Zum Moderator machen").assertDoesNotExist()
        rule.onNodeWithText("Rollenbezeichnungen").assertDoesNotExist()
    }

    @Test
    fun aModeratorMakesAMemberModeratorAndRenamesARoleLabel() {
        val anna = backend.user(ANNA, "Anna")
        val ben = backend.user(BEN, "Ben")
        val club = club("Schachclub", anna to "moderator", ben to "member")
        rule.openClubSpace(ANNA, "Schachclub")

        rule.onNodeWithText("Mitglieder").performClick()
        waitForText("Ben")
        rule.onNodeWithText("Zum Moderator machen").performClick()
        waitForText("Moderator entfernen")
        assertEquals("moderator", query("select role from club_members where club_id = ?::uuid and user_id = ?::uuid", club, ben))

        // The role label fields lie below the member list; scrolling brings their save button into
        // view.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Speichern"))
        // The field holding the label "Mitglied" is rewritten.
        rule.onNode(hasSetTextAction() and hasText("Mitglied")).performTextReplacement("Mitspieler")
        rule.onNodeWithText("Speichern").performClick()
        waitForText("Bezeichnungen gespeichert")
        assertEquals("Mitspieler", query("select role_labels->>'member' from clubs where id = ?::uuid", club))
        // The moderator label was not edited but is still stored under its key in role_labels.
        assertEquals("Moderator", query("select role_labels->>'moderator' from clubs where id = ?::uuid", club))
    }

    /** The composer's send button: the button beside the post field. */
    private fun sendButton(): SemanticsNodeInteraction = rule.onNode(hasClickAction() and hasAnySibling(hasSetTextAction()))

    /**
     * created_at is minutesAgo times a one-minute interval before now, so feed order follows
     * minutesAgo.
     */
    private fun post(club: String, author: String, content: String, minutesAgo: Int, joinRequest: Boolean = false) = sql(
        "insert into club_posts (club_id, auth_id, content, is_joinrequest, created_at)" +
            " values (?::uuid, ?::uuid, ?, ?, now() - ? * interval '1 minute')",
        club, author, content, joinRequest, minutesAgo
    )

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private companion object {
        const val ANNA = "anna@hhu.de"
        const val BEN = "ben@hhu.de"
        const val CARL = "carl@hhu.de"
    }
}

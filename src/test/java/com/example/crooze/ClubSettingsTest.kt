/*
 * Exercises the club settings screen with a single club whose only member holds a chosen role,
 * reached through openSettings from the club space. The logo flow runs through pickImage, which
 * serves bytes from a Robolectric content-resolver supplier and answers the GetContent launch by
 * hand; the tests then read clubs.logo_url and storage.objects. Form changes are saved through the
 * UI and read back with SQL. The role decides whether the full form or only the notifications
 * switch is shown.
 */
package com.example.crooze

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The club settings, opened from the club space by a moderator: join policy, tags, description and the logo
 * (picked through Android's GetContent, uploaded to the storage stand-in), shown on the club page afterwards; an
 * unreadable image, and a plain member, who sees only the notifications switch.
 */
@RunWith(RobolectricTestRunner::class)
class ClubSettingsTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aModeratorChangesTheSettingsAndUploadsALogo() {
        val club = club("moderator")
        openSettings()

        // A 4×4 PNG is small but decodable, unlike the failing stream in
        // anUnreadableImageShowsTheError.
        pickImage { ByteArrayInputStream(png()) }
        waitForText("Logo aktualisiert.")
        // The preview appears only after the upload finishes, so its presence is polled.
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithContentDescription("Logo-Vorschau").assertExists() }.isSuccess }
        val logoUrl = query("select logo_url from clubs where id = ?::uuid", club)
        // The stored URL must end in the bucket name, the club id and the fixed object name logo;
        // the same object name is counted in storage.objects below.
        assertTrue(logoUrl, logoUrl.endsWith("/club-logos/$club/logo"))
        assertEquals(1, count("select count(*) from storage.objects where bucket_id = 'club-logos' and name = ?", "$club/logo"))

        // club() created the club non-public, yet the expected row reads is_public true and
        // join_policy open after "Offen" is saved.
        rule.onNodeWithText("Offen").performScrollTo().performClick()
        rule.onNode(hasSetTextAction() and hasText("Tags (durch Komma getrennt)")).performScrollTo().performTextInput("Schach, Turnier")
        rule.onNode(hasSetTextAction() and hasText("Beschreibung")).performScrollTo().performTextInput("Wir spielen dienstags.")
        rule.onNodeWithText("Club-Einstellungen speichern").performScrollTo().performClick()
        waitForText("Einstellungen gespeichert.")
        // The expected text shows how the tags field is split: "Schach, Turnier" is stored as
        // {Schach,Turnier}, with the blank after the comma dropped.
        assertEquals("true open {Schach,Turnier} Wir spielen dienstags.", query(
            "select is_public || ' ' || join_policy || ' ' || tags::text || ' ' || description from clubs where id = ?::uuid", club
        ))

        // The club page, opened anew, shows them.
        rule.onNodeWithContentDescription("Zurück").performClick()
        rule.onNodeWithContentDescription("Zurück").performClick()
        rule.onNodeWithContentDescription("Zurück").performClick()
        openClub()
        waitForText("Wir spielen dienstags.")
        // The logo image carries the club's name as its content description.
        rule.onNodeWithContentDescription("Schachclub").assertExists()
    }

    @Test
    fun anOpenClubThatIsNotPublicStaysOpen() {
        val club = club("moderator")
        // Policy open while is_public stays false: saving only the description must leave the
        // policy as it is.
        sql("update clubs set join_policy = 'open' where id = ?::uuid", club)
        openSettings()
        rule.onNode(hasSetTextAction() and hasText("Beschreibung")).performScrollTo().performTextInput("Offen für alle.")
        rule.onNodeWithText("Club-Einstellungen speichern").performScrollTo().performClick()
        waitForText("Einstellungen gespeichert.")
        assertEquals("open", query("select join_policy from clubs where id = ?::uuid", club))
    }

    @Test
    fun anUnreadableImageShowsTheError() {
        val club = club("admin")
        openSettings()

        // Every read throws, so the upload fails and the shown message ends with the exception's
        // text.
        pickImage { object : InputStream() { override fun read(): Int = throw IOException("Datei beschädigt") } }
        waitForText("Logo-Upload fehlgeschlagen: Datei beschädigt")
        // A failed upload leaves logo_url null.
        assertEquals(0, count("select count(*) from clubs where id = ?::uuid and logo_url is not null", club))
    }

    @Test
    fun aPlainMemberSeesOnlyTheNotificationsSwitch() {
        val club = club("member")
        openSettings("Du hast keine Admin-Rechte. Einige Einstellungen sind ausgeblendet.")
        rule.onNodeWithText("Club-Einstellungen speichern").assertDoesNotExist()
        rule.onNodeWithText("Logo wählen").assertDoesNotExist()
        // No node accepts text input: the description and tags fields are hidden from a plain
        // member.
        rule.onNode(hasSetTextAction()).assertDoesNotExist()

        // The switch shows once the stored value is loaded.
        rule.waitUntil(10_000) { rule.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
        // One click flips the switch, so the stored value must change to false.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("Benachrichtigungen speichern").performClick()
        waitForText("Benachrichtigungen gespeichert.")
        // The club has a single member, so the query needs no user filter.
        assertEquals("false", query("select notifications_enabled::text from club_members where club_id = ?::uuid", club))
    }

    /** Answers the image picker (GetContent) with a content URI whose data [open] supplies. */
    private fun pickImage(open: () -> InputStream) {
        // Robolectric's content resolver serves this URI from the supplier registered next.
        val uri = Uri.parse("content://com.example.test/logo.png")
        // The supplier calls open on every opening, so each read gets a fresh stream.
        shadowOf(rule.activity.contentResolver).registerInputStreamSupplier(uri) { open() }
        rule.onNodeWithText("Logo wählen").performScrollTo().performClick()
        // Lets the click launch the picker before its intent is fetched.
        rule.waitForIdle()
        val shadow = shadowOf(rule.activity)
        // nextStartedActivityForResult removes the intent it returns, so it is read once here.
        val request = shadow.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        assertEquals("image/*", request.type)
        // Delivering RESULT_OK with the URI as data answers the launcher as a picker would.
        shadow.receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun png(): ByteArray = ByteArrayOutputStream().also {
        // ImageIO writes the PNG into the stream whose bytes png then returns.
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    /** Opens the settings from the club space and waits for [shown]. */
    private fun openSettings(shown: String = "Club-Einstellungen speichern") {
        rule.openClubSpace(ANNA, "Schachclub")
        // The settings icon shows only after the club space has loaded, so its presence is polled.
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithContentDescription("Club-Einstellungen").assertExists() }.isSuccess }
        rule.onNodeWithContentDescription("Club-Einstellungen").performClick()
        waitForText(shown)
    }

    /** The club page of the Schachclub, from the profile's club list. */
    private fun openClub() {
        rule.onNodeWithText("Profil").performClick()
        rule.waitUntil(10_000) { runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText("Schachclub")) }.isSuccess }
        rule.onNodeWithText("Schachclub").performClick()
        waitForText("Zum Club-Space")
    }

    /** The Schachclub (join on request), with Anna as a member in [role]. */
    private fun club(role: String): String {
        // backend.user returns the member's id, paired with the role for club().
        val id = club("Schachclub", backend.user(ANNA, "Anna") to role)
        // Starting non-public lets the first test see is_public turn true after saving.
        sql("update clubs set is_public = false where id = ?::uuid", id)
        return id
    }

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private companion object {
        const val ANNA = "anna@hhu.de"
    }
}

package com.example.crooze

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.prefs.Preferences
import org.junit.rules.ExternalResource
import stubs.backend.SupabaseStandIn

/**
 * Runs the Supabase stand-in on the app's port for the job tests: a fresh database and no stored
 * session before each test. Ordered before the compose rule, so MainActivity starts clean.
 */
class Backend : ExternalResource() {
    override fun before() {
        if (!started) {
            SupabaseStandIn.start(54321)
            started = true
        }
        SupabaseStandIn.reset()
        val prefs = Preferences.userRoot()
        prefs.clear()
        prefs.childrenNames().forEach { prefs.node(it).removeNode() }
        prefs.flush()
    }

    /** Signs a user up through the stand-in's auth API and confirms the e-mail with the code it "mailed". */
    fun confirmedUser(email: String, password: String) {
        post("/auth/v1/signup", """{"email":"$email","password":"$password"}""")
        post("/auth/v1/verify", """{"type":"signup","email":"$email","token":"${SupabaseStandIn.lastOtp(email)}"}""")
    }

    private fun post(path: String, body: String) {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:54321$path"))
            .header("apikey", "test").header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(body)).build()
        val response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
        check(response.statusCode() < 300) { "$path: ${response.statusCode()} ${response.body()}" }
    }

    companion object {
        private var started = false
    }

    /** A confirmed user with a profile row named [name]; returns the id. */
    fun user(email: String, name: String, password: String = "geheim123"): String {
        confirmedUser(email, password)
        val id = query("select id::text from auth.users where email = ?", email)
        sql("insert into users (id, email, full_name) values (?::uuid, ?, ?)", id, email, name)
        return id
    }

    /** Signs [email] in through the stand-in's auth API and returns the new session's access token. */
    fun tokenOf(email: String, password: String): String =
        Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"")
            .find(send("/auth/v1/token?grant_type=password", """{"email":"$email","password":"$password"}""", null))!!.groupValues[1]

    /** Inserts [json] into [table] through the stand-in's REST API as the user of [token]; returns the inserted rows. */
    fun insertAs(token: String, table: String, json: String): String = send("/rest/v1/$table", json, token)

    /** Ends every session of the user of [token], as a global sign-out on another device does. */
    fun signOutEverywhere(token: String) { send("/auth/v1/logout?scope=global", "{}", token) }

    private fun send(path: String, body: String, token: String?): String {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:54321$path"))
            .header("apikey", "test").header("Content-Type", "application/json").header("Prefer", "return=representation")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .POST(HttpRequest.BodyPublishers.ofString(body)).build()
        val response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
        check(response.statusCode() < 300) { "$path: ${response.statusCode()} ${response.body()}" }
        return response.body()
    }
}

/** The login screen's button: it reads "Einloggen", as the screen's title does. */
fun ComposeTestRule.loginButton() = onNode(hasText("Einloggen") and hasClickAction())

/** Types [email] and [password] into the login screen, once it shows, and taps its button. */
fun ComposeTestRule.logIn(email: String, password: String = "geheim123") {
    waitUntil(30_000) { onAllNodes(hasText("Einloggen")).fetchSemanticsNodes().isNotEmpty() }
    onNodeWithText("E-Mail").performTextInput(email)
    onNodeWithText("Passwort").performTextInput(password)
    loginButton().performClick()
}

/** Logs [email] in and opens [clubName] from the profile's club list, then its club space ("Clubraum"). */
fun ComposeTestRule.openClubSpace(email: String, clubName: String) {
    val shows = { text: String -> waitUntil(20_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() } }
    logIn(email)
    shows("Meine Events")
    onNodeWithText("Profil").performClick()
    waitUntil(20_000) { runCatching { onNode(hasScrollAction()).performScrollToNode(hasText(clubName)) }.isSuccess }
    onNodeWithText(clubName).performClick()
    shows("Zum Club-Space")
    onNodeWithText("Zum Club-Space").performClick()
    shows("Clubraum")
}

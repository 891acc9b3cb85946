package com.example.crooze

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
}

/*
 * Checks the start with no session set up: the splash text shows, is gone once 3000 ms of compose
 * time pass with automatic advancing off, and the login screen with Einloggen then appears within
 * 5 seconds. The Backend rule has order 0 and so wraps the compose rule that launches
 * MainActivity.
 */
package com.example.crooze

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule(order = 0)
    val backend = Backend()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun splashThenAuthWithoutSession() {
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("Events und Clubs an deiner Uni").assertExists()
        rule.mainClock.advanceTimeBy(3000)
        rule.waitForIdle()
        rule.onNodeWithText("Events und Clubs an deiner Uni").assertDoesNotExist()
        rule.mainClock.autoAdvance = true
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Einloggen").fetchSemanticsNodes().isNotEmpty() }
    }
}

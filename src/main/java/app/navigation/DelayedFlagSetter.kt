package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay

/*
 * Zweite Steuerungsvariable für die Animation
 *
 * Diese Variable wird nach einer bestimmten Zeit auf false gesetzt,
 * damit die Intro-Animation im InitialRouteScreen 1x startet
 * und danach nicht mehr.
 */
val showLogoAnimation: MutableState<Boolean> = mutableStateOf(true)

/**
 * Sets the flag false after 2200 ms; cancelling during the delay leaves it unchanged.
 */
suspend fun delayedFlagSetter(visibleState: MutableState<Boolean>) {
    delay(2200)
    visibleState.value = false
}

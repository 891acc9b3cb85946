package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * Erste von zwei Steuerungsvariablen für die Animation
 *
 * Diese Variable bestimmt,
 * ob der Splash-Screen überhaupt angezeigt wird.
 */
val showSplash: MutableState<Boolean> = mutableStateOf(true)

package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.example.crooze.R
import com.example.crooze.ui.SplashScreenLambda

/** The start's splash: the logo animation of [com.example.crooze.ui.ActionBarComponent.SplashScreen], then [onResult] true. */
@Composable
fun SplashScreen(onResult: (Boolean) -> Unit) {
    SplashScreenLambda(stringResource(R.string.app_name), "Events und Clubs an deiner Uni", 2200L, { onResult(true) }, 0)
        .invoke(currentComposer, 1)
}

package com.example.crooze.ui

import X.emit
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import app.navigation.delayedFlagSetter
import app.navigation.showLogoAnimation
import kotlinx.coroutines.launch

/** Screens and loaders shared by the lowered UI code, which calls them as statics. */
object ActionBarComponent {

    /** The splash: title and subtitle grow in over [duration] ms once per start, then [onFinished]. */
    @JvmStatic
    @Composable
    fun SplashScreen(title: String, subtitle: String, duration: Long, onFinished: () -> Unit) {
        val scale = remember { Animatable(if (showLogoAnimation.value) 0.6f else 1f) }
        LaunchedEffect(Unit) {
            launch { scale.animateTo(1f, tween(duration.toInt())) }
            delayedFlagSetter(showLogoAnimation)
            onFinished()
        }
        Column(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primaryContainer),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title, Modifier.scale(scale.value), style = MaterialTheme.typography.displayMedium)
            Text(subtitle, style = MaterialTheme.typography.titleMedium)
        }
    }

    /** A loading spinner in the middle of the available space (lowered: changed flags, composer). */
    @JvmStatic
    fun LoadingPlaceholder(changed: Int, composer: androidx.compose.runtime.Composer) = composer.emit {
        androidx.compose.foundation.layout.Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            androidx.compose.material3.CircularProgressIndicator()
        }
    }
}

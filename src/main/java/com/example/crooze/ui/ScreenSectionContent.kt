package com.example.crooze.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable content pieces of the screens' top bars, selected by [id].
 * Only [id] 5 accepts a missing [onClick] and then shows nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun ScreenSectionContent(
    onClick: (() -> Unit)?,
    id: Int,
): @Composable () -> Unit = content@{
    // Each id maps to one piece; ids above 11 or below 0 fall to the settings content. Every
    // branch but 5 dereferences onClick with !!, so a null there throws.
    when (id) {
        0 -> ScreenTopBar(onClick!!)
        // The navigation icon is built by recursing with id 2 and the same onClick, so this bar
        // also needs a non-null callback.
        1 -> TopAppBar(
            title = mainTopBarTitle,
            navigationIcon = ScreenSectionContent(onClick, 2),
        )
        2 -> IconButton(onClick = onClick!!, content = mainNavigationIcon)
        3 -> IconButton(onClick = onClick!!, content = firstActionIcon)
        4 -> IconButton(onClick = onClick!!, content = secondActionIcon)
        // With no callback the optional action is left out.
        5 -> if (onClick != null) {
            IconButton(onClick = onClick, content = optionalActionIcon)
        }
        6 -> TopAppBar(
            title = detailTopBarTitle,
            navigationIcon = ScreenSectionContent(onClick, 7),
        )
        7 -> IconButton(onClick = onClick!!, content = detailNavigationIcon)
        8 -> SettingsTopBar(onClick!!)
        // Inset padding comes before the height, so the 56dp row sits below the status bar.
        9 -> Row(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(56.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the title take the free width and pushes the button to the end.
            Text(
                "Einstellungen",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge,
            )
            TextButton(onClick = onClick!!, content = settingsActionContent)
        }
        10 -> SettingsTopBar(onClick!!)
        11 -> TextButton(onClick = onClick!!, content = textActionContent)
        else -> SettingsContent(onClick!!)
    }
}

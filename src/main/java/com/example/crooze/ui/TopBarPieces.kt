package com.example.crooze.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// The pieces ScreenSectionContent assembles the top bars from, declared in the form it uses them;
// all but the optional back icon draw nothing.

internal val mainTopBarTitle: @Composable () -> Unit = {}
internal val mainNavigationIcon: @Composable () -> Unit = {}
internal val firstActionIcon: @Composable () -> Unit = {}
internal val secondActionIcon: @Composable () -> Unit = {}
internal val optionalActionIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Zurück") }
internal val detailTopBarTitle: @Composable () -> Unit = {}
internal val detailNavigationIcon: @Composable () -> Unit = {}
internal val settingsActionContent: @Composable RowScope.() -> Unit = {}
internal val textActionContent: @Composable RowScope.() -> Unit = {}

/** A top bar with one action ([onAction]). */
@Composable
internal fun ScreenTopBar(onAction: () -> Unit) {}

/** The settings' top bar. */
@Composable
internal fun SettingsTopBar(onClose: () -> Unit) {}

/** The settings' content. */
@Composable
internal fun SettingsContent(onClose: () -> Unit) {}

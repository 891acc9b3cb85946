/*
 * Holds a route, a label and icons for selected and unselected states.
 */
package com.example.crooze.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class TabItem(
    val route: String,
    val label: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector
)

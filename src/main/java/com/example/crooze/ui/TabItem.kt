package com.example.crooze.ui

/**
 * Keeps separate icons for the selected and unselected states of one route.
 */
data class TabItem(
    val route: String,
    val label: String,
    val selectedIcon: w0.f,
    val unselectedIcon: w0.f
)

package com.example.crooze.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

// Glue: more minified member names on library types, as this package's lowered code calls them (the club page).

val ColorScheme.a get() = primary

val Typography.f get() = headlineSmall

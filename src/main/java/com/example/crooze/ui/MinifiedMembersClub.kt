package com.example.crooze.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

// Glue: more minified member names on library types, as this package's lowered code calls them (the club page).

val ColorScheme.a get() = primary

val Typography.f get() = headlineSmall

/** The placeholder name of Compose's MutableState that some recovered files use unqualified. */
typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>

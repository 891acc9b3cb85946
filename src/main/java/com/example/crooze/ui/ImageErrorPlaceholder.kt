package com.example.crooze.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** Shown in an image slot (ButtonContent 6) when the image cannot be loaded. */
@Composable
fun ImageErrorPlaceholder() {
    Icon(Icons.Filled.BrokenImage, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
}

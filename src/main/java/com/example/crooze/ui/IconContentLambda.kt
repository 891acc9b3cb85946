package com.example.crooze.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Draws the icon chosen by [kind]: 0 the rounded e-mail icon, 1 the rounded lock icon,
 * otherwise an icon inside a box of size 44; all tinted from [colors].
 */
class IconContentLambda(
    val colors: ColorScheme,
    val kind: Int
) {

    @Composable
    operator fun invoke() {
        // Only 0 and 1 select a fixed icon. Any other value, negative ones included, draws the
        // boxed icon.
        when (kind) {
            0 -> {
                Icon(
                    Icons.Rounded.Email,
                    contentDescription = null,
                    tint = colors.s
                )
            }
            1 -> {
                Icon(
                    Icons.Rounded.Lock,
                    contentDescription = null,
                    tint = colors.s
                )
            }
            else -> {
                Box(
                    modifier = Modifier.size(44.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // This branch tints with colors.q, while the other two use colors.s.
                    Icon(
                        Icons.Filled.Person,
                        contentDescription = null,
                        tint = colors.q
                    )
                }
            }
        }
    }
}

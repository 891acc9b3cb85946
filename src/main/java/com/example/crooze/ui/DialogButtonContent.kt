/*
 * Acts as a three-argument composable body whose text is fixed at construction by kind. The second
 * argument is cast to Composer and the third to the changed-flags Int, so other argument types
 * throw a ClassCastException. Kinds 0 to 3 each emit one label and may skip their group, and every
 * other kind emits the tagline.
 */
package com.example.crooze.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import X.emit

/** Composable contents of buttons and of the animated tagline, selected by [kind]. */
class DialogButtonContent(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = p3 as Int
        when (kind) {
            0 -> {
                // Skipping is offered only when changed masked with 0x11 equals 16: changed 0x10
                // gives false here, while 0x11 or 0 gives true; the low bit is passed on
                // separately.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.emit { Text("Schließen") }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.emit { Text("Deutsch") }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.emit { Text("English") }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.emit { Text("Abmelden") }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch never checks shouldExecute, so it emits on every invocation for any
                // kind outside 0 to 3.
                composer.emit { Text(
                    "Dein Campus. Dein Netzwerk.",
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                ) }
            }
        }
    }
}

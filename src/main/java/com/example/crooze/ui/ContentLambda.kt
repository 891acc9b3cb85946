/*
 * Renders a message input bar as a composable object whose layout is chosen by a private kind code
 * fixed at construction. Instances come only from the two companion factories: first builds kind
 * 0, which draws the text field and send button inline, and second builds kind 1, which passes the
 * same four values to IconResources.InputBar. Invoking the object composes the chosen variant from
 * the text and busy values stored in it, so callers show new values by building a new instance.
 */
package com.example.crooze.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * kind selects the layout: 0 draws the inline Row and any other value falls to the else branch,
 * and because the constructor is private only 0 and 1 are ever stored.
 */
internal class ContentLambda private constructor(private val kind: Int, private val text: String, private val onTextChange: (String) -> Unit, private val busy: Boolean, private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Fills the width and applies navigation bar and IME insets before the fixed padding,
            // so the bar stays above the system navigation and moves up with the on-screen
            // keyboard.
            0 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .imePadding()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the field all width left after the spacer and button; it grows
                // up to four lines, and typing only shows if onTextChange feeds the new value back
                // in as text.
                OutlinedTextField(
                    value = text,
                    onValueChange = onTextChange,
                    modifier = Modifier.weight(1f),
                    placeholder = IconResources.inputPlaceholder,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    singleLine = false,
                    maxLines = 4
                )
                Spacer(Modifier.width(10.dp))
                // Clickable only with text and while busy is not set
                Button(
                    onClick = onClick,
                    enabled = !text.isBlank() && !busy,
                    contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)
                ) {
                    // While busy, an 18 dp spinner replaces the send icon; the button is disabled
                    // at the same time, so repeated taps cannot fire onClick.
                    if (busy) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    } else {
                        Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                    }
                }
            }
            else -> IconResources.InputBar(text, onTextChange, busy, onClick)
        }
    }

    companion object {
        /**
         * The parameter order differs between the factories: first takes onClick before busy and
         * second takes busy before onClick, yet both fill the same constructor slots.
         */
        fun first(text: String, onTextChange: (String) -> Unit, onClick: () -> Unit, busy: Boolean): ContentLambda {
            return ContentLambda(0, text, onTextChange, busy, onClick)
        }

        fun second(text: String, onTextChange: (String) -> Unit, busy: Boolean, onClick: () -> Unit): ContentLambda {
            return ContentLambda(1, text, onTextChange, busy, onClick)
        }
    }
}

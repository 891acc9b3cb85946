package com.example.crooze.ui

import X.asComposable
import X.emit
import X.lowered
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/** The login screen's fields and buttons, in the lowered form that LoginFormContent calls them. */
object LoginComponents {

    /** An outlined text field with a label, a leading icon and an optional trailing one. */
    @JvmStatic
    fun LoginTextField(
        value: String, onValueChange: (Any?) -> Any?, label: String, leadingIcon: Any?, trailingIcon: Any?,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions,
        composer: Composer, changed: Int, default: Int
    ) = composer.emit {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            leadingIcon = leadingIcon?.let { { it.lowered() } },
            trailingIcon = if (default and 16 != 0) null else trailingIcon?.let { { it.lowered() } },
            visualTransformation = if (default and 32 != 0 || visualTransformation == null) VisualTransformation.None else visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = true
        )
    }

    /** The login button; it shows a spinner while a login runs. */
    @JvmStatic
    fun LoginButton(enabled: Boolean, loading: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) = composer.emit {
        Button({ onClick() }, Modifier.fillMaxWidth(), enabled = enabled, content = ActionButtonContent(0, loading).asComposable())
    }

    /** An e-mail field with its submit button, in a row. */
    @JvmStatic
    fun EmailInputRow(value: String, onValueChange: (Any?) -> Any?, sending: Boolean, onSubmit: () -> Any?, composer: Composer, changed: Int) =
        composer.emit {
            Row {
                OutlinedTextField(value, { onValueChange(it) }, Modifier.weight(1f), label = { Text("Uni-Mail") }, singleLine = true)
                Button({ onSubmit() }, enabled = !sending) { Text("Senden") }
            }
        }
}

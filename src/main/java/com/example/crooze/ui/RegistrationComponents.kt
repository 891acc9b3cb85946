package com.example.crooze.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** RegistrationScreen's university picker: the universities' names, the picked one, and what to do on a pick. */
@Composable
fun UniversityDropdown(items: List<String>, selected: String, onSelect: (String) -> Unit) =
    SelectionDropdown("Universität", items, selected, onSelect)

/** RegistrationScreen's Fachschaft picker, over the names of the loaded Fachschaften. */
@Composable
fun FachschaftDropdown(items: List<String>, selected: String, onSelect: (String) -> Unit) =
    SelectionDropdown("Fachschaft", items, selected, onSelect)

/** A read-only field that opens a menu of [items]; picking one calls [onSelect] and closes the menu. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SelectionDropdown(label: String, items: List<String>, selected: String, onSelect: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
        OutlinedTextField(
            value = selected,
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { DropdownTrailingIcon(expanded) },
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
            singleLine = true
        )
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            items.forEach { item ->
                DropdownMenuItem(text = { Text(item) }, onClick = {
                    onSelect(item)
                    expanded.value = false
                })
            }
        }
    }
}

/**
 * The six digit slots of the sign-up code. Each slot's input goes through [OtpDigitHandler] (a pasted code fills
 * all slots, a digit moves the focus on); the first slot takes the focus when the field appears.
 */
@Composable
fun CodeField(code: String, onChange: (String) -> Unit) {
    val focusManager = LocalFocusManager.current
    val requesters = remember { List(6) { FocusRequester() } }
    val slots = List(6) { code.getOrNull(it)?.toString() ?: "" }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, FocusFirstCodeSlotCoroutine(requesters, null) as suspend CoroutineScope.() -> Unit)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (index in 0 until 6) {
            val handler = OtpDigitHandler(onChange, focusManager, slots, index, requesters)
            OutlinedTextField(
                value = slots[index],
                onValueChange = { handler(it) },
                modifier = Modifier.width(48.dp).focusRequester(requesters[index]),
                textStyle = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        }
    }
}

/*
 * Builds a picker for the integers 2 to 100, with `variant` choosing which part is drawn. Variants
 * 1 and 2 show a read-only field and an ExposedDropdownMenu whose body is a nested instance of
 * this class. That nested instance shares the same `selectedOption` and `expanded` state objects,
 * so a choice made in the list is what the field reads back.
 */
package com.example.crooze.ui

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import X.lowered
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Parts of a picker for the numbers 2 to 100: variants 0 and 3 list the options,
 * variants 1 and 2 build the read-only text field and its menu in an ExposedDropdownMenuBox.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DropdownMenuContent(
    val selectedOption: MutableState<Int?>,
    val expanded: MutableState<Boolean>,
    val variant: Int
) {

    /**
     * [scope] is the ExposedDropdownMenu column for variants 0 and 3 and the
     * [ExposedDropdownMenuBoxScope] for variants 1 and 2.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Any variant other than 0, 1 or 2 reaches the else branch, so variant 3 is handled there.
        when (variant) {
            0 -> {
                // The range is inclusive, giving 99 menu items; `remember(i)` is keyed per number
                // so each item keeps its own action across recompositions.
                for (i in 2..100) {
                    val onClick = remember(i) {
                        ResetStateAction(i, 0, selectedOption, expanded)
                    }
                    DropdownMenuItem(
                        text = { ContentCallback(i, 0).lowered() },
                        onClick = { onClick.invoke() }
                    )
                }
            }

            1 -> {
                // The cast throws ClassCastException unless the caller passes the
                // ExposedDropdownMenuBoxScope, so variants 1 and 2 must be invoked from inside
                // such a box.
                val boxScope = scope as ExposedDropdownMenuBoxScope
                // A null selection shows an empty field; a selection of 42 shows "42".
                val selectionText = selectedOption.value?.toString().orEmpty()
                val modifier = boxScope.b().fillMaxWidth(1.0F)
                val onValueChange0 = remember { ItemSelectorLambda(8) }
                U.z2_2.a(
                    value = selectionText,
                    onValueChange = onValueChange0,
                    modifier = modifier,
                    readOnly = true,
                    label = menuFieldLabel,
                    trailingIcon = { ExpandedIconContent(1, expanded)() }
                )
                // Reading the state here makes this composable recompose whenever the menu opens
                // or closes.
                val expanded0 = expanded.value
                val onDismissRequest =
                    remember { StateSetterAction(9, expanded) }
                boxScope.ExposedDropdownMenu(
                    expanded = expanded0,
                    onDismissRequest = { onDismissRequest.invoke() }
                ) {
                    // `this` is the menu's column scope; variant 0 never reads its argument.
                    DropdownMenuContent(selectedOption, expanded, 0)(this)
                }
            }

            2 -> {
                val boxScope = scope as ExposedDropdownMenuBoxScope
                val selectionText = selectedOption.value?.toString().orEmpty()
                val modifier = boxScope.b().fillMaxWidth(1.0F)
                val onClick = remember { StateSetterAction(12, expanded) }
                // Unlike variant 1, variant 2 also makes the field clickable through
                // `StateSetterAction(12, expanded)`.
                val modifier0 = modifier.clickable { onClick() }
                val onValueChange0 = remember { ItemSelectorLambda(9) }
                U.z2_2.a(
                    value = selectionText,
                    onValueChange = onValueChange0,
                    modifier = modifier0,
                    readOnly = true,
                    label = clickableMenuFieldLabel,
                    trailingIcon = { ExpandedIconContent(2, expanded)() }
                )
                val expanded0 = expanded.value
                val onDismissRequest =
                    remember { StateSetterAction(13, expanded) }
                boxScope.ExposedDropdownMenu(
                    expanded = expanded0,
                    onDismissRequest = { onDismissRequest.invoke() }
                ) {
                    // Variant 3 falls into the else branch below, which mirrors variant 0 but
                    // passes 1 instead of 0 to `ResetStateAction` and `ContentCallback`.
                    DropdownMenuContent(selectedOption, expanded, 3)(this)
                }
            }

            else -> {
                // Same inclusive 2..100 range as variant 0, so both lists offer identical numbers.
                for (i in 2..100) {
                    val onClick = remember(i) {
                        ResetStateAction(i, 1, selectedOption, expanded)
                    }
                    DropdownMenuItem(
                        text = { ContentCallback(i, 1).lowered() },
                        onClick = { onClick.invoke() }
                    )
                }
            }
        }
    }
}

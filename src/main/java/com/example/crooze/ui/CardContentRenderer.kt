/*
 * Renders one of several card bodies in Compose, chosen by the caseId fixed at construction: a
 * participant count, an access-mode chip row, a chip row over ClubFormState, a save button label,
 * or bottom-sheet options. The captured and extra values carry each case's data and callbacks.
 * They are cast to the types that case expects, so pairing them with the wrong caseId throws a
 * ClassCastException during composition.
 */
package com.example.crooze.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class CardContentRenderer(
    val captured: Any?,
    val caseId: Int,
    val extra: Any?,
) : @Composable (Any?) -> Unit {
    @Composable
    override operator fun invoke(
        receiver: Any?,
    ) {
        when (caseId) {
            0 -> {
                Column(modifier = Modifier.padding(16.dp)) {
                    val event = captured as EventFull
                    val maxParticipants = event.max_participants
                    val participants = extra as MutableState<Int>
                    Text(
                        text = "Teilnehmer",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Shows "count von max" only when a maximum below 99999 is set. For example,
                    // 12 participants with a maximum of 50 reads "12 von 50", while a null maximum
                    // or one of 99999 or more uses the unlimited wording.
                    Text(
                        text = if (maxParticipants != null && maxParticipants < 99999) "${participants.value} von $maxParticipants" else "${participants.value} Teilnehmer (unbegrenzt)",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            1 -> {
                val mode = captured as AccessMode
                val setMode = extra as (AccessMode) -> Unit
                // A chip is passed as selected only when its mode equals the current one, and a
                // click hands that mode to the setter.
                SelectableChip("Offen f\u00fcr alle", mode == AccessMode.OPEN, { setMode(AccessMode.OPEN) })
                SelectableChip("Auf Einladung", mode == AccessMode.REQUEST, { setMode(AccessMode.REQUEST) })
                SelectableChip("Geschlossen", mode == AccessMode.CLOSED, { setMode(AccessMode.CLOSED) })
            }
            2 -> {
                val state = captured as ClubFormState?
                val setState = extra as (ClubFormState) -> Unit
                // One chip is emitted per enum constant, in declaration order, and a null state
                // leaves every chip unselected.
                for (item in ClubFormState.values()) {
                    FilterChip(
                        selected = state == item,
                        onClick = { setState(item) },
                        label = { Text(text = item.name) },
                    )
                }
            }
            3 -> {
                // The spinner and its spacer appear only while the flag is true. The label is
                // chosen separately, by whether the captured string is null.
                if ((extra as MutableState<Boolean>).value) {
                    // Progress indicator shown while the event is being saved
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(8.dp))
                }
                Text(
                    text = if ((captured as String?) == null) "Event erstellen" else "Event aktualisieren",
                )
            }
            else -> {
                val onAction = captured as () -> Unit
                val sheetVisible = extra as MutableState<Boolean>
                // The first and third callbacks both hide the sheet and run the action, but in
                // opposite order, while the second only hides the sheet.
                BottomSheetOptions(
                    {
                        sheetVisible.value = false
                        onAction()
                    },
                    { sheetVisible.value = false },
                    {
                        onAction()
                        sheetVisible.value = false
                    },
                )
            }
        }
    }
}

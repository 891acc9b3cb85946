/*
 * Draws a scrollable form for creating an event and wires every input to a MutableState handed in
 * through the constructor, so the caller owns all form values and this class only reads and writes
 * them. Text fields, date and time dialogs, an optional map, a participant limit, a public flag
 * and tag chips each update their own state as the user acts. The create button reads all of these
 * states when its coroutine runs, calls the repository in the supplied coroutine scope and reports
 * progress through the busy and message states. While the map camera moves, page scrolling and
 * parent touch interception are switched off so map gestures are not taken by the scroll.
 */
package com.example.crooze.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import data.EventRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime

/**
 * Holds no state of its own: every MutableState is shared with the caller, so changes made here
 * are visible there and last only as long as the caller keeps them. tags is the fixed list of
 * chips offered, while tagsState holds the chosen subset.
 */
class EventFormContent(
    private val scrollState: ScrollState,
    private val scrollEnabledState: MutableState<Boolean>,
    private val onLocationPicked: (LatLng) -> Unit,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val locationNameState: MutableState<String>,
    private val dateState: MutableState<LocalDate>,
    private val timeState: MutableState<LocalTime>,
    private val context: Context,
    private val pickLocationState: MutableState<Boolean>,
    private val latitudeState: MutableState<Double?>,
    private val longitudeState: MutableState<Double?>,
    private val limitParticipantsState: MutableState<Boolean>,
    private val maxParticipantsState: MutableState<String>,
    private val publicState: MutableState<Boolean>,
    private val tags: List<String>,
    private val tagsState: MutableState<Set<String>>,
    private val messageState: MutableState<String>,
    private val onCancel: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val eventRepository: EventRepository,
    private val currentUserId: String?,
    private val onCreateEvent: () -> Unit,
    private val isBusyState: MutableState<Boolean>,
) {
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(scrollState, enabled = scrollEnabledState.value)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            OutlinedTextField(
                value = titleState.value,
                onValueChange = { titleState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Titel") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                singleLine = true,
            )
            OutlinedTextField(
                value = descriptionState.value,
                onValueChange = { descriptionState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Beschreibung") },
            )
            OutlinedTextField(
                value = locationNameState.value,
                onValueChange = { locationNameState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Ort") },
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Read-only with an empty onValueChange, so the date changes only through the
                // picker button below; the field shows LocalDate.toString in ISO year-month-day
                // form.
                OutlinedTextField(
                    value = dateState.value.toString(),
                    onValueChange = {},
                    modifier = Modifier.weight(1f),
                    readOnly = true,
                    label = { Text("Datum") },
                )
                Spacer(Modifier.width(8.dp))
                // The picker builds the time from hour and minute only, so seconds are zero and
                // LocalTime.toString prints just hours and minutes.
                OutlinedTextField(
                    value = timeState.value.toString(),
                    onValueChange = {},
                    modifier = Modifier.weight(1f),
                    readOnly = true,
                    label = { Text("Uhrzeit") },
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // DatePickerDialog counts months from 0 while LocalDate counts from 1, hence the
                // -1 going in and +1 coming out: a monthValue of 3 opens the dialog at month 2,
                // and picking month 2 stores 3 again. The dialog opens on the current date state.
                TextButton(onClick = {
                    val date = dateState.value
                    DatePickerDialog(
                        context,
                        { _, year, month, day -> dateState.value = LocalDate.of(year, month + 1, day) },
                        date.year,
                        date.monthValue - 1,
                        date.dayOfMonth,
                    ).show()
                }) {
                    Text("Datum wählen")
                }
                // The final true makes the dialog use 24-hour format; the chosen hour and minute
                // replace the stored time.
                TextButton(onClick = {
                    val time = timeState.value
                    TimePickerDialog(
                        context,
                        { _, hour, minute -> timeState.value = LocalTime.of(hour, minute) },
                        time.hour,
                        time.minute,
                        true,
                    ).show()
                }) {
                    Text("Uhrzeit wählen")
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = pickLocationState.value,
                    onCheckedChange = { pickLocationState.value = it },
                )
                Spacer(Modifier.width(6.dp))
                Text("Standort wählen")
            }
            // Camera and marker state are remembered inside this branch, so unchecking the box
            // drops them and checking it again starts both at 0,0 with zoom 1, while latitudeState
            // and longitudeState keep their last values.
            if (pickLocationState.value) {
                val cameraPositionState = rememberCameraPositionState {
                    position = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 1f)
                }
                // The marker sits at 0,0 until the first tap moves it, even while no coordinates
                // are stored.
                val markerState = remember { MarkerState(LatLng(0.0, 0.0)) }
                val view = LocalView.current
                // Stop the form from scrolling while the map camera is being moved.
                LaunchedEffect(cameraPositionState) {
                    // snapshotFlow emits the current value of isMoving first and then only on
                    // changes.
                    snapshotFlow { cameraPositionState.isMoving }.collect { moving ->
                        scrollEnabledState.value = !moving
                        // While the camera moves, parent views are told not to intercept touches,
                        // so the drag stays with the map; false releases this once the camera
                        // stops.
                        view.parent?.requestDisallowInterceptTouchEvent(moving)
                        // A camera stop reports the last tapped point, the one shown below and
                        // sent on create; before the first tap it reports nothing.
                        val lat = latitudeState.value
                        val lng = longitudeState.value
                        if (!moving && lat != null && lng != null) onLocationPicked(LatLng(lat, lng))
                    }
                }
                // The Unit key runs this once per entry into the map branch; on leaving it, by
                // unchecking the box or closing the form, scrolling and interception are restored,
                // since the collector above is cancelled and could otherwise leave scrolling
                // disabled mid-move.
                DisposableEffect(Unit) {
                    onDispose {
                        scrollEnabledState.value = true
                        view.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.large,
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                ) {
                    GoogleMap(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp),
                        cameraPositionState = cameraPositionState,
                        onMapClick = { latLng ->
                            markerState.position = latLng
                            latitudeState.value = latLng.latitude
                            longitudeState.value = latLng.longitude
                            onLocationPicked(latLng)
                        },
                    ) {
                        Marker(state = markerState)
                    }
                }
                // Shown only once both coordinates exist, that is after the first tap.
                // String.format uses the default locale, so the decimal separator may be a comma.
                if (latitudeState.value != null && longitudeState.value != null) {
                    Text(
                        text = String.format(
                            "Gewählter Standort: %.5f, %.5f",
                            latitudeState.value,
                            longitudeState.value,
                        ),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = limitParticipantsState.value,
                    onCheckedChange = { limitParticipantsState.value = it },
                )
                Spacer(Modifier.width(6.dp))
                Text("Teilnehmerzahl begrenzen")
            }
            // The field is shown only while the limit is enabled; its text is kept when hidden and
            // is parsed only on create.
            if (limitParticipantsState.value) {
                val expanded = remember { mutableStateOf(false) }
                ExposedDropdownMenuBox(
                    expanded = expanded.value,
                    onExpandedChange = { expanded.value = it },
                ) {
                    // Any text is accepted here; whether it is a number is checked only when
                    // Erstellen is tapped.
                    OutlinedTextField(
                        value = maxParticipantsState.value,
                        onValueChange = { maxParticipantsState.value = it },
                        modifier = Modifier
                            .menuAnchor()
                            .fillMaxWidth(),
                        label = { Text("Max. Teilnehmer") },
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = publicState.value,
                    onCheckedChange = { publicState.value = it },
                )
                Spacer(Modifier.width(6.dp))
                Text("Öffentlich sichtbar")
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Tags:", style = MaterialTheme.typography.labelLarge)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // selected is read at composition and the click uses that captured value: a
                    // selected tag is removed and any other added, each time building a new Set so
                    // the state change is seen. A name listed twice in tags gives two chips
                    // sharing one entry.
                    tags.forEach { tag ->
                        val selected = tag in tagsState.value
                        FilterChip(
                            selected = selected,
                            onClick = {
                                tagsState.value = if (selected) tagsState.value - tag else tagsState.value + tag
                            },
                            label = { Text(tag) },
                        )
                    }
                }
            }
            // Hidden for empty or whitespace-only text; it carries the validation and error
            // messages set by the create action.
            if (!messageState.value.isBlank()) {
                Text(
                    text = messageState.value,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // Cancel is blocked while a create call runs.
                OutlinedButton(
                    onClick = onCancel,
                    enabled = !isBusyState.value,
                ) {
                    Text("Abbrechen")
                }
                Spacer(Modifier.width(8.dp))
                // All states are read when the coroutine runs, not when the button was composed,
                // so the latest input is sent.
                Button(
                    onClick = {
                        coroutineScope.launch {
                            // Busy is set first so both buttons disable, and any old message is
                            // cleared before the new attempt.
                            isBusyState.value = true
                            messageState.value = ""
                            try {
                                // Coordinates go out only while map picking is on; otherwise
                                // values from an earlier pick are held back, so a tap followed by
                                // unchecking the box sends null for both. Tags are sent as a list
                                // in the set's iteration order.
                                eventRepository.createEvent(
                                    title = titleState.value,
                                    description = descriptionState.value,
                                    location = locationNameState.value,
                                    date = dateState.value,
                                    time = timeState.value,
                                    latitude = if (pickLocationState.value) latitudeState.value else null,
                                    longitude = if (pickLocationState.value) longitudeState.value else null,
                                    maxParticipants = if (limitParticipantsState.value) {
                                        // An enabled limit needs a number: empty, non-numeric or
                                        // out-of-range text stops here, before the call.
                                        maxParticipantsState.value.toIntOrNull() ?: run {
                                            messageState.value = "Bitte Teilnehmerzahl wählen"
                                            // Leaving the launch block here skips createEvent and
                                            // onCreateEvent, yet finally still runs, so busy is
                                            // reset and this message stays. Example: "12" passes
                                            // as 12, while "12a" or "" stops here.
                                            return@launch
                                        }
                                    } else {
                                        null
                                    },
                                    isPublic = publicState.value,
                                    tags = tagsState.value.toList(),
                                    creatorId = currentUserId,
                                )
                                // Reached only if createEvent returns without throwing, so the
                                // caller's success action never follows a failure.
                                onCreateEvent()
                            } catch (e: Exception) {
                                // An exception without a message still shows that the event
                                // was not created.
                                messageState.value = e.message ?: "Event konnte nicht erstellt werden."
                            } finally {
                                // Runs after success, failure and the early return alike, so the
                                // buttons are re-enabled in each case.
                                isBusyState.value = false
                            }
                        }
                    },
                    enabled = !isBusyState.value && !titleState.value.isBlank(),
                ) {
                    Text("Erstellen")
                }
            }
            // Leaves room below the buttons at the end of the scroll.
            Spacer(Modifier.height(16.dp))
        }
    }
}

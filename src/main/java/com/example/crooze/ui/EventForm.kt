/*
 * Lays out the event form and the helpers around it. EventForm draws from plain values and from
 * MutableStates owned by its caller, and reports edits through callbacks typed (Any?) -> Unit. The
 * date and time pickers write straight into the passed date and time states. In the map section, a
 * touch listener, a disposable effect and a launched effect all share scrollEnabledState and the
 * current view, so the form's scrolling and the map's gestures do not fight. defaultEventDate and
 * defaultEventTime seed the date and time, canSubmit requires a title, and refresh puts every
 * state back to those defaults after an event is created.
 */
package com.example.crooze.ui

import android.view.MotionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

// The event form that EventsScreenContent fills (create tab and edit route), and the pieces it and
// the form's other code call.

/** The first date and time the form offers: today, at the next full hour. */
fun defaultEventDate(): LocalDate = LocalDate.now()
/**
 * Drops minutes and smaller, then adds an hour: 14:37 gives 15:00. LocalTime wraps, so 23:20 gives
 * 00:00 while defaultEventDate still returns today.
 */
fun defaultEventTime(): LocalTime = LocalTime.now().withMinute(0).withSecond(0).withNano(0).plusHours(1)

/**
 * The form's fields: title, description, place name, date and time (Android's pickers through
 * [PickerDialogAction]), tags, the point on the map ([onLocationChange] takes a tap), the participant
 * limit (a switch and [DropdownMenuContent]'s 2..100 picker), and the outcome of the last save.
 * While a finger is on the map the form does not scroll ([scrollEnabledState], see [ParentTouchListener]
 * and [ViewSetupCoroutine]).
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
@Composable
fun EventForm(
    title: String,
    onTitleChange: (Any?) -> Unit,
    description: String,
    onDescriptionChange: (Any?) -> Unit,
    location: String,
    onLocationTextChange: (Any?) -> Unit,
    tags: List<String>,
    onTagToggle: (Any?) -> Unit,
    participantLimitState: MutableState<Int?>,
    onParticipantLimitChange: (Any?) -> Unit,
    limitEnabled: Boolean,
    onLimitEnabledChange: (Any?) -> Unit,
    latitude: Double?,
    longitude: Double?,
    onLocationChange: (Any?) -> Unit,
    scrollEnabledState: MutableState<Boolean>,
    cameraState: CameraPositionState,
    markerState: MarkerState,
    tagInput: String,
    onTagInputChange: (Any?) -> Unit,
    dateState: MutableState<LocalDate>,
    timeState: MutableState<LocalTime>,
    message: String?,
    loading: Boolean,
    hasLocation: Boolean,
    onSubmit: () -> Unit
) {
    // Read during composition, because the onClick lambdas below cannot read composition locals;
    // the picker actions get it from here.
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The bar appears above the fields; the fields themselves stay editable while loading.
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        OutlinedTextField(
            value = title,
            onValueChange = { onTitleChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Titel") },
            singleLine = true
        )
        OutlinedTextField(
            value = description,
            onValueChange = { onDescriptionChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Beschreibung") },
            minLines = 2
        )
        // Pressing Done on the keyboard in the place field submits the form, like onSubmit
        // elsewhere.
        OutlinedTextField(
            value = location,
            onValueChange = { onLocationTextChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Ort (frei wählbarer Name)") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onSubmit() })
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Shown as two-digit day and month and a four-digit year; the value itself stays a
            // LocalDate.
            Text(dateState.value.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), Modifier.weight(1f))
            // The pickers get the state itself and write the picked value into it: kind 0 for the
            // date here, kind 1 for the time below.
            TextButton(onClick = { PickerDialogAction(context, dateState as MutableState<Any?>, 0).invoke() }) { Text("Datum wählen") }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(timeState.value.format(DateTimeFormatter.ofPattern("HH:mm")) + " Uhr", Modifier.weight(1f))
            TextButton(onClick = { PickerDialogAction(context, timeState as MutableState<Any?>, 1).invoke() }) { Text("Uhrzeit wählen") }
        }

        Text("Tags:", style = MaterialTheme.typography.labelLarge)
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = tagInput,
                onValueChange = { onTagInputChange(it) },
                modifier = Modifier.weight(1f),
                label = { Text("Tag") },
                singleLine = true
            )
            // Adding goes through onTagToggle, which would remove a tag already present, so the
            // duplicate check keeps this button from ever taking a tag away.
            TextButton(onClick = {
                val tag = tagInput.trim()
                if (tag.isNotEmpty() && tag !in tags) onTagToggle(tag)
                onTagInputChange("")
            }) { Text("Hinzufügen") }
        }
        // A tap on a chosen tag removes it again.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Every chip is selected because the list holds only chosen tags; tapping one toggles
            // it out.
            tags.forEach { tag -> FilterChip(selected = true, onClick = { onTagToggle(tag) }, label = { Text(tag) }) }
        }

        Text("Standort", style = MaterialTheme.typography.labelLarge)
        val view = LocalView.current
        // One remembered no-op instance, so the listener, the effect and the coroutine below all
        // get the same lambda across recompositions.
        val onMapTouch: (Any?) -> Unit = remember { { _: Any? -> } }
        // The map keeps its gestures from the scrolling form: a finger on it stops the scroll until it lifts,
        // or until the camera has stopped; leaving the form mid-gesture gives the scroll back.
        val touchListener = remember(view) { ParentTouchListener(onMapTouch, view, scrollEnabledState, 1) }
        // Keyed on the view: when the view changes, the old registration is disposed and a new one
        // is made; kind 0 yields the effect's result.
        DisposableEffect(view) {
            ParentTouchListener(onMapTouch, view, scrollEnabledState, 0).invoke(null) as DisposableEffectResult
        }
        // Keyed on cameraState, so a new camera state cancels the running coroutine and starts
        // another on the new one.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(cameraState, ViewSetupCoroutine(cameraState, onMapTouch, view, scrollEnabledState as MutableState<Any?>, null) as suspend CoroutineScope.() -> Unit)
        Card(Modifier.fillMaxWidth()) {
            Box(Modifier.fillMaxWidth().height(220.dp)) {
                // pointerInteropFilter passes every raw MotionEvent on the map to touchListener;
                // the Boolean it returns tells Compose whether the event is consumed here.
                GoogleMap(
                    modifier = Modifier.fillMaxSize().pointerInteropFilter { event: MotionEvent -> touchListener(event) as Boolean },
                    cameraPositionState = cameraState,
                    onMapClick = { onLocationChange(it) }
                ) {
                    // Drawn only while a place is set; its position comes from markerState, which
                    // the caller moves.
                    if (hasLocation) Marker(state = markerState)
                }
            }
        }
        Text(
            if (hasLocation && latitude != null && longitude != null) {
                // No locale is passed, so the decimal separator follows the device's default
                // locale.
                String.format("Gewählter Standort: %.5f, %.5f", latitude, longitude)
            } else {
                "Kein Standort"
            },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )

        // The whole row is toggleable and the Switch's onCheckedChange is null, so a tap anywhere
        // flips the limit exactly once; turning it off also clears the limit to null.
        Row(
            Modifier.fillMaxWidth().toggleable(limitEnabled) { on ->
                onLimitEnabledChange(on)
                if (!on) onParticipantLimitChange(null)
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Teilnehmerzahl begrenzen", Modifier.weight(1f))
            Spacer(Modifier.width(8.dp))
            Switch(checked = limitEnabled, onCheckedChange = null)
        }
        // The expanded flag is remembered inside this branch, so switching the limit off drops it
        // and the menu reopens closed.
        if (limitEnabled) {
            val expanded = remember { mutableStateOf(false) }
            ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
                DropdownMenuContent(participantLimitState, expanded, 1)(this)
            }
        }

        // Blank or null messages show nothing; the null check also lets message be passed as a
        // String.
        if (!message.isNullOrBlank()) Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.height(16.dp))
    }
}

/** The label of the participant-limit picker's field. */
internal val menuFieldLabel: @Composable () -> Unit = { Text("Max. Teilnehmer") }

/** The same label for the picker whose field opens the menu by itself. */
internal val clickableMenuFieldLabel: @Composable () -> Unit = { Text("Max. Teilnehmer") }

/** The participant-limit picker's trailing arrow, turned while the menu is open. */
class ExpandedIconContent(private val variant: Int, private val expanded: MutableState<Boolean>) {
    /**
     * Draws DropdownTrailingIcon with the shared expanded state, so the arrow follows the menu's
     * open state.
     */
    @Composable
    operator fun invoke() = DropdownTrailingIcon(expanded)
}

/** The form can be saved once it has a title. */
fun canSubmit(titleState: MutableState<String>): Boolean = titleState.value.isNotBlank()

/** Empties the form after an event was created: the fields back to their start, the map back to [start]. */
fun refresh(
    markerState: MarkerState,
    start: LatLng?,
    cameraState: CameraPositionState,
    titleState: MutableState<String>,
    descriptionState: MutableState<String>,
    locationState: MutableState<String>,
    dateState: MutableState<LocalDate>,
    timeState: MutableState<LocalTime>,
    tagsState: MutableState<List<String>>,
    latitudeState: MutableState<Double?>,
    longitudeState: MutableState<Double?>,
    hasLocationState: MutableState<Boolean>,
    limitEnabledState: MutableState<Boolean>,
    participantLimitState: MutableState<Int?>
) {
    titleState.value = ""
    descriptionState.value = ""
    locationState.value = ""
    // The defaults are computed again at reset time, so a form cleared later gets a later default
    // hour.
    dateState.value = defaultEventDate()
    timeState.value = defaultEventTime()
    tagsState.value = emptyList()
    latitudeState.value = null
    longitudeState.value = null
    hasLocationState.value = false
    // The switch and the value are reset together, the same pair the row's toggle-off clears.
    limitEnabledState.value = false
    participantLimitState.value = null
    // With no start the marker and camera stay where they are; otherwise both jump to start at
    // once, without animation.
    if (start != null) {
        markerState.position = start
        cameraState.move(CameraUpdateFactory.newLatLng(start))
    }
}

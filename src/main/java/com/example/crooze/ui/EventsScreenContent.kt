/*
 * Builds the event form and its save button from state holders owned by the caller. The composable
 * reads each holder's value to fill EventForm and passes it handlers built around the same
 * holders. Saving runs through a TopBarLambda built from those holders, which is reached both from
 * the form's onSubmit and from a check button in the top bar. onSubmit skips the call while
 * loadingState is true or canSubmit rejects titleState, and the button is disabled under the same
 * conditions. The second overload wraps that button as a (RowScope, Composer, Int) function
 * object.
 */
package com.example.crooze.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import X.emit
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.time.LocalTime

/**
 * Values are read from each holder during composition, so this composable recomposes whenever any
 * of them is written. Both save paths act on the holders they are given. The caller should pass
 * the same holders here and to EventsTopBarActions, or the button would save different data than
 * the form shows.
 */
@Composable
fun EventsScreenContent(
    padding: PaddingValues,
    markerState: MarkerState,
    cameraState: CameraPositionState,
    scope: CoroutineScope,
    client: SupabaseClient,
    eventId: String?,
    location: LatLng,
    onAction: () -> Unit,
    scrollEnabledState: MutableState<Boolean>,
    titleState: MutableState<String>,
    descriptionState: MutableState<String>,
    locationState: MutableState<String>,
    tagsState: MutableState<List<String>>,
    participantLimitState: MutableState<Int?>,
    limitEnabledState: MutableState<Boolean>,
    latitudeState: MutableState<Double?>,
    longitudeState: MutableState<Double?>,
    tagInputState: MutableState<String>,
    dateState: MutableState<LocalDate>,
    messageState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
    timeState: MutableState<LocalTime>,
    hasLocationState: MutableState<Boolean>
) {
    // The passed-in padding comes before the scroll, so it stays outside the scrolling area, while
    // the inner 16.dp scrolls with the content; scrollEnabledState switches scrolling on and off.
    Column(
        modifier = Modifier
            .padding(padding)
            .verticalScroll(rememberScrollState(), enabled = scrollEnabledState.value)
            .padding(16.dp)
    ) {
        // The field handlers use remember with no keys, so each is built once and keeps the holder
        // it first received; if the caller later passes a new MutableState object, these handlers
        // keep using the old one. The casts to MutableState<Any?> are unchecked and succeed at
        // runtime because of type erasure. participantLimitState, scrollEnabledState, dateState
        // and timeState go in as holders rather than values, so EventForm reads them itself.
        EventForm(
            title = titleState.value,
            onTitleChange = remember { stateUpdater(27, titleState as MutableState<Any?>) },
            description = descriptionState.value,
            onDescriptionChange = remember { stateUpdater(29, descriptionState as MutableState<Any?>) },
            location = locationState.value,
            onLocationTextChange = remember { StateSetter(0, locationState) },
            tags = tagsState.value,
            onTagToggle = remember { StateSetter(2, tagsState) },
            participantLimitState = participantLimitState,
            onParticipantLimitChange = remember { StateSetter(3, participantLimitState) },
            limitEnabled = limitEnabledState.value,
            onLimitEnabledChange = remember { StateSetter(4, limitEnabledState) },
            latitude = latitudeState.value,
            longitude = longitudeState.value,
            onLocationChange = remember(markerState, cameraState) {
                // Keyed on the marker and camera states, so a new handler is built when either
                // changes; the state objects it writes are not keys.
                NavScreenHandler(markerState, cameraState, latitudeState, longitudeState, hasLocationState, 1)
            },
            scrollEnabledState = scrollEnabledState,
            cameraState = cameraState,
            markerState = markerState,
            tagInput = tagInputState.value,
            onTagInputChange = remember { StateSetter(6, tagInputState) },
            dateState = dateState,
            timeState = timeState,
            message = messageState.value,
            loading = loadingState.value,
            hasLocation = hasLocationState.value,
            onSubmit = remember(scope, client, eventId, markerState, location, cameraState, onAction) {
                // Rebuilt when scope, client, the event, the map states, location or onAction change, so a
                // submit never runs with an outdated client or location.
                val submit = TopBarLambda(
                    scope,
                    client,
                    titleState,
                    descriptionState,
                    locationState,
                    tagsState,
                    loadingState,
                    messageState,
                    dateState,
                    timeState,
                    latitudeState,
                    eventId,
                    onAction,
                    longitudeState,
                    hasLocationState,
                    limitEnabledState,
                    participantLimitState,
                    markerState,
                    location,
                    cameraState,
                    0
                )
                // loadingState and canSubmit are checked inside the lambda, at tap time, not when
                // the lambda is built. For example, with loadingState true a tap returns without
                // calling canSubmit or submit.
                val onSubmit: () -> Unit = { if (!loadingState.value && canSubmit(titleState)) submit.invoke() }
                // This lambda is what remember stores, so EventForm gets the same instance until
                // one of the keys changes.
                onSubmit
            }
        )
    }
}

// Top bar action of the event form: save it.
@Composable
fun RowScope.EventsTopBarActions(
    scope: CoroutineScope,
    client: SupabaseClient,
    eventId: String?,
    markerState: MarkerState,
    location: LatLng,
    cameraState: CameraPositionState,
    onAction: () -> Unit,
    titleState: MutableState<String>,
    descriptionState: MutableState<String>,
    locationState: MutableState<String>,
    tagsState: MutableState<List<String>>,
    loadingState: MutableState<Boolean>,
    dateState: MutableState<LocalDate>,
    timeState: MutableState<LocalTime>,
    latitudeState: MutableState<Double?>,
    longitudeState: MutableState<Double?>,
    hasLocationState: MutableState<Boolean>,
    limitEnabledState: MutableState<Boolean>,
    participantLimitState: MutableState<Int?>,
    messageState: MutableState<String?>
) {
    // onClick below calls this with no guard of its own, so only the enabled flag stops it. That
    // flag is evaluated at composition time, not at click time.
    val submit = remember(scope, client, eventId, markerState, location, cameraState, onAction) {
        // Keyed like onSubmit, plus eventId, so another event rebuilds the click
        // handler.
        TopBarLambda(
            scope,
            client,
            titleState,
            descriptionState,
            locationState,
            tagsState,
            loadingState,
            messageState,
            dateState,
            timeState,
            latitudeState,
            eventId,
            onAction,
            longitudeState,
            hasLocationState,
            limitEnabledState,
            participantLimitState,
            markerState,
            location,
            cameraState,
            0
        )
    }
    // Disabled while loadingState is true or while canSubmit rejects the form.
    IconButton(
        onClick = { submit.invoke() },
        enabled = !loadingState.value && canSubmit(titleState)
    ) {
        // contentDescription is the text accessibility services read for this icon-only button,
        // since it shows no label.
        Icon(Icons.Default.Check, contentDescription = "Speichern")
    }
}

/**
 * [EventsTopBarActions] as the lowered actions lambda (scope, composer, changed) that CreateEventContent
 * hands to the TopAppBar (Java cannot write a composable lambda), in the order it passes the values.
 */
fun EventsScreenContent(
    scope: CoroutineScope,
    client: SupabaseClient,
    eventId: String?,
    markerState: MarkerState,
    location: LatLng,
    cameraState: CameraPositionState,
    onAction: () -> Unit,
    titleState: MutableState<String>,
    descriptionState: MutableState<String>,
    locationState: MutableState<String>,
    tagsState: MutableState<List<String>>,
    loadingState: MutableState<Boolean>,
    dateState: MutableState<LocalDate>,
    timeState: MutableState<LocalTime>,
    latitudeState: MutableState<Double?>,
    longitudeState: MutableState<Double?>,
    hasLocationState: MutableState<Boolean>,
    limitEnabledState: MutableState<Boolean>,
    participantLimitState: MutableState<Int?>,
    messageState: MutableState<String?>
): (RowScope, Composer, Int) -> Unit = object : (RowScope, Composer, Int) -> Unit {
    // The captured arguments are fixed when the object is created, so the button sees a different
    // client, eventId or onAction only through a new object; changed is not read.
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = composer.emit {
        // Arguments follow EventsTopBarActions's own parameter order, which differs from the form
        // composable's: here loadingState comes before dateState and messageState comes last.
        row.EventsTopBarActions(
            scope, client, eventId, markerState, location, cameraState, onAction, titleState, descriptionState,
            locationState, tagsState, loadingState, dateState, timeState, latitudeState, longitudeState,
            hasLocationState, limitEnabledState, participantLimitState, messageState
        )
    }
}

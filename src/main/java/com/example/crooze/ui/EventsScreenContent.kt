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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

/**
 * Caller owns every piece of state; this function only reads the current values and routes each
 * change back into the matching MutableState.
 */
@Composable
fun EventsScreenContent(
    padding: PaddingValues,
    events: List<Event>,
    navController: z3.b0_2,
    callbacks: z3.g_2,
    scope: CoroutineScope,
    client: SupabaseClient,
    location: LatLng,
    onAction: () -> Unit,
    modeState: MutableState<Boolean>,
    titleState: MutableState<String>,
    subtitleState: MutableState<String>,
    labelState: MutableState<String>,
    itemsState: MutableState<List<String>>,
    filterState: MutableState<FilterOption>,
    enabledState: MutableState<Boolean>,
    latitudeState: MutableState<Double?>,
    longitudeState: MutableState<Double?>,
    searchState: MutableState<String>,
    hintState: MutableState<String>,
    messageState: MutableState<String>,
    expandedState: MutableState<Boolean>,
    tagState: MutableState<String>
) {
    // The passed-in padding comes before the scroll, so it stays outside the scrolling area, while
    // the inner 16.dp scrolls with the content; modeState switches scrolling on and off.
    Column(
        modifier = Modifier
            .padding(padding)
            .verticalScroll(rememberScrollState(), enabled = modeState.value)
            .padding(16.dp)
    ) {
        // A remember with no keys keeps the first instance, so these setters stay bound to the
        // MutableState objects from the first composition.
        EventForm(
            title = titleState.value,
            onTitleChange = remember { StateUpdateLambda(27, titleState) },
            subtitle = subtitleState.value,
            onSubtitleChange = remember { StateUpdateLambda(29, subtitleState) },
            label = labelState.value,
            onLabelChange = remember { StateSetter(0, labelState) },
            items = itemsState.value,
            onItemsChange = remember { StateSetter(2, itemsState) },
            events = events,
            filter = filterState.value,
            onFilterChange = remember { StateSetter(3, filterState) },
            enabled = enabledState.value,
            onEnabledChange = remember { StateSetter(4, enabledState) },
            latitude = latitudeState.value,
            longitude = longitudeState.value,
            onLocationChange = remember(navController, callbacks) {
                // Keyed on navController and callbacks, so a new handler is built when either
                // changes; the state objects it writes are not keys.
                NavScreenHandler(navController, callbacks, latitudeState, longitudeState, modeState, 1)
            },
            mode = modeState.value,
            onModeChange = remember { StateSetter(5, modeState) },
            callbacks = callbacks,
            navController = navController,
            search = searchState.value,
            onSearchChange = remember { StateSetter(6, searchState) },
            hint = hintState.value,
            onHintChange = remember { StateSetter(7, hintState) },
            message = messageState.value,
            onMessageChange = remember { StateUpdateLambda(28, messageState) },
            expanded = expandedState.value,
            tag = tagState.value,
            onSubmit = remember(scope, client, navController, location, callbacks, onAction) {
                // Rebuilt when scope, client, navController, location, callbacks or onAction
                // change, so a submit never runs with an outdated client or location.
                FormSubmitLambda(
                    expandedState,
                    titleState,
                    scope,
                    client,
                    tagState,
                    onAction,
                    searchState,
                    hintState,
                    messageState,
                    subtitleState,
                    itemsState,
                    filterState,
                    labelState,
                    enabledState,
                    latitudeState,
                    longitudeState,
                    navController,
                    location,
                    callbacks,
                    0
                )
            }
        )
    }
}

// Top bar action that is only shown on the "event" screen.
@Composable
fun RowScope.EventsTopBarActions(
    scope: CoroutineScope,
    client: SupabaseClient,
    clubId: String,
    navController: z3.b0_2,
    location: LatLng,
    callbacks: z3.g_2,
    onAction: () -> Unit,
    screenState: MutableState<String>,
    titleState: MutableState<String>,
    subtitleState: MutableState<String>,
    labelState: MutableState<String>,
    itemsState: MutableState<List<String>>,
    filterState: MutableState<FilterOption>,
    enabledState: MutableState<Boolean>,
    latitudeState: MutableState<Double?>,
    longitudeState: MutableState<Double?>,
    busyState: MutableState<Boolean>,
    hintState: MutableState<String>,
    messageState: MutableState<String>,
    expandedState: MutableState<Boolean>,
    tagState: MutableState<String>
) {
    // Any screenState other than "event" renders no action at all.
    if (screenState.value == "event") {
        // Disabled while busyState is true or while canSubmit rejects the current hint, subtitle,
        // label and screen values.
        IconButton(
            onClick = remember(scope, client, clubId, navController, location, callbacks, onAction) {
                // Keyed like onSubmit, plus clubId, so a change of club rebuilds the click
                // handler.
                TopBarLambda(
                    scope,
                    client,
                    titleState,
                    subtitleState,
                    labelState,
                    itemsState,
                    filterState,
                    enabledState,
                    latitudeState,
                    longitudeState,
                    busyState,
                    clubId,
                    onAction,
                    hintState,
                    messageState,
                    expandedState,
                    tagState,
                    navController,
                    location,
                    callbacks,
                    0
                )
            },
            enabled = !busyState.value && canSubmit(hintState, subtitleState, labelState, screenState)
        ) {
            Icon(Icons.Default.Check, contentDescription = null)
        }
    }
}

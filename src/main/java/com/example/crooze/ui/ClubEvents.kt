/*
 * Builds a club's events tab and the form for a new club event. ClubEventsTab keeps the search
 * term, loading flag, error text and event list in remembered state and reloads through
 * EventListLoader whenever the club or search term changes. It shows the create form in a
 * full-screen dialog whose action is handed the dialog flag, the loading flag and the list state.
 * ClubEventForm keeps each field in its own state and gives all of them, with its own loading and
 * error states, to one LaunchEventAction that the Erstellen button invokes.
 */
package com.example.crooze.ui

import X.emit
import X.lowered
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.category.drawEventCard
import com.example.crooze.model.Event
import com.example.crooze.supabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * The club space's events tab: the club's events, searched by title, description or place ([EventListLoader]);
 * a tap opens the event. "Neu" opens the new club event's form ([ClubEventsButton] in a full-screen dialog), which
 * closes and reloads the list once the event is created ([ClubEventsLoadAction]).
 */
@Composable
fun ClubEventsTab(padding: PaddingValues, clubId: String, scope: CoroutineScope, onNavigateEvent: (String) -> Unit) {
    // Every edit changes query.value, a key of the effect below, so each keystroke cancels the
    // running load and starts a new one.
    val query = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    // An empty string means no error; the error Text below appears only for a non-empty message.
    val error = remember { mutableStateOf("") }
    val events = remember { mutableStateOf<List<Event>>(emptyList()) }
    val showCreate = remember { mutableStateOf(false) }
    // A change of clubId or query.value cancels this coroutine and relaunches it with the new
    // values. The loader is handed the state holders rather than their values.
    LaunchedEffect(clubId, query.value) { EventListLoader(supabase, clubId, query, loading, error, events).load() }

    Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                query.value, { query.value = it }, Modifier.weight(1f).padding(vertical = 8.dp),
                placeholder = { ClubScreenContent(7).lowered() }, singleLine = true,
                trailingIcon = { if (query.value.isNotEmpty()) IconButton({ query.value = "" }) { ClubScreenContent(8).lowered() } }
            )
            IconButton({ showCreate.value = true }) { ClubScreenContent(9).lowered() }
        }
        if (loading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (error.value.isNotEmpty()) Text(error.value, color = MaterialTheme.colorScheme.error)
        // Shown only when no load is running and the list is empty, so it can appear together with
        // the error text.
        if (!loading.value && events.value.isEmpty()) Text("Keine Events gefunden.", Modifier.padding(vertical = 12.dp))
        LazyColumn(contentPadding = PaddingValues(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Items are keyed by event id, so a card keeps its item state when the list reorders.
            // LazyColumn throws on duplicate keys, so two events with the same id would crash the
            // list.
            items(events.value.size, key = { events.value[it].id }) { index ->
                val event = events.value[index]
                // The clickable modifier goes to the whole card, and a tap passes only the event's
                // id on.
                drawEventCard(event, Modifier.clickable { onNavigateEvent(event.id) })
            }
        }
    }
    if (showCreate.value) {
        // usePlatformDefaultWidth = false lifts the platform's dialog width limit so the form can
        // fill the window. Dismissing only sets showCreate to false, which removes the dialog on
        // the next composition.
        Dialog({ showCreate.value = false }, DialogProperties(usePlatformDefaultWidth = false)) {
            ClubEventsButton(scope, supabase, showCreate, loading, events, clubId).lowered()
        }
    }
}

/**
 * The new club event's form (`EventsScreenKt.ActionButton`, which [ClubEventsButton] calls): title, description,
 * place, date and time (Android's pickers, [PickerDialogAction]), the participant limit (a switch and
 * [DropdownMenuContent]'s picker); "Erstellen" needs a title and inserts the event ([LaunchEventAction] →
 * [CreateClubEventAction]), then [onCreated] runs. The back arrow ([onDismiss]) leaves without saving.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClubEventForm(clubId: String, onDismiss: () -> Unit, onCreated: () -> Unit) {
    // Coroutines launched through this scope run on the main thread and are cancelled when the
    // form leaves the composition, for example when the dialog closes.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val context = LocalContext.current
    val title = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val location = remember { mutableStateOf("") }
    // Nullable: while it is null, the date field below shows an empty string.
    val date = remember { mutableStateOf<LocalDate?>(defaultEventDate()) }
    val time = remember { mutableStateOf<LocalTime?>(defaultEventTime()) }
    // limitEnabled and participantLimit go together, because switching the limit off clears
    // participantLimit in the toggleable below.
    val limitEnabled = remember { mutableStateOf(false) }
    val participantLimit = remember { mutableStateOf<Int?>(null) }
    val priceEnabled = remember { mutableStateOf(false) }
    val minPrice = remember { mutableStateOf<Double?>(null) }
    val maxPrice = remember { mutableStateOf<Double?>(null) }
    val tags = remember { mutableStateOf<List<String>>(emptyList()) }
    val isPublic = remember { mutableStateOf(true) }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    // A new instance is built on every composition. It receives the MutableState holders
    // themselves, so any value it reads from them on a click is the current one.
    val submit = LaunchEventAction(
        scope, supabase, errorMessage, limitEnabled, participantLimit, priceEnabled, minPrice, maxPrice, isLoading, clubId,
        onCreated, title, description, location, date, time, tags, isPublic, 0
    )

    Scaffold(
        topBar = {
            TopAppBar(
                title = { ClubScreenContent(16).lowered() },
                navigationIcon = { IconButton(onDismiss) { ClubScreenContent(19).lowered() } }
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The Erstellen button below is disabled during the same time.
            if (isLoading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
            OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth(), label = { ClubScreenContent(20).lowered() }, singleLine = true)
            OutlinedTextField(description.value, { description.value = it }, Modifier.fillMaxWidth(), label = { ClubScreenContent(21).lowered() }, minLines = 2)
            OutlinedTextField(location.value, { location.value = it }, Modifier.fillMaxWidth(), label = { ClubScreenContent(22).lowered() }, singleLine = true)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Read-only with a no-op onValueChange: the text comes only from date, formatted
                // as two-digit day and month and a four-digit year with dots. Changes come only
                // from the picker button.
                OutlinedTextField(
                    date.value?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) ?: "", {}, Modifier.weight(1f),
                    readOnly = true, label = { ClubScreenContent(23).lowered() }
                )
                // Each tap builds and invokes a new PickerDialogAction with the context and the
                // state it is given.
                TextButton({ PickerDialogAction(context, date, 0).invoke() }) { Text("Datum wählen") }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // HH:mm is the 24-hour clock, so 3:05 pm shows as 15:05.
                OutlinedTextField(
                    time.value?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: "", {}, Modifier.weight(1f),
                    readOnly = true, label = { ClubScreenContent(17).lowered() }
                )
                TextButton({ PickerDialogAction(context, time, 1).invoke() }) { Text("Uhrzeit wählen") }
            }
            // The whole row toggles, not just the switch. Turning the limit off also drops any
            // chosen limit, so a hidden value cannot stay set.
            Row(
                Modifier.fillMaxWidth().toggleable(limitEnabled.value) { on ->
                    limitEnabled.value = on
                    if (!on) participantLimit.value = null
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f)) { ClubScreenContent(18).lowered() }
                // onCheckedChange = null leaves the switch as display only, so clicks reach the
                // row's toggleable and are not handled twice.
                Switch(checked = limitEnabled.value, onCheckedChange = null)
            }
            if (limitEnabled.value) {
                // It is remembered inside the if, so switching the limit off and on again forgets
                // it and the menu starts closed.
                val expanded = remember { mutableStateOf(false) }
                ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
                    // DropdownMenuContent returns a function that is applied to the
                    // ExposedDropdownMenuBox's scope (this), with the limit and the open flag as
                    // its states.
                    DropdownMenuContent(participantLimit, expanded, 1)(this)
                }
            }
            if (errorMessage.value.isNotEmpty()) Text(errorMessage.value, color = MaterialTheme.colorScheme.error)
            // The button is disabled while isLoading is true, so a second tap cannot start another
            // submit until the first one ends.
            Button({ submit.invoke() }, Modifier.fillMaxWidth(), enabled = canSubmit(title) && !isLoading.value) { Text("Erstellen") }
        }
    }
}

/** Draws [ClubEventForm] through this composer ([EventsScreenKt.ActionButton]). */
fun Composer.emitClubEventForm(clubId: String, onDismiss: Function0<*>, onCreated: Function0<*>) =
    emit { ClubEventForm(clubId, { onDismiss() }, { onCreated() }) }

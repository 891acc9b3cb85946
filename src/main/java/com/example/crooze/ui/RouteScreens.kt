/*
 * Compose entry points for the event form and the club space. CreateEvent remembers every field of
 * the form as its own state and hands the same state objects to the loader, the top bar and the
 * body, so all three read and write one form. ClubSpace passes the club id, the club view model
 * and both navigation callbacks on to ClubSpaceScreen.
 */
package com.example.crooze.ui

import X.lowered
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.example.crooze.supabase
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.Dispatchers

// The screens of AppNavigation's detail routes, in the form it calls them.

/**
 * The event form: a new event when [eventId] is null (tab `create`), else that event, loaded into the form
 * first ([EventDetailLoader]). The top bar ([CreateEventContent]) saves it ([TopBarLambda] →
 * [SubmitEventCoroutine]); after saving an edit, [onNavigateBack] runs.
 */
@Composable
fun CreateEvent(
    eventId: String?,
    eventViewModel: EventViewModel,
    clubViewModel: ClubViewModel,
    storageViewModel: StorageViewModel,
    profileViewModel: ProfileViewModel,
    onNavigateBack: () -> Unit
) {
    // Coroutines started from the top bar and the body share this scope, which is tied to the
    // composition and so is cancelled when CreateEvent leaves it.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // The map starts over Düsseldorf.
    val start = remember { LatLng(51.2277, 6.7735) }
    // The marker and the camera both start at the same remembered point.
    val markerState = remember { MarkerState(start) }
    val cameraState = rememberCameraPositionState { CameraPositionInit(start, 2)(this) }
    val title = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val location = remember { mutableStateOf("") }
    val tags = remember { mutableStateOf(emptyList<String>()) }
    val loading = remember { mutableStateOf(false) }
    val date = remember { mutableStateOf(defaultEventDate()) }
    val time = remember { mutableStateOf(defaultEventTime()) }
    // Latitude and longitude start unset and are kept apart from hasLocation; the loader, the top
    // bar and the body each receive all three.
    val latitude = remember { mutableStateOf<Double?>(null) }
    val longitude = remember { mutableStateOf<Double?>(null) }
    val hasLocation = remember { mutableStateOf(false) }
    val limitEnabled = remember { mutableStateOf(false) }
    val participantLimit = remember { mutableStateOf<Int?>(null) }
    val tagInput = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    // Only the body receives scrollEnabled and tagInput; the top bar never sees them.
    val scrollEnabled = remember { mutableStateOf(true) }

    // Keyed on eventId, so a different id cancels a running load and starts a new one into the
    // same states.
    LaunchedEffect(eventId) {
        EventDetailLoader(
            eventId, loading, supabase, markerState, cameraState, title, description, location, date, time, tags,
            latitude, longitude, hasLocation, limitEnabled, participantLimit, message
        ).load()
    }
    // The back callback is passed twice: once as an optional argument that is null for a new
    // event, and once unconditionally.
    Scaffold(
        topBar = {
            CreateEventContent(
                eventId, if (eventId != null) onNavigateBack else null, scope, supabase, markerState, start, cameraState,
                onNavigateBack, title, description, location, tags, loading, date, time, latitude, longitude, hasLocation,
                limitEnabled, participantLimit, message
            ).lowered()
        }
    ) { padding ->
        EventsScreenContent(
            padding, markerState, cameraState, scope, supabase, eventId, start, onNavigateBack, scrollEnabled, title,
            description, location, tags, participantLimit, limitEnabled, latitude, longitude, tagInput, date, message,
            loading, time, hasLocation
        )
    }
}

@Composable
fun ClubSpace(
    clubId: String,
    clubViewModel: ClubViewModel,
    eventViewModel: EventViewModel,
    onNavigateBack: () -> Unit,
    onNavigateEvent: (String) -> Unit
) = ClubSpaceScreen(clubId, clubViewModel, onNavigateBack, onNavigateEvent)

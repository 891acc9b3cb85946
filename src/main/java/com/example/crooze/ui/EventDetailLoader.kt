/*
 * Loads one event by id from the "events" table and copies its fields into the Compose states
 * passed to the constructor, so a screen can show them. load must run in a coroutine. It sets
 * loadingState to true before the query, fills the text, date, time, tag, coordinate and
 * participant-limit states, then moves the map marker and camera if coordinates exist. Errors go
 * to errorState, and loadingState is set back to false at the end.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CancellationException

class EventDetailLoader(
    private val eventId: String?,
    private val loadingState: MutableState<Boolean>,
    private val apiClient: SupabaseClient,
    private val mapMarker: MarkerState,
    private val mapCamera: CameraPositionState,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val locationState: MutableState<String>,
    private val dateState: MutableState<LocalDate>,
    private val timeState: MutableState<LocalTime>,
    private val tagsState: MutableState<List<String>>,
    private val latitudeState: MutableState<Double?>,
    private val longitudeState: MutableState<Double?>,
    private val hasLocationState: MutableState<Boolean>,
    private val hasMaxParticipantsState: MutableState<Boolean>,
    private val maxParticipantsState: MutableState<Int?>,
    private val errorState: MutableState<String?>
) {
    suspend fun load() {
        // A null id returns before loadingState is touched, so no query runs and no state changes.
        val id = eventId ?: return
        loadingState.value = true
        try {
            val events = apiClient.from("events").select {
                filter {
                    eq("id", id)
                }
                limit(1)
            }.decodeList<EventRow>()
            // If no row matches, every state keeps its old value and no error is set.
            events.firstOrNull()?.let { event ->
                titleState.value = event.title
                descriptionState.value = event.description
                locationState.value = event.location

                // The stored timestamp is parsed as an ISO-8601 instant and shown in the device's
                // time zone. A parse failure jumps to the catch with the title, description and
                // location already written.
                val zdt = Instant.parse(event.timestamp).atZone(ZoneId.systemDefault())
                dateState.value = zdt.toLocalDate()
                // Only hours and minutes are kept, so 18:30:45.2 becomes 18:30.
                timeState.value = zdt.toLocalTime().withSecond(0).withNano(0)

                tagsState.value = event.tags
                latitudeState.value = event.latitude
                longitudeState.value = event.longitude
                hasLocationState.value = event.latitude != null && event.longitude != null

                // A limit of 99999 or more means the event has no participant limit.
                if (event.max_participants < 99999) {
                    // For example, 50 gives true and 50, while 99999 gives false and null.
                    hasMaxParticipantsState.value = true
                    maxParticipantsState.value = event.max_participants
                } else {
                    hasMaxParticipantsState.value = false
                    maxParticipantsState.value = null
                }

                // This reads back the states set just above, so it matches hasLocationState. The
                // camera zooms to level 14 on the point.
                if (latitudeState.value != null && longitudeState.value != null) {
                    val latLng = LatLng(latitudeState.value!!, longitudeState.value!!)
                    mapMarker.position = latLng
                    mapCamera.move(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng,
                            14f
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops as asked and is not shown as a load
            // error.
            if (e is CancellationException) throw e
            errorState.value = "Fehler beim Laden: ${e.message}"
        }
        loadingState.value = false
    }
}

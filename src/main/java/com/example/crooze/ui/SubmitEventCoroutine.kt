/*
 * Reads form values held in Compose MutableStates, builds a UTC start timestamp, and either
 * inserts a new event row or updates the row matching eventId in Supabase. A logged-in user is
 * required; without one, only a message is set. The loading flag is raised just before the network
 * call and cleared in finally, whether the write succeeds or fails. After an insert, refresh
 * receives the form and map states; an update does not call it. onFinishedCallback runs only when
 * the write completes without throwing.
 */
package com.example.crooze.ui

import com.google.android.gms.maps.model.LatLng
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState

class SubmitEventCoroutine(
    private val supabase: SupabaseClient,
    private val titleInput: MutableState<String>,
    private val descriptionInput: MutableState<String>,
    private val locationInput: MutableState<String>,
    private val participantLimit: MutableState<Int?>,
    private val date: MutableState<LocalDate>,
    private val time: MutableState<LocalTime>,
    private val hasLocation: MutableState<Boolean>,
    private val markerState: MarkerState,
    private val tagsInput: MutableState<List<String>>,
    private val limitEnabled: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    private val eventId: String?,
    private val pickedLatLng: LatLng?,
    private val onFinishedCallback: (() -> Unit)?,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>,
    private val mapCameraState: CameraPositionState
){
    suspend fun submit(coroutineScope: CoroutineScope) {
        val userId = supabase.auth.currentUserOrNull()?.id
        if (userId == null) {
            messageState.value = "Nicht eingeloggt."
            return
        }

        // Without an enabled limit, a very large participant count is stored
        val finalLimit = if (limitEnabled.value) {
            // If the limit is enabled but no count has been chosen, submit returns here, before
            // loading is set or any request is sent.
            participantLimit.value ?: run {
                messageState.value = "Bitte Teilnehmerzahl wählen"
                return
            }
        } else {
            99999
        }

        // The date and time are read in the device's default zone and converted to an ISO-8601
        // instant. For example, 18:00 local time in a UTC+2 zone becomes 16:00 UTC in a string
        // ending in Z.
        val startsAt = java.time.LocalDateTime.of(date.value, time.value)
            .atZone(java.time.ZoneId.systemDefault())
            .withZoneSameInstant(java.time.ZoneOffset.UTC)
            .toInstant()
            .toString()

        // The coordinates come from the latitude and longitude states, not from pickedLatLng. With
        // hasLocation off, both are sent as null.
        val finalLat: Double? = if (hasLocation.value) latitude.value else null
        val finalLng: Double? = if (hasLocation.value) longitude.value else null

        loadingState.value = true
        messageState.value = ""

        try {
            // A null eventId selects create mode; any non-null id edits that row.
            if (eventId == null) {
                // created_by is set only on insert; the update payload carries no owner field.
                val event = EventInsert(
                    title = titleInput.value.trim(),
                    description = descriptionInput.value.trim(),
                    location = locationInput.value.trim(),
                    timestamp = startsAt,
                    max_participants = finalLimit,
                    tags = tagsInput.value,
                    latitude = finalLat,
                    longitude = finalLng,
                    created_by = userId
                )
                supabase.from("events").insert(event)
                refresh(
                    markerState,
                    pickedLatLng,
                    mapCameraState,
                    titleInput,
                    descriptionInput,
                    locationInput,
                    date,
                    time,
                    tagsInput,
                    latitude,
                    longitude,
                    hasLocation,
                    limitEnabled,
                    participantLimit
                )
                messageState.value = "Event erfolgreich erstellt ✅"
            } else {
                val updatePayload = EventUpdate(
                    title = titleInput.value.trim(),
                    description = descriptionInput.value.trim(),
                    location = locationInput.value.trim(),
                    timestamp = startsAt,
                    max_participants = finalLimit,
                    tags = tagsInput.value,
                    latitude = finalLat,
                    longitude = finalLng
                )
                // The filter limits the update to rows whose id equals eventId.
                supabase.from("events").update(updatePayload) {
                    filter { eq("id", eventId) }
                }
                messageState.value = "Event aktualisiert ✅"
            }
            onFinishedCallback?.invoke()
        } catch (e: Throwable) {
            messageState.value = "Fehler: ${e.message}"
        } finally {
            // This runs on both the success and the error path, so the loading flag is reset after
            // every request attempt.
            loadingState.value = false
        }
    }
}

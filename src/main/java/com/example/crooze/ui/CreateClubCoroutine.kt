package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CancellationException

/**
 * Creates a club from the form's states: the `clubs` row ([ClubInsert]: the category first among the tags, the
 * map point only when one is picked, the moderators' label in `role_labels` when given) and the creator's
 * membership as its admin, the first of its moderators ([EventsScreenKt.saveClub]). Then the form is cleared
 * (the map back to [center]) and [onCreated] runs; a failure shows in [message]. [busy] is set meanwhile.
 * ClubLoadLambda launches it, from the form's button (kinds 0, 1) and the top bar's action (kind 2).
 */
@Suppress("FunctionName")
suspend fun CreateClubCoroutine(
    client: SupabaseClient,
    message: MutableState<String?>,
    busy: MutableState<Boolean>,
    onCreated: () -> Unit,
    location: MutableState<String>,
    description: MutableState<String>,
    category: MutableState<ClubFormState?>,
    name: MutableState<String>,
    tags: MutableState<List<String>>,
    joinPolicy: MutableState<String>,
    isPublic: MutableState<Boolean>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
    hasPoint: MutableState<Boolean>,
    moderatorLabel: MutableState<String>,
    markerState: MarkerState,
    center: LatLng,
    cameraState: CameraPositionState
) {
    busy.value = true
    message.value = null
    try {
        val userId = client.auth.currentUserOrNull()?.id ?: throw IllegalStateException("Nicht angemeldet.")
        val insert = ClubInsert(
            name = name.value.trim(),
            description = description.value.trim(),
            tags = (listOfNotNull(category.value?.message) + tags.value).distinct(),
            created_by = userId,
            join_policy = joinPolicy.value,
            is_public = isPublic.value,
            location = location.value.trim(),
            latitude = if (hasPoint.value) latitude.value else null,
            longitude = if (hasPoint.value) longitude.value else null,
            role_labels = moderatorLabel.value.trim().let { if (it.isEmpty()) emptyMap() else mapOf("moderator" to it) }
        )
        EventsScreenKt.saveClub(client, insert, "admin")
        name.value = ""
        description.value = ""
        location.value = ""
        category.value = null
        tags.value = emptyList()
        moderatorLabel.value = ""
        hasPoint.value = false
        latitude.value = null
        longitude.value = null
        markerState.position = center
        CameraPositionInit(center, 2)(cameraState)
        onCreated()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        message.value = "Fehler beim Erstellen: ${e.message}"
    } finally {
        busy.value = false
    }
}

/*
 * Inserts one club event row into the "events" table for the signed-in user, reading every field
 * from MutableState holders owned by the screen. The login and participant-limit checks run first;
 * on failure they write a German message to errorMessage and return before isLoading is touched.
 * Otherwise it sets isLoading, converts the picked local date and time to a UTC instant, builds a
 * ClubEventInsert, inserts it and calls onCreated. Failures other than cancellation are shown
 * through errorMessage.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.CancellationException

class CreateClubEventAction(
    private val client: SupabaseClient,
    private val errorMessage: MutableState<String>,
    private val limitEnabled: MutableState<Boolean>,
    private val participantLimit: MutableState<Int?>,
    private val priceEnabled: MutableState<Boolean>,
    private val minPrice: MutableState<Double?>,
    private val maxPrice: MutableState<Double?>,
    private val isLoading: MutableState<Boolean>,
    private val clubId: String,
    private val onCreated: () -> Unit,
    private val title: MutableState<String>,
    private val description: MutableState<String>,
    private val location: MutableState<String>,
    private val date: MutableState<LocalDate?>,
    private val time: MutableState<LocalTime?>,
    private val tags: MutableState<List<String>>,
    private val isPublic: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val userId = client.auth.currentUserOrNull()?.id
        if (userId == null) {
            errorMessage.value = "Nicht eingeloggt."
            return
        }

        // Get valid input or default
        val validatedLimit = if (limitEnabled.value) participantLimit.value
                            ?: run {
                                // This return leaves invoke itself, not just the run block. When
                                // the limit switch is off, the limit becomes 99999 rather than
                                // null.
                                errorMessage.value = "Bitte Teilnehmerzahl w\u00e4hlen"
                                return
                            }
                            else 99999

        val finalMinPrice = if (priceEnabled.value) minPrice.value else null
        val finalMaxPrice = if (priceEnabled.value) maxPrice.value else null

        isLoading.value = true
        // Clears the previous message so a retry does not keep showing an old error.
        errorMessage.value = ""

        try {
            // Both date and time must be set. A null makes !! throw, and the catch below turns
            // that into a "Fehler:" message. For example, 18:30 picked on a device in a UTC+2 zone
            // becomes 16:30 UTC.
            val localDateTime = LocalDateTime.of(date.value!!, time.value!!)
            val zonedDateTime = localDateTime.atZone(ZoneId.systemDefault())
            val utcDateTime = zonedDateTime.withZoneSameInstant(ZoneOffset.UTC)

            // The arguments are positional, so their order must match ClubEventInsert's
            // constructor. Text fields are trimmed, and the instant is an ISO-8601 string ending
            // in Z.
            val event = ClubEventInsert(
                title.value.trim(),
                description.value.trim(),
                location.value.trim(),
                utcDateTime.toInstant().toString(),
                validatedLimit,
                tags.value,
                userId,
                clubId,
                isPublic.value,
            )

            client.from("events").insert(event)
            // Runs only when the insert returned without throwing.
            onCreated()

        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine's cancellation propagates rather than
            // being reported. In that case the isLoading reset below is not reached.
            if (e is CancellationException) throw e
            errorMessage.value = "Fehler: ${e.message}"
        }
        // Reached after a successful insert or after a caught failure.
        isLoading.value = false
    }
}

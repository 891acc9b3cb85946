/*
 * Composable content for an event's participation area. Once an event is loaded, it works out
 * whether places remain and passes that, together with the scope, client and shared state holders,
 * into a SubmitButtonSection.
 */
package com.example.crooze.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import io.github.jan.supabase.SupabaseClient

class ParticipantCountContent(
    @JvmField val scope: CoroutineScope,
    @JvmField val client: SupabaseClient,
    @JvmField val eventState: MutableState<Any?>,
    @JvmField val participantCount: MutableState<Any?>,
    @JvmField val joinedState: MutableState<Any?>,
    @JvmField val submittingState: MutableState<Any?>,
    @JvmField val messageState: MutableState<Any?>,
    @JvmField val eventId: String?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val event = eventState.value as EventFull?
            if (event == null) {
                composer.a0(-1469322989)
            } else {
                composer.a0(-1469322988)
                val max = event.max_participants
                // A missing or very large limit means unlimited places
                val unlimited = max == null || max >= 99999
                val maxValue = if (unlimited) Integer.MAX_VALUE else max!!
                // The count is read only when a limit applies, because && skips it for an
                // unlimited event.
                val isFull = !unlimited && ParticipantCountHelpers.toIntValue(participantCount) >= maxValue
                U.i3_2.a(null, null, 0L, 0L, 0.0f, 6f, null,
                    f0.e_2.d(-1263664802,
                        SubmitButtonSection(isFull, scope, client, eventId.orEmpty(), joinedState, submittingState,
                            participantCount, messageState), composer),
                    composer, 12779520, 95)
            }
            composer.q(false)
        } else {
            composer.V()
        }
        return Unit
    }
}

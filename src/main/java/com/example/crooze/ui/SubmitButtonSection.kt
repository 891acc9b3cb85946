package com.example.crooze.ui

import U.I2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import f0.e_2
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

/**
 * Row content holding one full-width RSVP button, 12 units of padding all round. The fields are
 * passed on to ClubLoadAction and the button label.
 */
class SubmitButtonSection(
    @JvmField val isFull: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val client: SupabaseClient,
    @JvmField val eventId: String,
    @JvmField val isAttending: MutableState<Any?>,
    @JvmField val isSubmitting: MutableState<Any?>,
    @JvmField val participantCount: MutableState<Any?>,
    @JvmField val message: MutableState<Any?>
) : (Any?, Any?) -> Any? {
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun invoke(Column: Any?, `$changed`: Any?): Any? {
        val composer = Column as Composer
        val changed = `$changed` as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val modifier = Modifier
            val rowModifier = modifier.fillMaxWidth(1.0f).padding(12f.dp)
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = x.i0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
            val keyHash = composer.T.hashCode()
            val locals = composer.m()
            val materializedModifier = j0.a_2.c(composer, rowModifier)
            // Start the row's layout node
            val nodeFactory = I0.j_2.b
            composer.e0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            X.c_2.y(composer, I0.j_2.f, rowPolicy)
            X.c_2.y(composer, I0.j_2.e, locals)
            val setKeyHash = I0.j_2.g
            if (composer.S || composer.P() != keyHash) {
                X.q_2.o(keyHash, composer, keyHash, setKeyHash)
            }
            X.c_2.y(composer, I0.j_2.d, materializedModifier)

            val attending = isAttending.getValue() as Boolean
            // While attending, the button is enabled unless a submit is running. Otherwise it is
            // enabled only if the event is not full and nothing is submitting.
            // For example, not attending a full event gives a disabled button.
            val buttonEnabled = if (attending) {
                !(isSubmitting.getValue() as Boolean)
            } else {
                !isFull && !(isSubmitting.getValue() as Boolean)
            }
            val buttonModifier = modifier.fillMaxWidth(1.0f)
            val invalid = composer.i(scope) or composer.i(client) or composer.g(eventId)
            var onClick = composer.P()
            // The click action is rebuilt only when scope, client or eventId report a
            // change, or when the held value is Composer.Empty. A new isAttending, isSubmitting,
            // participantCount or message instance on its own keeps the earlier action and its
            // captured states.
            if (invalid || onClick === Composer.Empty) {
                val action = ClubLoadAction(isAttending, scope, client, isSubmitting, eventId, participantCount, message)
                composer.l0(action)
                onClick = action
            }
            I2_2.b(
                onClick as () -> Any?,
                buttonModifier,
                buttonEnabled,
                null,
                null,
                null,
                null,
                null,
                e_2.d(1279575946, RsvpButtonLabel(isAttending, isFull), composer),
                composer,
                805306416,
                504
            )
            composer.q(true)
        } else {
            composer.V()
        }
        return Unit
    }
}

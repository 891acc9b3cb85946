package com.example.crooze.ui

import A6.C_2
import D3.d_2
import L4.F_2
import U.I2_2
import X.b0_2
import X.t_2
import a5.a_2
import a5.n_2
import f0.e_2

/**
 * Row content holding one full-width RSVP button, 12 units of padding all round. The fields are
 * passed on to ClubLoadAction and the button label.
 */
class SubmitButtonSection(
    @JvmField val isFull: Boolean,
    @JvmField val scope: C_2,
    @JvmField val client: d_2,
    @JvmField val eventId: String,
    @JvmField val isAttending: b0_2,
    @JvmField val isSubmitting: b0_2,
    @JvmField val participantCount: b0_2,
    @JvmField val message: b0_2
) : n_2 {
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun invoke(Column: Any?, `$changed`: Any?): Any? {
        val composer = Column as t_2
        val changed = `$changed` as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val modifier = j0.n_2.a
            val rowModifier = androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 12f
            )
            val verticalAlignment = j0.c_2.q
            val rowPolicy = x.i0_2.a(x.k_2.a, verticalAlignment, composer, 48)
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
            val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val invalid = composer.i(scope) or composer.i(client) or composer.g(eventId)
            var onClick = composer.P()
            // The click action is rebuilt only when scope, client or eventId report a
            // change, or when the held value is X.o_2.a. A new isAttending, isSubmitting,
            // participantCount or message instance on its own keeps the earlier action and its
            // captured states.
            if (invalid || onClick === X.o_2.a) {
                val action = ClubLoadAction(isAttending, scope, client, isSubmitting, eventId, participantCount, message)
                composer.l0(action)
                onClick = action
            }
            I2_2.b(
                onClick as a_2,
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
        return F_2.a
    }
}

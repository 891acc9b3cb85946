package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Column content with a main action button and, when isMemberState reports true for isMember, a second
 * button that passes clubId to onJoinClick.
 */
class EventListContent(
    val joinEnabled: Boolean,
    val scope: CoroutineScope,
    val client: D3.d_2,
    val clubId: String,
    val joinPolicy: String,
    val onJoinClick: (String) -> Unit,
    val hasPendingRequest: MutableState<Boolean>,
    val isMember: MutableState<Any?>,
    val isJoining: MutableState<Any?>,
    val isLeaving: MutableState<Any?>,
    val showDialog: MutableState<Any?>,
    val joinError: MutableState<Any?>,
    val joinSuccess: MutableState<Any?>,
    val buttonText: String,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as X.t_2
        val changed = p2 as Int
        // Body runs depending on S given the low bit and (changed and 3) != 2; otherwise V runs.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val modifier = j0.n_2.a
            val layoutModifier = androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                12
            )
            // Children are arranged with a spacing of 8.
            val measurePolicy = x.u_2.a(x.k_2.g(8), j0.c_2.s, composer, 6)
            val keyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materializedModifier = j0.a_2.c(composer, layoutModifier)
            val nodeFactory = I0.j_2.b
            composer.e0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            X.c_2.y(composer, I0.j_2.f, measurePolicy)
            X.c_2.y(composer, I0.j_2.e, localMap)
            val setKeyHash = I0.j_2.g
            // The key hash is written again only under S or when the stored slot differs from it.
            if (composer.S || composer.P() != keyHash) {
                X.q_2.o(keyHash, composer, keyHash, setKeyHash)
            }
            X.c_2.y(composer, I0.j_2.d, materializedModifier)

            // The button is enabled only when joinEnabled is true and no request is pending; with
            // joinEnabled false it is always disabled.
            val enabled = joinEnabled && !hasPendingRequest.value
            val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // Only scope, client, clubId and joinPolicy are keys; swapping any captured
            // MutableState instance keeps the old handler.
            val keysChanged = composer.i(scope) or composer.i(client) or composer.g(clubId) or composer.g(joinPolicy)
            // The click handler is cached and rebuilt only when one of its keys changes
            var onClick = composer.P()
            val empty = X.o_2.a
            if (keysChanged || onClick === empty) {
                onClick = ActionLambda(
                    joinPolicy,
                    isMember,
                    scope,
                    client,
                    hasPendingRequest as X.b0_2,
                    clubId,
                    isJoining,
                    isLeaving,
                    showDialog,
                    joinError,
                    joinSuccess,
                )
                composer.l0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            U.I2_2.b(
                onClick as () -> Unit,
                buttonModifier,
                enabled,
                null,
                null,
                null,
                null,
                null,
                f0.e_2.d(-664479131, ClubCardContent(buttonText, 0), composer),
                composer,
                805306416,
                504
            )
            // The second button appears only when isMemberState returns true for isMember.
            if (isMemberState(isMember)) {
                composer.a0(-1543416928)
                // This handler is rebuilt only when onJoinClick or clubId changes.
                val callbackChanged = composer.g(onJoinClick) or composer.g(clubId)
                var onSecondaryClick = composer.P()
                if (callbackChanged || onSecondaryClick === empty) {
                    onSecondaryClick = ValueCallbackLambda(onJoinClick, clubId, 0)
                    composer.l0(onSecondaryClick)
                }
                @Suppress("UNCHECKED_CAST")
                U.I2_2.h(
                    onSecondaryClick as () -> Unit,
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    false,
                    null,
                    null,
                    null,
                    null,
                    ClubCardContent("Zum Club-Space", 0),
                    composer,
                    805306416,
                    508
                )
            } else {
                composer.a0(-1550892051)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.V()
        }
        return Unit
    }
}

package com.example.crooze.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

/**
 * Column content with a main action button and, when isMemberState reports true for isMember, a second
 * button that passes clubId to onJoinClick.
 */
class EventListContent(
    val joinEnabled: Boolean,
    val scope: CoroutineScope,
    val client: SupabaseClient,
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
        val composer = p1 as Composer
        val changed = p2 as Int
        // Body runs depending on S given the low bit and (changed and 3) != 2; otherwise V runs.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val modifier = Modifier
            val layoutModifier = modifier.fillMaxWidth(1.0f).padding(12.dp)
            // Children are arranged with a spacing of 8.
            val measurePolicy = x.u_2.a(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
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
            val buttonModifier = modifier.fillMaxWidth(1.0f)
            // Only scope, client, clubId and joinPolicy are keys; swapping any captured
            // MutableState instance keeps the old handler.
            val keysChanged = composer.i(scope) or composer.i(client) or composer.g(clubId) or composer.g(joinPolicy)
            // The click handler is cached and rebuilt only when one of its keys changes
            var onClick = composer.P()
            val empty = Composer.Empty
            if (keysChanged || onClick === empty) {
                onClick = ActionLambda(
                    joinPolicy,
                    isMember,
                    scope,
                    client,
                    hasPendingRequest as MutableState<Any?>,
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
                    modifier.fillMaxWidth(1.0f),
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

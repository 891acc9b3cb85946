/*
 * Supplies the content of the top bar's action slot, and each pass either skips or draws one
 * action whose click handler is a ClubLoadLambda. That handler captures the scope, the client, all
 * form states, the back callback and the map objects. Only scope, client, markerState, center,
 * cameraPositionState and onBack are keys, so replacing any form MutableState instance keeps the
 * old handler. The action's enabled flag is recomputed on every pass from busyState and nameState.
 */
package com.example.crooze.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

/**
 * Top bar row content taking RowScope, composer and change flags; its single action (the create-club
 * screen's save) starts a ClubLoadLambda built from the given states.
 */
class MapTopBarContent(
    val scope: CoroutineScope,
    val client: SupabaseClient,
    val nameState: MutableState<String>,
    val messageState: MutableState<Any?>,
    val busyState: MutableState<Boolean>,
    val locationState: MutableState<Any?>,
    val descriptionState: MutableState<Any?>,
    val categoryState: MutableState<Any?>,
    val tagsState: MutableState<Any?>,
    val joinPolicyState: MutableState<Any?>,
    val publicState: MutableState<Any?>,
    val latitudeState: MutableState<Any?>,
    val longitudeState: MutableState<Any?>,
    val hasPointState: MutableState<Any?>,
    val moderatorLabelState: MutableState<Any?>,
    val onBack: () -> Unit,
    val center: LatLng,
    val cameraPositionState: CameraPositionState,
    val markerState: MarkerState,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(rowScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The RowScope cast only checks the argument's type and the scope is not used afterwards;
        // any other argument throws ClassCastException.
        rowScope as RowScope
        val composer = composerArg as Composer
        // changedArg must be a non-null Int, and null or any other type throws.
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // The non-short-circuit `or` evaluates all six key checks on every pass, even when an
            // earlier key has already changed.
            val keysChanged = composer.i(scope) or composer.i(client) or composer.i(markerState) or
                composer.i(center) or composer.i(cameraPositionState) or composer.g(onBack)
            // The click handler is cached and rebuilt only when one of its keys changes
            var onClick = composer.P()
            // Composer.Empty means nothing has been remembered yet, so the first composition
            // always builds a handler.
            if (keysChanged || onClick === Composer.Empty) {
                val created = ClubLoadLambda(
                    scope,
                    client,
                    nameState,
                    messageState,
                    busyState,
                    locationState,
                    descriptionState,
                    categoryState,
                    tagsState,
                    joinPolicyState,
                    publicState,
                    latitudeState,
                    longitudeState,
                    hasPointState,
                    moderatorLabelState,
                    onBack,
                    center,
                    cameraPositionState,
                    markerState
                )
                composer.l0(created)
                // onClick switches to the fresh handler so this pass does not use the stale value.
                onClick = created
            }
            // The action is enabled only while busyState is false and the name has a
            // non-whitespace character; a name of spaces disables it.
            @Suppress("UNCHECKED_CAST")
            U.I2_2.i(
                onClick as () -> Unit,
                null,
                !busyState.value && nameState.value.isNotBlank(),
                null,
                null,
                null,
                IconResources.topBarActionContent,
                composer,
                805306368,
                506
            )
        } else {
            composer.V()
        }
        return Unit
    }
}

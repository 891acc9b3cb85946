/*
 * Draws one of three Compose panels from a single class: each constructor fixes `variant` and
 * stores its arguments in eight untyped slots, and `invoke` casts those slots back by `variant`.
 * The shared state fields mean different things per variant; `enabledState`, for instance, holds
 * the message text in variant 0 but the map-touch flag in variant 1. Variant 0 hands submission to
 * `handlePermissionRequestSubmit`. Variant 1 picks a map location and stops a parent scroll
 * container from intercepting drags. Variant 2 offers sign-out, delete-account and an error line.
 * The caller owns every passed state; the panel only reads and writes it.
 */
package com.example.crooze.ui

import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

/**
 * Shared content for three panels: 0 = join request sheet, 1 = map picker card, 2 = account card.
 */
class RequestPanelContent {
    /**
     * Set once by the chosen constructor (0, 1 or 2) and never changed, so the casts in `invoke`
     * always match the types stored by that same constructor.
     */
    val variant: Int
    /**
     * Star-projected so one field can hold a `String`, `Boolean` or `LatLng?` state depending on
     * the variant; `invoke` restores the element type with an unchecked cast.
     */
    val enabledState: MutableState<*>
    val lockedState: MutableState<*>
    val errorState: MutableState<*>
    /**
     * Generic argument slots, filled in constructor order: variants 0 and 2 store scope, client,
     * then text or the two callbacks; variant 1 stores the touch callback, view, camera state and
     * marker state.
     */
    val primaryArg: Any
    val secondaryArg: Any
    val actionArg: Any
    val extraArg: Any

    /**
     * Variant 0: `enabledState` is the editable message text, `lockedState` the sending flag, and
     * `text` is a separate fixed string passed through to the submit handler.
     */
    constructor(
        scope: CoroutineScope,
        client: SupabaseClient,
        enabledState: MutableState<String>,
        text: String,
        lockedState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        extra: MutableState<String?>,
    ) {
        variant = 0
        this.enabledState = enabledState
        this.lockedState = lockedState
        this.errorState = errorState
        primaryArg = scope
        secondaryArg = client
        actionArg = text
        extraArg = extra
    }

    /**
     * Variant 2: `enabledState` disables deletion while true, and `lockedState` is set to true
     * when the delete button is pressed.
     */
    constructor(
        scope: CoroutineScope,
        client: SupabaseClient,
        enabledState: MutableState<Boolean>,
        lockedState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
    ) {
        variant = 2
        this.enabledState = enabledState
        this.lockedState = lockedState
        this.errorState = errorState
        primaryArg = scope
        secondaryArg = client
        actionArg = onFirstAction
        extraArg = onSecondAction
    }

    /**
     * Variant 1: `lockedState` receives the picked coordinates and `errorState` is reused as the
     * marker title.
     */
    constructor(
        onMapTouchChange: (Boolean) -> Unit,
        view: View,
        enabledState: MutableState<Boolean>,
        cameraPositionState: CameraPositionState,
        markerState: MarkerState,
        lockedState: MutableState<LatLng?>,
        errorState: MutableState<String?>,
    ) {
        variant = 1
        this.enabledState = enabledState
        this.lockedState = lockedState
        this.errorState = errorState
        primaryArg = onMapTouchChange
        secondaryArg = view
        actionArg = cameraPositionState
        extraArg = markerState
    }

    /**
     * Takes a `ColumnScope` receiver argument but never uses it, so it can be called from inside a
     * parent `Column`.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (variant) {
            0 -> {
                val text = enabledState as MutableState<String>
                val isSending = lockedState as MutableState<Boolean>
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        text = "Beitrittsanfrage",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = { text.value = it },
                        modifier = Modifier.fillMaxWidth().height(140.dp),
                        placeholder = { Text("Nachricht") },
                    )
                    // The button stays disabled during a send and for blank input; for example "
                    // " trims to empty, so it is disabled.
                    val requestEnabled = !isSending.value && text.value.trim().isNotEmpty()
                    val coroutineScope = primaryArg as CoroutineScope
                    val client = secondaryArg as SupabaseClient
                    val requestText = actionArg as String
                    val extra = extraArg as MutableState<String?>
                    // Every value the handler needs is captured here at composition, so a click
                    // uses the states and arguments current at the last recomposition.
                    Button(
                        onClick = {
                            handlePermissionRequestSubmit(
                                coroutineScope,
                                client,
                                isSending,
                                requestText,
                                text,
                                errorState as MutableState<String?>,
                                extra,
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = requestEnabled,
                    ) {
                        // Reading `isSending` here means that flipping it recomposes the button
                        // between spinner and label.
                        if (isSending.value) {
                            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                        } else {
                            Text(text = "Anfragen")
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // Each branch returns so only the panel for this variant is emitted.
                return
            }

            1 -> {
                val onMapTouchChange = primaryArg as (Boolean) -> Unit
                val view = secondaryArg as View
                val isTouchingMap = enabledState as MutableState<Boolean>
                val cameraPositionState = actionArg as CameraPositionState
                val markerState = extraArg as MarkerState
                val pickedLocation = lockedState as MutableState<LatLng?>
                val locationLabel = errorState as MutableState<String?>
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(260.dp)
                        .pointerInteropFilter { event ->
                            // Keep the surrounding scroll container from taking over map gestures
                            val touching = event.action != MotionEvent.ACTION_UP &&
                                event.action != MotionEvent.ACTION_CANCEL
                            isTouchingMap.value = touching
                            // The caller learns about the touch change in the same event as the
                            // local flag.
                            onMapTouchChange(touching)
                            // While touching, the parent view is asked not to intercept, so
                            // vertical drags pan the map instead of scrolling; the request is
                            // skipped when the view has no parent.
                            view.parent?.requestDisallowInterceptTouchEvent(touching)
                            // Returning false leaves the event unconsumed, so the `GoogleMap`
                            // underneath still receives the gesture.
                            false
                        },
                ) {
                    // Zoom buttons are hidden but pinch zoom, rotate, tilt and pan stay enabled.
                    GoogleMap(
                        modifier = Modifier.matchParentSize(),
                        cameraPositionState = cameraPositionState,
                        properties = MapProperties(),
                        uiSettings = MapUiSettings(
                            rotationGesturesEnabled = true,
                            scrollGesturesEnabled = true,
                            tiltGesturesEnabled = true,
                            zoomControlsEnabled = false,
                            zoomGesturesEnabled = true,
                        ),
                        onMapClick = { latLng ->
                            markerState.position = latLng
                            pickedLocation.value = latLng
                            locationLabel.value = null
                        },
                    ) {
                        // No marker is drawn until the first tap sets `pickedLocation`; each tap
                        // moves the marker and clears the label, so the title is null until
                        // something else fills it.
                        if (pickedLocation.value != null) {
                            Marker(state = markerState, title = locationLabel.value)
                        }
                    }
                }
                return
            }

            else -> {
                val coroutineScope = primaryArg as CoroutineScope
                val client = secondaryArg as SupabaseClient
                val onFirstAction = actionArg as () -> Unit
                val onSecondAction = extraArg as () -> Unit
                // Opening the delete dialog only sets this flag; the dialog itself is not drawn in
                // this panel.
                val showDeleteDialog = lockedState as MutableState<Boolean>
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        text = "Konto",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // A new `ClubScreenEffect` is built from the captured scope, callbacks and
                    // client, then run, on each click.
                    Button(
                        onClick = { ClubScreenEffect(coroutineScope, onFirstAction, onSecondAction, client).invoke() },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(text = "Abmelden")
                    }
                    // Deletion is blocked while the variant-2 `enabledState` is true, which is the
                    // reverse of its name.
                    val deleteEnabled =
                        !(enabledState as MutableState<Boolean>).value
                    OutlinedButton(
                        onClick = { showDeleteDialog.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = deleteEnabled,
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = MaterialTheme.colorScheme.error,
                        ),
                    ) {
                        Text(text = "Konto löschen")
                    }
                    val errorMessage = errorState as MutableState<String?>
                    // The message appears only when non-null, and the non-null assertion relies on
                    // that check within the same composition.
                    if (errorMessage.value != null) {
                        Text(
                            text = errorMessage.value!!,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}

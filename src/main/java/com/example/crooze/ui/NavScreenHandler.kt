/*
 * A single Function1 whose behaviour is fixed by kind. Kinds 0 and 1 take a picked LatLng and
 * write it into latitude, longitude, marker, camera and has-location state. Any other kind takes a
 * NavGraphBuilder and registers four tab routes. The constructor slots are typed Any and cast only
 * when invoked, so a caller must pass objects matching the role the chosen kind gives them, or a
 * ClassCastException is thrown. Three of the tab routes wrap a NavComposableLambda, each built
 * with its own integer mode and a pair of callbacks taken from the slots.
 */
package com.example.crooze.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import X.asComposable
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState

/**
 * kind is set once, so each instance always takes the same branch and treats its slots in one way
 * only.
 */
class NavScreenHandler(
    private val markerState: Any,
    private val cameraState: Any,
    private val latitudeState: Any,
    private val longitudeState: Any,
    private val hasLocationState: Any,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The type argument must be expected depends only on kind, never on the current state values.
     */
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 do the same thing. argument must be a LatLng, or the cast throws.
                val point = argument as LatLng

                (latitudeState as MutableState<Double>).value =
                    point.latitude

                (longitudeState as MutableState<Double>).value =
                    point.longitude

                (markerState as MarkerState).position = point

                (cameraState as CameraPositionState).move(
                    CameraUpdateFactory.newLatLngZoom(
                        point,
                        14f
                    )
                )

                (hasLocationState as MutableState<Boolean>).value =
                    true
            }

            // Same steps as kind 0. The coordinates are written first, then the marker is placed
            // and the camera jumps to the point at zoom 14 without animation, and hasLocation is
            // set to true last.
            1 -> {
                val point = argument as LatLng

                (latitudeState as MutableState<Double>).value =
                    point.latitude

                (longitudeState as MutableState<Double>).value =
                    point.longitude

                (markerState as MarkerState).position = point

                (cameraState as CameraPositionState).move(
                    CameraUpdateFactory.newLatLngZoom(
                        point,
                        14f
                    )
                )

                (hasLocationState as MutableState<Boolean>).value =
                    true
            }

            else -> {
                // Here argument must be a NavGraphBuilder. The constructor slots are reused as
                // callbacks: cameraState is the home callback, markerState is shared,
                // latitudeState is for my events, longitudeState is for the profile, and
                // hasLocationState is the logout callback.
                val builder = argument as NavGraphBuilder

                // Each callback is cast just before the route that uses it. A slot of the wrong
                // type therefore throws only after the routes above it have been added to the
                // builder.
                val onOpenClub = cameraState as (Any?) -> Unit

                val onOpenEvent = markerState as (Any?) -> Unit

                // The home route uses NavComposableLambda mode 0 with the event callback and the
                // club callback. asComposable re-types the wrapped lambda into the content
                // signature that navigation's composable expects.
                builder.composable(
                    "tab/home",
                    content = composableLambdaInstance(
                        1173100231,
                        true,
                        NavComposableLambda(
                            onOpenEvent,
                            onOpenClub,
                            0
                        )
                    ).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>()
                )

                // The create tab takes createTabContent directly and uses none of this handler's
                // callbacks.
                builder.composable(
                    "tab/create",
                    content = createTabContent
                )

                val onEditEvent = latitudeState as (Any?) -> Unit

                // The my-events route uses mode 1 and shares onOpenEvent with home, paired with
                // the edit callback.
                builder.composable(
                    "tab/myevents",
                    content = composableLambdaInstance(
                        601847871,
                        true,
                        NavComposableLambda(
                            onOpenEvent,
                            onEditEvent,
                            1
                        )
                    ).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>()
                )

                val onOpenMyClub = longitudeState as (Any?) -> Unit

                // This slot is cast to a zero-argument function, unlike the other callback slots,
                // which are cast to one-argument functions.
                val onLogoutSuccess = hasLocationState as () -> Unit

                // The profile route uses mode 2 with the my-club and logout callbacks. Route
                // strings must stay unique within the graph.
                builder.composable(
                    "tab/profile",
                    content = composableLambdaInstance(
                        -1877631936,
                        true,
                        NavComposableLambda(
                            onOpenMyClub,
                            onLogoutSuccess,
                            2
                        )
                    ).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>()
                )
            }
        }
    }
}

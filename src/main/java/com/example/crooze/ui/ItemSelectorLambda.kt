/*
 * Bundles several unrelated one-argument lambdas into one class: the selector fixed at
 * construction picks which branch invoke runs, from id lookups on row and model types to builder
 * setup, camera positioning and an animated-content transition. Each branch casts its argument, so
 * a value of the wrong type throws ClassCastException.
 */
package com.example.crooze.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import com.example.crooze.model.Club
import com.example.crooze.model.Event
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import io.github.jan.supabase.storage.UploadOptionBuilder

class ItemSelectorLambda(
    @JvmField val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> (value as ClubPostRow).id
        1 -> (value as Event).id
        2 -> (value as ClubMemberRow).id
        3 -> {
            val builder = value as UploadOptionBuilder
            builder.a = true
            builder.b = u4.c_2.a
            Unit
        }
        4 -> {
            value as Boolean
            Unit
        }
        5 -> {
            value as String
            Unit
        }
        6 -> {
            value as String
            Unit
        }
        7 -> {
            val state = value as CameraPositionState
            // Moves the given camera state to a fixed target at zoom 12 with zero tilt and
            // bearing.
            state.f(CameraPosition(LatLng(51.2277, 6.7735), 12f, 0f, 0f))
            Unit
        }
        8 -> {
            value as String
            Unit
        }
        9 -> {
            value as String
            Unit
        }
        10 -> (value as Event).id
        11 -> (value as Club).id
        // Integer division truncates, so 10 gives 3 and 2 gives 0.
        12 -> (value as Int) / 3
        13 -> (value as ClubMembership).id
        else -> {
            // Any selector outside 0 to 13, including negatives, reaches this branch.
            value as AnimatedContentTransitionScope<*>
            androidx.compose.animation.a_2.c(p.B_2.a(null, 3), p.B_2.b(null, 3))
        }
    }
}

/*
 * Bundles three behaviours selected by kind. Kind 0 calls the captured no-argument function. Kind
 * 1 clips a content draw scope to a fraction of its width, read from a captured Float state. Other
 * kinds set options on a NavOptionsBuilder using the captured NavHostController. Every branch
 * returns Unit.
 */
package com.example.crooze.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class SwitchedLambda(
    val kind: Int,
    val captured: Any?
) : Function1<Any?, Any> {
    override fun invoke(argument: Any?): Any {
        return when (kind) {
            0 -> {
                (captured as () -> Unit).invoke()
                Unit
            }
            1 -> {
                val drawScope = argument as ContentDrawScope
                // Shows the content only from the left edge up to the current progress fraction.
                val right = (captured as State<Float>).value.coerceIn(0.0f, 1.0f) * drawScope.size.width
                // For example, on a 300 px wide scope a progress of 0.25 gives right 75, while 1.4
                // is coerced to 1.0 and gives 300.
                drawScope.clipRect(right = right) {
                    drawScope.drawContent()
                }
                Unit
            }
            else -> {
                val navOptions = argument as NavOptionsBuilder
                navOptions.b = true
                navOptions.c = true
                a2.A_2.t
                // generateSequence keeps applying its step until it yields null, and last() takes
                // the final element; a null start gives an empty sequence, on which last() throws.
                navOptions.d = (generateSequence((captured as NavHostController).f(), a2.b_2.o).last() as NavDestination).l
                val popUpToBuilder = PopUpToBuilder()
                popUpToBuilder.a = true
                navOptions.e = popUpToBuilder.a
                Unit
            }
        }
    }
}

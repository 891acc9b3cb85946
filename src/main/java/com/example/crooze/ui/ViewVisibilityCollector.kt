/*
 * Keeps a View and a Compose visibility flag in step with an AccessGate's directives. Only
 * VisibilityDirective.Changed values act: a false changed hides the flag, and a true one shows it.
 * If that directive also has a moduleId, the view collapses to zero height and then fades and
 * slides in after a delay taken from moduleId. When the animation ends, the view's height is
 * restored.
 */
package com.example.crooze.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes this [AccessGate]'s directives and updates [view] and [isVisible]
 * for each new one.
 */
suspend fun AccessGate.trackVisibility(view: View, isVisible: MutableState<Boolean>) {
    // snapshotFlow emits whenever the directives state read here changes, and distinctUntilChanged
    // drops equal consecutive values so a repeated directive doesn't rerun the animation.
    snapshotFlow { directives }
        .distinctUntilChanged()
        .collectLatest { directive ->
            if (directive !is VisibilityDirective.Changed) return@collectLatest

            view.invalidate()

            if (!directive.changed) {
                isVisible.value = false
            } else {
                isVisible.value = true
                // A null moduleId leaves the flag true but skips the collapse and the animation.
                val moduleId = directive.moduleId ?: return@collectLatest

                val parameters = view.layoutParams
                parameters.height = 0
                view.layoutParams = parameters

                // The delay is moduleId converted to milliseconds, so a value of 3 waits 3 ms. The
                // animation then runs for 240 ms and brings translationY to 0 and alpha to 1.
                view.animate()
                    .setStartDelay(moduleId.toLong())
                    .setDuration(240L)
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .translationY(0f)
                    .alpha(1f)
                    .withEndAction {
                        // MATCH_PARENT undoes the zero height set before the animation.
                        parameters.height = ViewGroup.LayoutParams.MATCH_PARENT
                        // The same LayoutParams object is assigned back so that the view picks up
                        // the new height before the layout pass is requested.
                        view.layoutParams = parameters
                        view.requestLayout()
                    }
                    .start()
            }
        }
}

package com.example.crooze.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * The transitionSpec of the registration steps' AnimatedContent: the new step fades in while the old one fades
 * out. It is ItemSelectorLambda's last branch (which is not yet in the build) under the name AnimatedStepLambda
 * gives it.
 */
class TransitionLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        scope as AnimatedContentTransitionScope<*>
        return fadeIn() togetherWith fadeOut()
    }
}

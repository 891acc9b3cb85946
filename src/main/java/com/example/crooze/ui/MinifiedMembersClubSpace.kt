package com.example.crooze.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

// Glue: more minified and placeholder member names on library types, as this package's lowered code calls
// them (the club space's posts, members and labels).

val Typography.i get() = titleSmall

val ColorScheme.r get() = surfaceVariant

val Shapes.e get() = extraLarge

/** shouldExecute with its two arguments in the order some of this package's lowered code passes them */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

fun Composer.currentLocalMap() = currentCompositionLocalMap

/** end(isNode): the end of a node or of a replace group */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()

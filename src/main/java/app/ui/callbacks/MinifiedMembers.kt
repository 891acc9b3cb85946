package app.ui.callbacks

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

// Glue: minified member names on library types, as this package's lowered code calls them.

/** shouldExecute(parametersChanged, flags): run the body unless nothing changed and the composer may skip */
fun Composer.S(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

val Composer.S: Boolean get() = inserting
val Composer.T: Int get() = compoundKeyHash
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.e0() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.o0() = useNode()
fun Composer.P(): Any? = rememberedValue()
fun Composer.a0(key: Int) = startReplaceGroup(key)
fun Composer.q(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.V() = skipToGroupEnd()
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** onSurface and onSurfaceVariant, as packed values (the lowered code passes colours as longs) */
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()

val Typography.k get() = bodyMedium

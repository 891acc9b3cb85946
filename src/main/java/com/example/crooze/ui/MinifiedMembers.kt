package com.example.crooze.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import io.github.jan.supabase.auth.Auth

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
fun Composer.l0(value: Any?) = updateRememberedValue(value)
fun Composer.a0(key: Int) = startReplaceGroup(key)
fun Composer.q(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.V() = skipToGroupEnd()
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

fun <T> MutableState<T>.getValue(): T = value
fun <T> MutableState<T>.setValue(newValue: T) { value = newValue }

val ColorScheme.q get() = onSurface
val ColorScheme.s get() = onSurfaceVariant

val Typography.d get() = headlineLarge
val Typography.k get() = bodyMedium
val Typography.o get() = labelSmall

fun Auth.h() = currentSessionOrNull()
fun Auth.j() = currentUserOrNull()



val Auth.e get() = supabaseClient
fun androidx.compose.ui.hapticfeedback.HapticFeedback.a(type: Int) =
    performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType(type))
fun androidx.compose.ui.platform.SoftwareKeyboardController.a() = hide()

/** RestRequestExecutor.execute as a suspend call from Kotlin (U3.c_2 takes the continuation explicitly) */
suspend fun U3.c_2.a(postgrest: io.github.jan.supabase.postgrest.Postgrest, table: String, request: Y3.c_2): io.github.jan.supabase.postgrest.result.PostgrestResult =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { this.a(postgrest, table, request, it) } as io.github.jan.supabase.postgrest.result.PostgrestResult

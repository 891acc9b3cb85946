package com.example.crooze.ui

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import io.github.jan.supabase.SupabaseSerializer
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.PostgrestQueryBuilder
import io.github.jan.supabase.postgrest.result.PostgrestResult
import io.ktor.http.HeadersBuilder
import kotlin.reflect.KType

// Glue: more minified member names on library types, as this package's lowered code calls them
// (the main screen's tab navigation, the profile's lowered text and the inlined PostgREST select).

/** shouldExecute(parametersChanged, flags), as later Compose runtimes name the skip check */
fun Composer.shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || !skipping

val Typography.h get() = titleMedium
val Typography.l get() = bodySmall

/** NavController.graph */
fun NavHostController.f() = graph

/** NavDestination.id */
val NavDestination.l get() = id

/** NavOptionsBuilder.launchSingleTop */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }

/** NavOptionsBuilder.restoreState */
var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) { restoreState = value }

/** NavOptionsBuilder.popUpToId: pops up to this destination */
var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) { popUpTo(value) {} }

/** NavOptionsBuilder's saveState of the popUpTo destination (written only, its field is internal) */
var NavOptionsBuilder.e: Boolean
    get() = throw UnsupportedOperationException("write-only")
    set(value) { popUpTo(popUpToId) { saveState = value } }

/** PopUpToBuilder.saveState */
var PopUpToBuilder.a: Boolean
    get() = saveState
    set(value) { saveState = value }

/** PostgrestQueryBuilder's postgrest, table and schema */
val PostgrestQueryBuilder.a get() = postgrest
val PostgrestQueryBuilder.b get() = table
val PostgrestQueryBuilder.c get() = schema

/** HeadersBuilder.build() */
fun HeadersBuilder.O0() = build()

/** PostgrestResult's data and postgrest */
val PostgrestResult.a get() = data
val PostgrestResult.b get() = Z3.ResultPostgrest.of(this)

/** Postgrest's serializer */
val Postgrest.g get() = serializer

/** SupabaseSerializer.decode */
fun SupabaseSerializer.a(type: KType, data: String): Any = decode(type, data)

/*
 * ScreenContentLambda is one callable object that runs one of several UI bodies, chosen by kind,
 * against one shared MutableState. Kinds 0 through 13 each have a branch, and every other value
 * runs the final settings-column branch. Each body casts its arguments to Composer and Int and
 * calls composer.S. When S returns true the body emits content built from state.value; otherwise
 * it calls V and emits nothing. Callbacks bound to the same state (StateSetterAction,
 * stateUpdater, ColumnHelperLambda) are fetched with P() and created and stored with l0 only when
 * P() returns Composer.Empty. The type that state.value must hold depends on the kind: Boolean,
 * AccessMode, String, LocalTime, LocalDate or a nullable OwnProfile.
 */
package com.example.crooze.ui

import U.P3_2
import U.Y3_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.LocalTime

// One class serves several composable lambdas; kind selects which one runs.
class ScreenContentLambda(
    val kind: Int,
    val state: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * scope is never read. composerArg must be a Composer and changedArg an Int, or the casts throw
     * ClassCastException.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // kind is read once per call, and any value outside 0 to 13, negative ones included, falls
        // to the else branch.
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                // Worked numbers for the second argument: flags 0x10 masks to 16 and gives false,
                // while flags 0x11 masks to 17 and flags 0 masks to 0, both giving true.
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    var lambda = composer.P()
                    // A new StateSetterAction is built and passed to l0 only when P() returns the
                    // Composer.Empty sentinel. Any other value P() returns is used as it stands. Two P()
                    // calls follow in a fixed order, so reordering them swaps which object each
                    // one yields.
                    if (lambda === Composer.Empty) {
                        lambda = StateSetterAction(0, state)
                        composer.l0(lambda)
                    }
                    var lambda2 = composer.P()
                    if (lambda2 === Composer.Empty) {
                        lambda2 = StateSetterAction(1, state)
                        composer.l0(lambda2)
                    }
                    // Both callbacks are bound to the same state and differ only in the first
                    // constructor argument, 0 or 1.
                    EventsScreenKt.C(lambda as () -> Unit, lambda2 as () -> Unit, composer, 54)
                } else {
                    // When S returns false, no P() or l0 call runs, so no callbacks are created or
                    // stored on that pass.
                    composer.V()
                }
            }
            1 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // state must hold a Boolean here, and a null value throws in the cast. When it
                    // is true, an 18 dp G2_2.a element and x.d_2.d with an 8 dp width are emitted.
                    // When it is false, only a0 is called, with a different constant.
                    if (state.value as Boolean) {
                        composer.a0(-1769384194)
                        val modifier = Modifier
                        U.G2_2.a(modifier.size(18f.dp), 0L, 2f, 0L, 0, composer, 390, 26)
                        x.d_2.d(composer, modifier.width(8f.dp))
                    } else {
                        composer.a0(-1783673551)
                    }
                    composer.q(false)
                    // The label comes after q(false) on both paths, so it is emitted whatever the
                    // Boolean holds.
                    P3_2.b("Anfrage senden", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // state must hold an AccessMode. It is read here for H and read again below to
                    // choose the text.
                    val accessMode = state.value as AccessMode
                    var lambda = composer.P()
                    if (lambda === Composer.Empty) {
                        // Like the other cached callbacks, stateUpdater(7, state) is built only on
                        // the Composer.Empty path, and later passes reuse the stored object.
                        lambda = stateUpdater(7, state)
                        composer.l0(lambda)
                    }
                    EventsScreenKt.H(accessMode, lambda as (AccessMode) -> Unit, composer, 48)
                    // branches follow the declaration order of AccessMode
                    val text = when ((state.value as AccessMode).ordinal) {
                        0 -> "Club ist \u00f6ffentlich sichtbar und beitretbar."
                        1 -> "Nur auf Anfrage/Einladung. Nicht vollst\u00e4ndig \u00f6ffentlich."
                        2 -> "Geschlossen. Nur vorhandene Mitglieder."
                        else -> throw A6.v_2(0)
                    }
                    // The text style and the color both come from composer.k lookups cast to
                    // Typography and ColorScheme, and either cast throws if its lookup returns
                    // another type.
                    val style = (composer.k(Y3_2.a) as Typography).l
                    P3_2.b(
                        text, null, (composer.k(U.n0_2.a) as ColorScheme).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 0, 0, 65530
                    )
                } else {
                    composer.V()
                }
            }
            3 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // In kind 3 the state must hold a String, and StateUpdateLambda(9, state) is the
                    // change callback passed to z2_2.a.
                    val text = state.value as String
                    val modifier = Modifier.fillMaxWidth(1f)
                    var lambda = composer.P()
                    if (lambda === Composer.Empty) {
                        lambda = stateUpdater(9, state)
                        composer.l0(lambda)
                    }
                    // The text field is made full width by the modifier. It gets the String state
                    // as its value and the cached updater as its change callback.
                    U.z2_2.a(
                        text, lambda as (String) -> Unit, modifier, false, false, null, EventsScreenKt.r, null, null,
                        null, null, null, null, false, 0, 4, null, null, composer, 1573296, 805306368, 7864248
                    )
                } else {
                    composer.V()
                }
            }
            4 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // This is the same pattern as kind 1, with its own a0 constants and an 8 dp
                    // spacer, followed by the save label.
                    if (state.value as Boolean) {
                        composer.a0(1136124564)
                        val modifier = Modifier
                        U.G2_2.a(modifier.size(18f.dp), 0L, 2f, 0L, 0, composer, 390, 26)
                        x.d_2.d(composer, modifier.width(8f.dp))
                    } else {
                        composer.a0(1120095983)
                    }
                    composer.q(false)
                    P3_2.b("Club-Einstellungen speichern", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
            }
            5 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Hour and minute are each padded to two digits, and seconds are dropped. For
                    // example, hour 9 and minute 5 give "09:05".
                    val text = "${String.format("%02d", (state.value as LocalTime).hour)}:${String.format("%02d", (state.value as LocalTime).minute)}"
                    P3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            6 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Day and month are padded to two digits, but the year is appended unpadded.
                    // For example, day 3 and month 7 give "03.07." followed by the year as it
                    // stands.
                    val text = "${String.format("%02d", (state.value as LocalDate).dayOfMonth)}.${String.format("%02d", (state.value as LocalDate).monthValue)}.${(state.value as LocalDate).year}"
                    P3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            7 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // The cast allows null, so a missing profile is handed to ActionBarComponent.ProfileHeader
                    // as null rather than throwing.
                    ActionBarComponent.ProfileHeader(state.value as OwnProfile?, composer, 0)
                } else {
                    composer.V()
                }
            }
            8 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // A new kind-9 ScreenContentLambda over the same state is built on each run of
                    // this branch. It is wrapped by f0.e_2.d and passed as the fifth argument of
                    // I2_2.c.
                    val lambda = f0.e_2.d(-690261335, ScreenContentLambda(9, state), composer)
                    U.I2_2.c(null, null, null, null, lambda, composer, 196608, 31)
                } else {
                    composer.V()
                }
            }
            9 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = Modifier.padding(16f.dp)
                    // The column's measure policy spaces children 8 dp apart and aligns them to
                    // the start.
                    val measurePolicy = x.u_2.a(Arrangement.spacedBy(8f.dp), Alignment.Start, composer, 6)
                    // This hash of composer.T is taken before e0 and compared further down.
                    val hashCode = composer.T.hashCode()
                    val scopeMap = composer.m()
                    val materializedModifier = j0.a_2.c(composer, modifier)

                    val factory = I0.j_2.b
                    composer.e0()

                    // Here the property S, not the S(...) call above, picks between l(factory) and
                    // o0.
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }

                    // The y writes come after l or o0 and before the hash check, in the same order
                    // the else branch uses.
                    X.c_2.y(composer, I0.j_2.f, measurePolicy)
                    X.c_2.y(composer, I0.j_2.e, scopeMap)

                    val setter = I0.j_2.g
                    // Because of the short-circuit, P() is called only when composer.S is false.
                    // The hash is written when S is true or when P() returns a different value.
                    if (composer.S || composer.P() != hashCode) {
                        X.q_2.o(hashCode, composer, hashCode, setter)
                    }

                    X.c_2.y(composer, I0.j_2.d, materializedModifier)

                    val titleStyle = (composer.k(Y3_2.a) as Typography).h
                    P3_2.b("Account", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502)

                    // Email has no blank check. A null profile or a null email gives empty text,
                    // not the dash used for the two fields below.
                    val email = (state.value as OwnProfile?)?.email
                    ActionBarComponent.ProfileField("E-Mail", email ?: "", composer, 6)

                    // blank or missing values are shown as a dash
                    val university = (state.value as OwnProfile?)?.university
                        ?.let { if (it.isBlank()) null else it }
                        ?: "\u2014"
                    ActionBarComponent.ProfileField("Hochschule", university, composer, 6)

                    val fullName = (state.value as OwnProfile?)?.full_name
                        ?.let { if (it.isBlank()) null else it }
                        ?: "\u2014"
                    ActionBarComponent.ProfileField("Name", fullName, composer, 6)

                    // All four children are emitted between e0 and this q(true).
                    composer.q(true)
                } else {
                    composer.V()
                }
            }
            10 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    var lambda = composer.P()
                    if (lambda === Composer.Empty) {
                        // ColumnHelperLambda(4, state) is cached behind the sentinel check and
                        // passed as the first argument of I2_2.f.
                        lambda = ColumnHelperLambda(4, state)
                        composer.l0(lambda)
                    }
                    U.I2_2.f(lambda as () -> Unit, null, false, null, EventsScreenKt.y0, composer, 196614)
                } else {
                    composer.V()
                }
            }
            11 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    if (state.value as Boolean) {
                        composer.a0(957641138)
                        val modifier = Modifier
                        U.G2_2.a(modifier.size(18f.dp), 0L, 2f, 0L, 0, composer, 390, 26)
                        // Kinds 11 and 13 use a 10 dp spacer where kinds 1 and 4 use 8 dp. Apart
                        // from that, this matches kind 1.
                        x.d_2.d(composer, modifier.width(10f.dp))
                    } else {
                        composer.a0(945041808)
                    }
                    composer.q(false)
                    P3_2.b("Registrieren", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
            }
            12 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // state must hold a Boolean. True gives "Verbergen" and false gives "Zeigen".
                    val text = if (state.value as Boolean) "Verbergen" else "Zeigen"
                    P3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            13 -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    if (state.value as Boolean) {
                        // This is the same Boolean-guarded pattern as kind 11, with its own a0
                        // constants, ahead of the confirm label.
                        composer.a0(1338347545)
                        val modifier = Modifier
                        U.G2_2.a(modifier.size(18f.dp), 0L, 2f, 0L, 0, composer, 390, 26)
                        x.d_2.d(composer, modifier.width(10f.dp))
                    } else {
                        composer.a0(1321199833)
                    }
                    composer.q(false)
                    P3_2.b("Code best\u00e4tigen", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
            }
            else -> {
                val composer = composerArg as Composer
                val flags = changedArg as Int

                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = Modifier
                    // Only paddedModifier goes to the column. The bare modifier kept above is
                    // reused for the clickable row, so that row does not receive the 16 dp
                    // padding.
                    val paddedModifier = modifier.padding(16f.dp)
                    val measurePolicy = x.u_2.a(Arrangement.spacedBy(8f.dp), Alignment.Start, composer, 6)
                    // The setup from here to q(true) has the same structure as kind 9, with
                    // "Allgemein" as the title.
                    val hashCode = composer.T.hashCode()
                    val scopeMap = composer.m()
                    val materializedModifier = j0.a_2.c(composer, paddedModifier)

                    val factory = I0.j_2.b
                    composer.e0()

                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }

                    X.c_2.y(composer, I0.j_2.f, measurePolicy)
                    X.c_2.y(composer, I0.j_2.e, scopeMap)

                    val setter = I0.j_2.g
                    if (composer.S || composer.P() != hashCode) {
                        X.q_2.o(hashCode, composer, hashCode, setter)
                    }

                    X.c_2.y(composer, I0.j_2.d, materializedModifier)

                    val titleStyle = (composer.k(Y3_2.a) as Typography).h
                    P3_2.b("Allgemein", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502)

                    var lambda = composer.P()
                    if (lambda === Composer.Empty) {
                        lambda = ColumnHelperLambda(16, state)
                        composer.l0(lambda)
                    }
                    // The click callback comes from the same sentinel check as the other kinds, so
                    // it is built only when P() returns Composer.Empty.
                    val clickableModifier = modifier.clickable { (lambda as () -> Unit)() }
                    U.h1_2.a(EventsScreenKt.K0, clickableModifier, EventsScreenKt.L0, null, null, null, 0f, 0f, composer, 3078, 500)

                    // I2_2.d is called with default values between the two h1_2.a rows, so it sits
                    // between them in emission order.
                    U.I2_2.d(null, 0f, 0L, composer, 0, 7)

                    // This row gets a null modifier, so only the first h1_2.a row responds to
                    // clicks.
                    U.h1_2.a(EventsScreenKt.M0, null, EventsScreenKt.N0, null, null, null, 0f, 0f, composer, 3078, 502)
                    composer.q(true)
                } else {
                    composer.V()
                }
            }
        }
        // Every branch ends here, so invoke returns Unit whatever kind is.
        return Unit
    }
}

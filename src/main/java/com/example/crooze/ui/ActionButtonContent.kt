/*
 * Implements a content lambda that takes a RowScope, a Composer and an int of change flags, and
 * picks one of four bodies by [label]. Each body first calls composer.S with bit 0 of changed and
 * with whether changed and 0x11 differs from 16. Content is emitted only when that call returns
 * true; otherwise composer.V() is called. In labels 0 to 2, the loggedIn branch and the other
 * branch each pass their own integer key to composer.a0, and a single composer.q(false) call
 * follows the chosen branch. The send icon of label 1 is built once and kept in a static field, so
 * later calls reuse it.
 */
package com.example.crooze.ui

import U.P3_2
import U.Y3_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.ArrayList

// Content of several buttons: [label] selects which button is drawn, [loggedIn] switches
// the first three variants to a progress indicator and the last one between its two texts.
class ActionButtonContent(val label: Int, val loggedIn: Boolean) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * Any label other than 0, 1 or 2, negatives included, falls through to the else branch.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (label) {
            0 -> {
                // Example: changed = 0x10 gives S(0, false), while changed = 0x11 gives S(1,
                // true), because 0x11 and 0x11 is 17, not 16.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    if (loggedIn) {
                        composer.a0(41792239)
                        // The same U.G2_2.a call appears in labels 1 and 2 with an 18 dp size;
                        // label 2 also passes 2f where the others pass 2.5f.
                        U.G2_2.a(modifier.size(20f.dp), 0L, 2.5f, 0L, 0, composer, 390, 26)
                        composer.q(false)
                    } else {
                        composer.a0(41935304)
                        // The value that composer.k returns for Y3_2.a is cast to Typography, and
                        // its h style is copied through T0.N_2.a with FontWeight.SemiBold; a value
                        // of any other type would throw ClassCastException.
                        P3_2.b("Einloggen",
                            null,
                            0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0,
                            T0.N_2.a((composer.k(Y3_2.a) as Typography).h, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211),
                            composer,
                            0, 0, 65534)
                        composer.q(false)
                    }
                } else {
                    composer.V()
                }
            }

            1 -> {
                if (composer.S(1 and changed, (changed and 0x11) != 16)) {
                    if (loggedIn) {
                        composer.a0(-1196910275)
                        U.G2_2.a(modifier.size(18f.dp), 0L, 2.5f, 0L, 0, composer, 390, 26)
                        composer.q(false)
                    } else {
                        composer.a0(-1196806673)
                        // The "send" icon is built once and cached
                        var cached = c7.l_2.c_3
                        // A null field triggers the build. Once it is stored, every later call
                        // with label 1 and loggedIn false reuses the same object.
                        if (cached == null) {
                            val builder = w0.e_2("Filled.Send", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                            val fill = q0.M_2(q0.r_2.b)

                            val pathNodes = ArrayList<Any>(32)

                            // Absolute points (2.01, 21), (23, 12), (2.01, 3) and (2, 10), then
                            // relative steps of +15,+2 to (17, 12) and -15,+2 to (2, 14), then
                            // close; all coordinates lie within 24 by 24.
                            pathNodes.add(PathNode.MoveTo(2.01f, 21f))
                            pathNodes.add(PathNode.LineTo(23f, 12f))
                            pathNodes.add(PathNode.LineTo(2.01f, 3f))
                            pathNodes.add(PathNode.LineTo(2f, 10f))
                            pathNodes.add(PathNode.RelativeLineTo(15f, 2f))
                            pathNodes.add(PathNode.RelativeLineTo(-15f, 2f))
                            pathNodes.add(PathNode.Close)

                            w0.e_2.a(builder, pathNodes, fill)
                            // The static field is written only after the path nodes are added and
                            // b() has returned.
                            cached = builder.b()
                            c7.l_2.c_3 = cached
                        }

                        // The cached object is passed here together with the label "Senden".
                        U.Y0_2.a(cached,
                            "Senden",
                            null,
                            0L,
                            composer,
                            48, 12)
                        composer.q(false)
                    }
                } else {
                    composer.V()
                }
            }

            2 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    if (loggedIn) {
                        composer.a0(-789602283)
                        U.G2_2.a(modifier.size(18f.dp), 0L, 2f, 0L, 0, composer, 390, 26)
                        // Only the loggedIn branch makes this extra call with an 8 dp width, and
                        // it comes before the text.
                        x.d_2.d(composer, modifier.width(8f.dp))
                    } else {
                        composer.a0(-807970992)
                    }
                    // Unlike labels 0 and 1, this q(false) closes whichever branch ran. The "Club
                    // erstellen" text below is emitted in both states.
                    composer.q(false)
                    P3_2.b("Club erstellen",
                        null,
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer,
                        6, 0, 131070)
                } else {
                    composer.V()
                }
            }

            else -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // This label has no keyed branch: only the string depends on loggedIn, and
                    // FontWeight.SemiBold is passed directly rather than through a copied style.
                    P3_2.b(if (loggedIn) "Teilnehmer ausblenden" else "Teilnehmer anzeigen",
                        null,
                        0L, 0L,
                        FontWeight.SemiBold,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer,
                        196608, 0, 131038)
                } else {
                    composer.V()
                }
            }
        }
    }
}

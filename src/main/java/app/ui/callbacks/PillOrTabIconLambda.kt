/*
 * Serves as a Compose content lambda whose selector picks one of three bodies, each taking a
 * Composer and a changed bitmask. Selector 1 lays out a full-width rounded row holding label.b, an
 * 8dp gap and label.a, and enabled chooses its background and text color. Any selector other than
 * 0 and 1 draws the selected or unselected icon of a TabItem. The secondary constructor always
 * yields selector 0 and drops its flags argument. In the drawing bodies, composer.V() is the only
 * call when the skip check fails.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.crooze.ui.TabItem

class PillOrTabIconLambda(
    @JvmField val selector: Int,
    @JvmField val state: Any?,
    @JvmField val enabled: Boolean,
) : Function2<Any?, Any?, Any?> {

    constructor(manager: Any, enabled: Boolean, flags: Int) : this(0, manager, enabled)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        0 -> {
            // A library fragment: the restart lambda of compose-foundation's internal
            // SelectionToolbarAndHandles, which the library itself serves.
            // val composer = p1 as Composer
            // val changed = X.c_2.C(1)
            // E.a0_2.f(state as P.g0_2, enabled, composer, changed)
            throw UnsupportedOperationException("compose-foundation fragment")
        }
        1 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // The bitmask drives the skip test. With changed = 6 the low bits are 2, so the body
            // is skipped; with changed = 7 they are 3, so the row is drawn.
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val modifierCompanion = Modifier
                val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
                val label = state as G2.k_2
                val selected = enabled
                val background: q0.z_2
                if (selected) {
                    background = label.c
                } else {
                    // Both entries come from the same q0.r_2.b(0.5f, baseColor) call, so the
                    // unselected background is a brush over two equal colors.
                    val colors = arrayOfNulls<q0.r_2>(2)
                    val baseColor = q0.r_2.c
                    val firstColor = q0.r_2.b(0.5f, baseColor)
                    colors[0] = q0.r_2(firstColor)
                    val secondColor = q0.r_2.b(0.5f, baseColor)
                    colors[1] = q0.r_2(secondColor)
                    val colorList = Y2.c_2.M(colors)
                    background = q0.z_2(colorList)
                }
                // The background is clipped to a 14dp rounded shape and applied before padding, so
                // the 12dp horizontal and 10dp vertical insets sit inside the filled area.
                val labelPadding = fullWidth.background(background.brush, RoundedCornerShape(14f.dp)).padding(12f.dp, 10f.dp)
                val verticalAlignment = Alignment.CenterVertically
                val measurePolicy = x.i0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                val hashCode = composer.T.hashCode()
                val localMap = composer.m()
                val modifier = j0.a_2.c(composer, labelPadding)
                val factory = I0.j_2.b
                composer.e0()
                // composer.S picks between composer.l(factory) and composer.o0(). The same flag
                // also forces the hash setter below, even when composer.P() already equals
                // hashCode.
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.o0()
                }
                X.c_2.y(composer, I0.j_2.f, measurePolicy)
                X.c_2.y(composer, I0.j_2.e, localMap)
                val setCompositeKeyHash = I0.j_2.g
                if (composer.S || composer.P() != hashCode) {
                    X.q_2.o(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                X.c_2.y(composer, I0.j_2.d, modifier)
                U.P3_2.b(label.b, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                x.d_2.d(composer, modifierCompanion.width(8f.dp))
                val baseStyle = (composer.k(U.Y3_2.a) as Typography).k
                val clubColor: Long
                // Each branch passes its own key to composer.a0 and closes with composer.q(false).
                // Only the unselected branch reads ColorScheme between those two calls; the
                // selected one uses q0.r_2.c directly.
                if (selected) {
                    composer.a0(-624682307)
                    composer.q(false)
                    clubColor = q0.r_2.c
                } else {
                    composer.a0(-624681119)
                    clubColor = (composer.k(U.n0_2.a) as ColorScheme).q
                    composer.q(false)
                }
                val labelStyle = T0.N_2.a(baseStyle, clubColor, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777210)
                U.P3_2.b(label.a, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 3072, 57342)
                composer.q(true)
            } else {
                composer.V()
            }
            Unit
        }
        else -> {
            // Every selector except 0 and 1 reaches this branch, negative values included.
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.S(changed and 1, (changed and 3) != 2)) {
                val selected = enabled
                val tabItem = state as TabItem
                U.Y0_2.a(if (selected) tabItem.selectedIcon else tabItem.unselectedIcon, tabItem.label, null, 0L, composer, 0, 12)
            } else {
                composer.V()
            }
            Unit
        }
    }
}

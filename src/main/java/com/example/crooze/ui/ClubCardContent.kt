/*
 * Supplies the bodies of three composable lambdas, chosen by kind, that each take a scope, a
 * Composer and an Int flag word and return Unit. Kind 0 passes text on its own to P3_2.b inside a
 * RowScope. Kind 1 opens a padded group that holds a fixed heading, an 8 dp spacer and then text.
 * Any other kind opens a full-width padded group that holds a 72 dp circular badge with the
 * uppercase first letter of text, followed by a nested group of two greeting lines. In every kind,
 * content is built only when t.S(...) returns true for the flag word; otherwise t.V() is called
 * and nothing else.
 */
package com.example.crooze.ui

import U.P3_2
import U.Y3_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The lambda reads only two values: text is the content used by every kind, and kind picks one of
 * the three branches in invoke. Both are vals set at construction, so one instance always runs the
 * same branch.
 */
class ClubCardContent(@JvmField val text: String, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The three parameters arrive untyped and each branch casts them itself, so an argument of the
     * wrong type fails with ClassCastException at the cast rather than later.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                o as RowScope
                val t = o1 as Composer
                val i = o2 as Int
                // Bit 0 of i is the first argument. The second argument is false only when bits 0
                // and 4 together equal exactly 16: for i = 16 it is false, and for i = 17 or i = 0
                // it is true.
                if (t.S(i and 1, (i and 0x11) != 16)) {
                    P3_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null, t,
                        0,
                        0,
                        131070
                    )
                } else {
                    // This is the only call made when t.S returns false; no text call is reached
                    // on this path.
                    t.V()
                }
            }

            1 -> {
                o as x.w_2
                val t = o1 as Composer
                val i = o2 as Int
                if (t.S(i and 1, (i and 0x11) != 16)) {
                    val modifier = Modifier
                    val padded = modifier.padding(16f.dp)
                    // The column gets a top arrangement with start alignment; the resulting policy
                    // is later passed to X.c_2.y together with I0.j_2.f.
                    val columnPolicy = x.u_2.a(Arrangement.Top, Alignment.Start, t, 0)
                    // hash, locals and materialized are all computed before t.e0(), but they are
                    // applied only after t.l or t.o0 has run. The nested groups in the last branch
                    // keep the same order.
                    val hash = t.T.hashCode()
                    val locals = t.m()
                    val materialized = j0.a_2.c(t, padded)
                    val factory = I0.j_2.b
                    t.e0()
                    // The t.S property chooses between t.l(factory) and t.o0(). Whichever one
                    // runs, the same X.c_2.y calls follow, so policy, locals and modifier are
                    // applied on both paths.
                    if (t.S) t.l(factory)
                    else t.o0()
                    X.c_2.y(t, I0.j_2.f, columnPolicy)
                    X.c_2.y(t, I0.j_2.e, locals)
                    val setHash = I0.j_2.g
                    // X.q_2.o runs only when t.S is true or the value read by t.P() differs from
                    // hash, so an unchanged hash skips it.
                    if (t.S || t.P() != hash) {
                        X.q_2.o(hash, t, hash, setHash)
                    }
                    X.c_2.y(t, I0.j_2.d, materialized)
                    // The heading is a fixed literal with FontWeight.SemiBold and the h style of
                    // the Typography read through t.k(Y3_2.a); it does not depend on text.
                    P3_2.b(
                        "Beschreibung",
                        null,
                        0L,
                        0L,
                        FontWeight.SemiBold,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (t.k(Y3_2.a) as Typography).h,
                        t,
                        196614,
                        0,
                        65502
                    )
                    // The 8 dp height passed to x.d_2.d places a fixed vertical gap between the
                    // heading and text.
                    x.d_2.d(t, modifier.height(8f.dp))
                    P3_2.b(
                        text, null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        t,
                        0, 0, 131070
                    )
                    // This closes the group opened by t.e0() above. The heading, the spacer and
                    // text are all emitted between these two calls.
                    t.q(true)
                } else {
                    t.V()
                }
            }

            else -> {
                o as x.w_2
                val t = o1 as Composer
                val i = o2 as Int
                if (t.S(i and 1, (i and 0x11) != 16)) {
                    val centerStart = Alignment.Start
                    val modifier = Modifier
                    // fillMaxWidth(1.0f) comes before padding, so the 16 dp inset is taken inside
                    // the full width instead of being added outside it.
                    val padded = modifier.fillMaxWidth(1.0f).padding(16f.dp)
                    // The 10 passed to Arrangement.spacedBy is the gap between the avatar and the text column.
                    val columnPolicy = x.u_2.a(
                        Arrangement.spacedBy(10f.dp),
                        centerStart,
                        t,
                        54
                    )

                    // The outer group follows the same open, apply and close order as kind 1.
                    // setPolicy, setLocals, setHash and setModifier are held in locals because
                    // both nested groups reuse them.
                    val hash = t.T.hashCode()
                    val locals = t.m()
                    val materialized = j0.a_2.c(t, padded)
                    val factory = I0.j_2.b
                    t.e0()
                    if (t.S) t.l(factory)
                    else t.o0()
                    val setPolicy = I0.j_2.f
                    X.c_2.y(t, setPolicy, columnPolicy)
                    val setLocals = I0.j_2.e
                    X.c_2.y(t, setLocals, locals)
                    val setHash = I0.j_2.g
                    if (t.S || t.P() != hash) {
                        X.q_2.o(hash, t, hash, setHash)
                    }
                    val setModifier = I0.j_2.d
                    X.c_2.y(t, setModifier, materialized)

                    // avatar with the first letter of the name
                    val avatarShape = modifier.size(72f.dp).clip(CircleShape)
                    val colorScheme = U.n0_2.a
                    // The badge is sized to 72 dp and clipped to CircleShape before background is
                    // applied, so the a colour of the ColorScheme fills only the circle even
                    // though RectangleShape is passed to background.
                    val avatar = avatarShape.background((t.k(colorScheme) as ColorScheme).a, RectangleShape)
                    val boxPolicy = x.n_2.d(Alignment.Center, false)
                    // The badge group computes its own hash, locals and modifier but reuses the
                    // outer group's factory and setters.
                    val boxHash = t.T.hashCode()
                    val boxLocals = t.m()
                    val boxModifier = j0.a_2.c(t, avatar)
                    t.e0()
                    if (t.S) t.l(factory)
                    else t.o0()
                    X.c_2.y(t, setPolicy, boxPolicy)
                    X.c_2.y(t, setLocals, boxLocals)
                    if (t.S || t.P() != boxHash) {
                        X.q_2.o(boxHash, t, boxHash, setHash)
                    }
                    X.c_2.y(t, setModifier, boxModifier)
                    val name = text
                    // text must not be empty, because first() throws NoSuchElementException on an
                    // empty string. For text = "anna" the badge shows "A".
                    val initial = name.first().toString().uppercase()
                    val typography = Y3_2.a
                    val bold = FontWeight.Bold
                    // The initial is passed with the colour q0.r_2.c, FontWeight.Bold and the f
                    // style of Typography.
                    P3_2.b(
                        initial, null,
                        q0.r_2.c, 0L, bold, 0L, null, 0L,
                        0, false, 0, 0,
                        (t.k(typography) as Typography).f,
                        t,
                        196992,
                        0,
                        65498
                    )
                    // This closes the badge group, so the text column opened next is its sibling
                    // inside the outer group rather than its child.
                    t.q(true)

                    // text column
                    val textPolicy = x.u_2.a(Arrangement.spacedBy(2f.dp), centerStart, t, 6)
                    val textHash = t.T.hashCode()
                    val textLocals = t.m()
                    // The text column gets the bare Modifier, so it has no padding or size of its
                    // own.
                    val textModifier = j0.a_2.c(t, modifier)
                    t.e0()
                    if (t.S) t.l(factory)
                    else t.o0()
                    X.c_2.y(t, setPolicy, textPolicy)
                    X.c_2.y(t, setLocals, textLocals)
                    if (t.S || t.P() != textHash) {
                        X.q_2.o(textHash, t, textHash, setHash)
                    }
                    X.c_2.y(t, setModifier, textModifier)
                    // The first line joins "Hey ", the name and a fixed suffix, and is bold in the
                    // h style. A name of "Anna" gives a line that starts "Hey Anna ".
                    P3_2.b(
                        "Hey " + name + " \ud83d\udc4b",
                        null,
                        0L,
                        0L, bold, 0L, null, 0L,
                        0, false, 0, 0,
                        (t.k(typography) as Typography).h,
                        t,
                        196608,
                        0,
                        65502
                    )
                    // The second line is a fixed string that gets the s colour of the ColorScheme
                    // and a null style.
                    P3_2.b(
                        "Sch\u00f6n, dass du da bist.",
                        null,
                        (t.k(colorScheme) as ColorScheme).s,
                        0L, null, 0L, null, 0L,
                        0, false, 0, 0,
                        null,
                        t,
                        6,
                        0,
                        131066
                    )
                    // Two closes are needed here: the first ends the text column and the second
                    // ends the outer group opened at the start of this branch.
                    t.q(true)
                    t.q(true)

                } else {
                    t.V()
                }
            }
        }
        // Every kind, including the skipped path, returns the same Unit value.
        return Unit
    }
}

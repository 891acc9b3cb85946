/*
 * Supplies the bodies of three composable lambdas over one ClubMemberRow, chosen by kind, that
 * each take a Composer and an Int flag word. Kind 0 builds a padded row: a 48 dp badge with the
 * member's initials, a 12 dp gap, and a weighted column with the full name, a details row holding
 * an optional role chip, and then the email when one is present. The role chip's content is
 * another instance of this class with kind 2, which shows the role with its first letter in title
 * case. Kind 1 only forwards row to EventsScreenKt.ClubMemberItem.
 */
package com.example.crooze.ui

import U.P3_2
import U.Y3_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import java.util.ArrayList

/**
 * kind is fixed at construction and selects the branch in invoke, and every branch reads row.
 */
class ClubMemberRowContent : (Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val row: ClubMemberRow

    /**
     * This constructor ignores its Int argument and always sets kind to 1, so it can only produce
     * the forwarding branch.
     */
    constructor(row: ClubMemberRow, ignored: Int) {
        this.kind = 1
        this.row = row
    }

    /**
     * The Byte parameter only tells this constructor apart from the two-argument one. Its value is
     * never read, and kind is stored as given.
     */
    constructor(row: ClubMemberRow, kind: Int, marker: Byte) {
        this.kind = kind
        this.row = row
    }

    override fun invoke(o: Any?, o1: Any?): Any? {

        when (kind) {
            0 -> {
                val t = o as Composer
                val i = o1 as Int
                // The mask here is 3. The second argument is false only when the low two bits of i
                // equal 2, for example i = 2 or 6. It is true for i = 0, 1 or 3.
                if (t.S(i and 1, (i and 3) != 2)) {
                    val centerVertically = Alignment.CenterVertically
                    val modifier = Modifier
                    // The same 12f is used for the row padding and for the gap after the badge, so
                    // changing it changes both.
                    val spacing = 12f
                    // The outer row passes Arrangement.Start and Alignment.CenterVertically to
                    // x.i0_2.a.
                    val rowPolicy =
                        x.i0_2.a(Arrangement.Start, centerVertically, t, 48)

                    val hash = t.T.hashCode()
                    val locals = t.m()
                    val materialized =
                        j0.a_2.c(
                            t,
                            modifier.padding(spacing.dp)
                        )
                    val factory = I0.j_2.b
                    t.e0()
                    if (t.S) t.l(factory)
                    else t.o0()
                    X.c_2.y(t, I0.j_2.f, rowPolicy)
                    X.c_2.y(t, I0.j_2.e, locals)
                    val setHash = I0.j_2.g
                    if (t.S || t.P() != hash) {
                        X.q_2.o(hash, t, hash, setHash)
                    }
                    X.c_2.y(t, I0.j_2.d, materialized)
                    val member = row
                    // Initials are recomputed only when t.g reports a change of full_name or the
                    // stored slot equals Composer.Empty. Otherwise the stored string is reused.
                    val changed = t.g(member.user.full_name)
                    var obj: Any? = t.P()
                    val empty = Composer.Empty
                    if (changed || obj == empty) {
                        // initials of the first two name parts, "?" when there is no name
                        val fullName = member.user.full_name
                        // The trimmed name and a single-space delimiter go to u6.m_2.E0, and
                        // take(2) keeps at most two of its entries. Each entry contributes its
                        // first character upper-cased, and an empty entry contributes nothing
                        // because firstOrNull() returns null.
                        obj = if (fullName != null) {
                            val parts = u6.m_2.E0(
                                    fullName.trim().toString(),
                                    arrayOf(" "), 6
                                ).take(2)
                            val arrayList = ArrayList<Char>()
                            for (part in parts) {
                                val upper = (part as String).firstOrNull()
                                    ?.let { Character.toUpperCase(it) }
                                if (upper != null) {
                                    arrayList.add(upper)
                                }
                            }
                            // M4.p_2.I0 receives the collected characters with an empty string as
                            // the second argument. The "?" fallback is used only if that call
                            // yields null.
                            M4.p_2.I0(
                                arrayList,
                                "",
                                null,
                                null,
                                null,
                                62
                            ) ?: "?"
                        } else "?"
                        // Only freshly computed initials are stored; on the reuse path, obj keeps
                        // the value that t.P() returned.
                        t.l0(obj)
                    }
                    // This cast relies on the stored or freshly computed value being a String.
                    val initials = obj as String
                    // The 48 dp badge is clipped with the e shape of the Shapes read through
                    // t.k(U.X2_2.a), then filled with the r colour of the ColorScheme.
                    val avatarShape = modifier.size(48f.dp).clip((t.k(U.X2_2.a) as Shapes).e)
                    val colorScheme = U.n0_2.a
                    val avatar = avatarShape.background((t.k(colorScheme) as ColorScheme).r, RectangleShape)
                    val boxPolicy = x.n_2.d(Alignment.Center, false)
                    val boxHash = t.T.hashCode()
                    val boxLocals = t.m()
                    val boxModifier = j0.a_2.c(t, avatar)
                    // nodeFactory, setPolicy, setLocals, setNodeHash and setModifier are bound
                    // once here and reused by the column and details-row groups below.
                    val nodeFactory = I0.j_2.b
                    t.e0()
                    if (t.S) t.l(nodeFactory)
                    else t.o0()
                    val setPolicy = I0.j_2.f
                    X.c_2.y(t, setPolicy, boxPolicy)
                    val setLocals = I0.j_2.e
                    X.c_2.y(t, setLocals, boxLocals)
                    val setNodeHash = I0.j_2.g
                    if (t.S || t.P() != boxHash) {
                        X.q_2.o(boxHash, t, boxHash, setNodeHash)
                    }
                    val setModifier = I0.j_2.d
                    X.c_2.y(t, setModifier, boxModifier)
                    val typography = Y3_2.a
                    P3_2.b(
                        initials, null, 0L, 0L,
                        FontWeight.SemiBold, 0L, null, 0L,
                        0, false, 0, 0,
                        (t.k(typography) as Typography).h,
                        t, 196608, 0, 65502
                    )
                    // This closes the badge group before the spacer, so the spacer and the column
                    // sit beside the badge inside the outer row.
                    t.q(true)
                    // The horizontal gap uses the same spacing value as the row padding, 12 dp.
                    x.d_2.d(t, modifier.width(spacing.dp))
                    // With the constant 1.0f the condition is false, so y.a_2.a is not called. The
                    // check would only come into play if the weight literal were set to zero or
                    // below.
                    if (!(1.0f > 0.0)) y.a_2.a(
                        "invalid weight; must be greater than zero"
                    )
                    // A weight of 1.0f with fill set to true is the column's entire modifier, so
                    // the column takes the width left in the row after the badge and the 12 dp
                    // gap.
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy =
                        x.u_2.a(
                            Arrangement.Top,
                            Alignment.Start,
                            t,
                            0
                        )
                    val columnHash = t.T.hashCode()
                    val columnLocals = t.m()
                    val columnModifier = j0.a_2.c(t, element)
                    t.e0()
                    if (t.S) t.l(nodeFactory)
                    else t.o0()
                    X.c_2.y(t, setPolicy, columnPolicy)
                    X.c_2.y(t, setLocals, columnLocals)
                    if (t.S || t.P() != columnHash) {
                        X.q_2.o(columnHash, t, columnHash, setNodeHash)
                    }
                    X.c_2.y(t, setModifier, columnModifier)
                    // A null full_name is replaced by the fixed fallback "Unbekannt", while an
                    // empty but non-null name is passed unchanged. The name uses the h style of
                    // Typography.
                    val fullName = member.user.full_name
                    P3_2.b(
                        (fullName ?: "Unbekannt"), null, 0L, 0L,
                        null, 0L, null, 0L,
                        2, false, 1, 0,
                        (t.k(typography) as Typography).h,
                        t, 0, 3120, 55294
                    )
                    // The details row uses the same Start arrangement and vertical centring as the
                    // outer row and gets the bare Modifier.
                    val detailsPolicy =
                        x.i0_2.a(
                            Arrangement.Start,
                            centerVertically,
                            t,
                            48
                        )

                    val detailsHash = t.T.hashCode()
                    val detailsLocals = t.m()
                    val detailsModifier = j0.a_2.c(t, modifier)
                    t.e0()
                    if (t.S) t.l(nodeFactory)
                    else t.o0()
                    X.c_2.y(t, setPolicy, detailsPolicy)
                    X.c_2.y(t, setLocals, detailsLocals)
                    if (t.S || t.P() != detailsHash) {
                        X.q_2.o(detailsHash, t, detailsHash, setNodeHash)
                    }
                    X.c_2.y(t, setModifier, detailsModifier)
                    val role = member.role
                    // The role chip is shown only for a non-null role for which isBlank is
                    // false. Each branch opens with its own key to t.a0, and both branches are
                    // closed by the same t.q(false).
                    if (role != null && !role.isBlank()) {
                        t.a0(51017183)
                        var obj3 = t.P()
                        // UiAction(10) is created only while the slot is still Composer.Empty, and then
                        // stored with t.l0 for reuse.
                        if (obj3 == empty) {
                            obj3 = UiAction(10)
                            t.l0(obj3)
                        }
                        // The chip receives obj3 as its first argument, and its content is a
                        // kind-2 ClubMemberRowContent for the same member wrapped by f0.e_2.d
                        // under a fixed key.
                        U.k0_2.a(
                            obj3 as () -> Any?,
                            f0.e_2.d(
                                -657877213, ClubMemberRowContent(
                                    member, 2, 0.toByte()
                                ), t
                            ),
                            androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 0.0f, 6f, 0.0f, 11), false,
                            null,
                            null, null, null, null, t, 438, 2040
                        )
                    } else t.a0(44748673)
                    t.q(false)
                    val email = member.user.email
                    // The email follows the same keyed pattern as the role chip: it appears only
                    // for a non-null email that is not blank, and its empty branch reuses key
                    // 44748673, the same key as the role check.
                    if (email != null && !email.isBlank()) {
                        t.a0(51429824)
                        // The email is passed with the s colour of the ColorScheme and the l style
                        // of Typography.
                        P3_2.b(
                            email,
                            null,
                            (t.k(colorScheme) as ColorScheme).s,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            (t.k(typography) as Typography).l,
                            t,
                            0,
                            3120,
                            55290
                        )
                    } else t.a0(44748673)
                    t.q(false)
                    // At this point the outer row, the column and the details row are still open,
                    // and X.q_2.r is the call that follows them, with three true arguments.
                    X.q_2.r(t, true, true, true)
                } else t.V()
            }

            1 -> {
                val t = o as Composer
                o1 as Int
                // The flags passed to ClubMemberItem come from X.c_2.C(1), not from o1.
                val flags = X.c_2.C(1)
                EventsScreenKt.ClubMemberItem(row, t, flags)
            }

            else -> {
                val t = o as Composer
                val i = o1 as Int
                if (t.S(i and 1, (i and 3) != 2)) {
                    // A null role becomes the empty string, which skips capitalisation and is
                    // passed on as it is. For example, "admin" becomes "Admin".
                    var role = row.role ?: ""
                    if (role.isNotEmpty()) {
                        // capitalize the first letter of the role
                        val first = role[0].titlecase()
                        val rest = role.substring(1)
                        role = first + rest
                    }
                    P3_2.b(
                        role, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, t, 0, 0, 131070
                    )
                } else t.V()
            }
        }
        return Unit
    }


}

/*
 * Renders one club post as a padded column: a header row with the author's avatar, then a weighted
 * column holding a name row (author name, a spacer, a menu icon) and the formatted creation date,
 * then the post text and a bottom action row. The class is a two-argument function value whose
 * invoke casts its arguments to a Composer and an Int change mask. Every layout node (the outer
 * column, the header row, the details column, the name row and the action row) is set up by the
 * same sequence: a policy, the composer's m() value and a modifier, then e0, the S-dependent
 * choice between l(nodeFactory) and o0, and the setter calls through X.c_2.y and X.q_2.o. The
 * action row shows accept and decline buttons bound to onAccept and onDecline when showActions is
 * true, and a pending-request label otherwise.
 */
package com.example.crooze.ui

import U.P3_2
import U.Y3_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Holds the data and callbacks for one row; onAccept and onDecline are handed to the buttons
 * unchanged and are only used when showActions is true.
 */
class ClubPostRowContent(
    @JvmField val post: ClubPostRow,
    @JvmField val colorScheme: ColorScheme,
    @JvmField val showActions: Boolean,
    @JvmField val onAccept: () -> Any?,
    @JvmField val onDecline: () -> Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Always returns Unit, whichever branch runs.
     */
    override fun invoke(composerObj: Any?, changedObj: Any?): Any {
        val composer = composerObj as Composer
        // The low two bits of the mask set the second argument of the check below: it is false
        // only when they equal 2. For example, changed = 6 (binary 110) gives 6 and 3 = 2, so
        // false, while changed = 7 gives 3, so true.
        val changed = changedObj as Int

        // Skip the whole body when nothing changed since the last composition
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val modifier = Modifier
            // The 14 dp padding applies to the outer column only; every inner node starts from the
            // bare Modifier.
            val paddedModifier = modifier.padding(14f.dp)
            val columnArrangement = Arrangement.Top
            val columnAlignment = Alignment.Start

            // Outer column
            val outerColumnPolicy = x.u_2.a(columnArrangement, columnAlignment, composer, 0)
            // This hash is compared with P() further down, and X.q_2.o is called only when S is
            // true or the two values differ.
            val outerColumnKeyHash = composer.T.hashCode()
            val outerColumnLocals = composer.m()
            val outerColumnModifier = j0.a_2.c(composer, paddedModifier)
            // nodeFactory and the three setters fetched below are reused unchanged for every later
            // node in this method.
            val nodeFactory = I0.j_2.b
            composer.e0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = I0.j_2.f
            X.c_2.y(composer, setMeasurePolicy, outerColumnPolicy)
            val setLocalMap = I0.j_2.e
            X.c_2.y(composer, setLocalMap, outerColumnLocals)
            val setCompositeKeyHash = I0.j_2.g
            if (composer.S || composer.P() != outerColumnKeyHash) {
                X.q_2.o(outerColumnKeyHash, composer, outerColumnKeyHash, setCompositeKeyHash)
            }
            val setModifier = I0.j_2.d
            X.c_2.y(composer, setModifier, outerColumnModifier)

            // Header row: avatar and author details
            val rowAlignment = Alignment.CenterVertically
            val rowArrangement = Arrangement.Start
            // The row centres its children vertically and passes 48 where the column calls pass 0.
            val headerRowPolicy = x.i0_2.a(rowArrangement, rowAlignment, composer, 48)
            val headerRowKeyHash = composer.T.hashCode()
            val headerRowLocals = composer.m()
            val headerRowModifier = j0.a_2.c(composer, modifier)
            composer.e0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            X.c_2.y(composer, setMeasurePolicy, headerRowPolicy)
            X.c_2.y(composer, setLocalMap, headerRowLocals)
            if (composer.S || composer.P() != headerRowKeyHash) {
                X.q_2.o(headerRowKeyHash, composer, headerRowKeyHash, setCompositeKeyHash)
            }
            X.c_2.y(composer, setModifier, headerRowModifier)
            val users = post.users
            // avatar_url is read through a safe call, so a post whose users is null still reaches
            // UserAvatar, with a null URL.
            ScreenComposables.UserAvatar(users?.avatar_url, 36, composer, 48)
            x.d_2.d(composer, modifier.width(10f.dp))
            if (!(1.0f > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero")
            }
            // A weight of 1.0 with fill set to true gives the details column the width left over
            // after the avatar and the 10 dp spacer.
            val weightModifier = LayoutWeightElement(1.0f, true)

            // Name and date column
            val detailsColumnPolicy = x.u_2.a(columnArrangement, columnAlignment, composer, 0)
            val detailsColumnKeyHash = composer.T.hashCode()
            val detailsColumnLocals = composer.m()
            val detailsColumnModifier = j0.a_2.c(composer, weightModifier)
            composer.e0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            X.c_2.y(composer, setMeasurePolicy, detailsColumnPolicy)
            X.c_2.y(composer, setLocalMap, detailsColumnLocals)
            if (composer.S || composer.P() != detailsColumnKeyHash) {
                X.q_2.o(detailsColumnKeyHash, composer, detailsColumnKeyHash, setCompositeKeyHash)
            }
            X.c_2.y(composer, setModifier, detailsColumnModifier)

            // Name row
            val nameRowPolicy = x.i0_2.a(rowArrangement, rowAlignment, composer, 48)
            val nameRowKeyHash = composer.T.hashCode()
            val nameRowLocals = composer.m()
            val nameRowModifier = j0.a_2.c(composer, modifier)
            composer.e0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            X.c_2.y(composer, setMeasurePolicy, nameRowPolicy)
            X.c_2.y(composer, setLocalMap, nameRowLocals)
            if (composer.S || composer.P() != nameRowKeyHash) {
                X.q_2.o(nameRowKeyHash, composer, nameRowKeyHash, setCompositeKeyHash)
            }
            X.c_2.y(composer, setModifier, nameRowModifier)
            // Falls back to the literal Unbekannt when either users or full_name is null.
            val fullName = post.users?.full_name ?: "Unbekannt"
            val typography = Y3_2.a
            // The name's style is typography.i combined with FontWeight.SemiBold through T0.N_2.a;
            // the other arguments are left at zero, null or false.
            P3_2.b(
                fullName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                T0.N_2.a((composer.k(typography) as Typography).i, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211),
                composer, 0, 0, 65534
            )
            // This 8 dp gap is reused for the spacer before the menu icon, the space under the
            // details column and the space between the two action buttons.
            val gap = 8f
            x.d_2.d(composer, modifier.width(gap.dp))
            // A new UiAction(10) is built and stored with l0 only when P() yields Composer.Empty;
            // otherwise the value P() returned is used as it is.
            var menuAction = composer.P()
            if (menuAction === Composer.Empty) {
                menuAction = UiAction(10)
                composer.l0(menuAction)
            }
            U.k0_2.a(
                menuAction as () -> Any?, ClubComponents.postMenuIconContent, null,
                false, null, null, null,
                null, null, composer, 54, 2044
            )
            composer.q(true)
            val createdAt = post.created_at
            // A missing created_at is passed as an empty string, so formatTimestamp never receives
            // null.
            val createdText = ScreenComposables.formatTimestamp(createdAt ?: "")
            val labelStyle = (composer.k(typography) as Typography).o
            // The date uses typography.o and colorScheme.s. Its last argument, 65530, differs from
            // the 65534 used for the name only in the bit of value 4, and colorScheme.s is the one
            // argument this call adds over that one.
            P3_2.b(
                createdText, null, colorScheme.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                labelStyle, composer, 0, 0, 65530
            )
            composer.q(true)
            composer.q(true)
            x.d_2.d(composer, modifier.height(gap.dp))
            // Null content is shown as empty text rather than skipped, so the 8 dp and 12 dp
            // spacers around it still take space.
            P3_2.b(
                post.content ?: "",
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.k(typography) as Typography).k, composer,
                0, 0, 65534
            )
            x.d_2.d(composer, modifier.height(12f.dp))

            // Action row
            val actionRowPolicy = x.i0_2.a(rowArrangement, rowAlignment, composer, 48)
            val actionRowKeyHash = composer.T.hashCode()
            val actionRowLocals = composer.m()
            val actionRowModifier = j0.a_2.c(composer, modifier)
            composer.e0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            X.c_2.y(composer, setMeasurePolicy, actionRowPolicy)
            X.c_2.y(composer, setLocalMap, actionRowLocals)
            if (composer.S || composer.P() != actionRowKeyHash) {
                X.q_2.o(actionRowKeyHash, composer, actionRowKeyHash, setCompositeKeyHash)
            }
            X.c_2.y(composer, setModifier, actionRowModifier)
            // Each branch passes its own constant to a0 and ends with exactly one q(false), so
            // whichever branch runs, its a0 and q calls come out even.
            if (this.showActions) {
                composer.a0(-561319369)
                // Both buttons get the same trailing integers, 805306368 and 510; their content
                // comes from ClubComponents rather than from this class.
                U.I2_2.h(
                    onAccept, null, false, null, null, null, null,
                    ClubComponents.acceptButtonContent, composer, 805306368, 510
                )
                x.d_2.d(composer, modifier.width(gap.dp))
                U.I2_2.b(
                    onDecline, null, false, null,
                    null,
                    null, null, null, ClubComponents.declineButtonContent, composer,
                    805306368, 510
                )
                composer.q(false)
            } else {
                composer.a0(-561083800)
                val pendingStyle = (composer.k(typography) as Typography).o
                // The pending label reuses the date's typography.o style and colorScheme.s colour,
                // but passes 6 where the other texts pass 0.
                P3_2.b(
                    "Anfrage ausstehend", null, colorScheme.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    pendingStyle, composer, 6, 0, 65530
                )
                composer.q(false)
            }
            composer.q(true)
            composer.q(true)
        } else {
            // On this path none of the layout code runs and post is never read.
            composer.V()
        }
        return Unit
    }
}

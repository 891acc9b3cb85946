/*
 * Draws one of twelve composable bodies, chosen by kind, from the value and source captured at
 * construction. Kinds 0 and 2 pass a MarkerState and a club name or event title to m4.e_2.a. Kinds
 * 1, 3, 5 and 7 build nested layouts of posts, button rows, titled columns or selectable labels,
 * and kind 4 shows an avatar or a fallback. Kinds 6 and 8 to 10 forward value and source to
 * ScreenComposables or FormComposables. Several branches keep click actions in composer slots and
 * build them again only when their inputs change.
 */
package com.example.crooze.ui

import U.P3_2
import U.Y3_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.MarkerState

// Composable content lambdas; kind selects the body, value and source are the captured arguments.
class ContentLambda2 : (Any?, Any?) -> Any? {
    /**
     * Set by the caller, not derived. Any value outside 0 to 10, negative ones included, runs the
     * final click-button branch.
     */
    val kind: Int
    /**
     * Its type depends on kind: a MarkerState for 0 and 2, a ClubPostRow for 1, a MutableState
     * holding a String for 3, a String? URL for 4, a String for 5, 8 and 10, a FeedItem for 6, a
     * List of Strings for 7, a function for 9, and a callback for all other kinds.
     */
    val value: Any?
    val source: Any?

    constructor(value: Any?, kind: Int, source: Any?) {
        // Both constructors fill the same three fields. Neither checks that value and source match
        // the kind.
        this.kind = kind
        this.value = value
        this.source = source
    }

    // flags is not read.
    constructor(value: Any?, source: Function<*>, flags: Int, kind: Int) {
        // A Function source goes into the same slot, so the kinds that cast source to a function
        // type (5, 6 and 8 to 10) work with either constructor.
        this.kind = kind
        this.value = value
        this.source = source
    }

    /**
     * Every branch casts composerArg to Composer. All kinds except 6, 8, 9 and 10 also need
     * changedArg to be an Int.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Worked values: changed 2 gives S(0, false), changed 3 gives S(1, true) and
                // changed 0 gives S(0, true). The same test opens kinds 0 to 5, 7 and the last
                // branch, and when it is false only V() runs.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val name = (source as com.example.crooze.model.Club).name
                    // This is the same call as kind 2 except for the text, which comes from
                    // Club.name here.
                    m4.e_2.a(value as MarkerState, null, 0.0f, 0L, 0L, name, false, null, null, null, null, composer, 0, 0, 260094)
                } else {
                    composer.V()
                }
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier
                    // The outer block has 14dp padding with Arrangement.Top and Alignment.Start.
                    // The same pair is reused later for the inner name-and-time block.
                    val paddedModifier = modifier.padding(14.dp)
                    val columnArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.Start
                    val columnPolicy = x.u_2.a(columnArrangement, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.m()
                    val columnModifier = j0.a_2.c(composer, paddedModifier)
                    val nodeConstructor = I0.j_2.b
                    // This branch has three e0 calls, and each is matched by a later q(true).
                    composer.e0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = I0.j_2.f
                    X.c_2.y(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = I0.j_2.e
                    X.c_2.y(composer, setLocalMap, columnLocalMap)
                    val setKeyHash = I0.j_2.g
                    if (composer.S || composer.P() != columnKeyHash) {
                        X.q_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = I0.j_2.d
                    X.c_2.y(composer, setModifier, columnModifier)
                    val verticalAlignment = Alignment.CenterVertically
                    // Vertical centring lines up the avatar with the middle of the two-line name
                    // block beside it.
                    val rowPolicy = x.i0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.m()
                    val rowModifier = j0.a_2.c(composer, modifier)
                    composer.e0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    X.c_2.y(composer, setMeasurePolicy, rowPolicy)
                    X.c_2.y(composer, setLocalMap, rowLocalMap)
                    if (composer.S || composer.P() != rowKeyHash) {
                        X.q_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    X.c_2.y(composer, setModifier, rowModifier)
                    // value must be a ClubPostRow. users may be null, and then the avatar gets a
                    // null URL and the name falls back to "Unbekannt".
                    val post = value as ClubPostRow
                    val users = post.users
                    ScreenComposables.UserAvatar(users?.avatar_url, 36, composer, 48)
                    x.d_2.d(composer, modifier.width(10.dp))
                    val textPolicy = x.u_2.a(columnArrangement, horizontalAlignment, composer, 0)
                    val textKeyHash = composer.T.hashCode()
                    val textLocalMap = composer.m()
                    val textModifier = j0.a_2.c(composer, modifier)
                    composer.e0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    X.c_2.y(composer, setMeasurePolicy, textPolicy)
                    X.c_2.y(composer, setLocalMap, textLocalMap)
                    if (composer.S || composer.P() != textKeyHash) {
                        X.q_2.o(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    X.c_2.y(composer, setModifier, textModifier)
                    val author = post.users
                    val fullName = author?.full_name ?: "Unbekannt"
                    val typography = Y3_2.a
                    P3_2.b(fullName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            T0.N_2.a((composer.k(typography) as Typography).i, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211), composer, 0, 0,
                            65534)
                    val createdAt = post.created_at
                    // A missing created_at is passed as an empty string, not as null.
                    val createdText = ScreenComposables.formatTimestamp(createdAt ?: "")
                    val labelStyle = (composer.k(typography) as Typography).o
                    // source must be ColorScheme in this branch. colors.s tints the timestamp and
                    // colors.q tints the body text.
                    val colors = source as ColorScheme
                    // The timestamp and the body text differ only in text, style and colour slot.
                    P3_2.b(createdText, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530)
                    // Following the e0 pairing, these two calls close the name-and-time block and
                    // then the row. That places the spacer and the body text below the row, inside
                    // the outer block.
                    composer.q(true)
                    composer.q(true)
                    x.d_2.d(composer, modifier.height(8.dp))
                    val content = post.content
                    val contentText = content ?: ""
                    val bodyStyle = (composer.k(typography) as Typography).k
                    P3_2.b(contentText, null, colors.q, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                    // Matches the first e0 of this branch, the one for the padded outer block.
                    composer.q(true)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Here value must be a MarkerState and source an EventFull.
                    val title = (source as EventFull).title
                    m4.e_2.a(value as MarkerState, null, 0.0f, 0L, 0L, title, false, null, null, null, null, composer, 0, 0,
                            260094)
                } else {
                    composer.V()
                }
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier
                    // A top-aligned row holding at most two buttons: the clear button first, only
                    // when the query is non-empty, then the second button every time.
                    val rowPolicy = x.i0_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.m()
                    val rowModifier = j0.a_2.c(composer, modifier)
                    val nodeConstructor = I0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    X.c_2.y(composer, I0.j_2.f, rowPolicy)
                    X.c_2.y(composer, I0.j_2.e, rowLocalMap)
                    val setKeyHash = I0.j_2.g
                    if (composer.S || composer.P() != rowKeyHash) {
                        X.q_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    X.c_2.y(composer, I0.j_2.d, rowModifier)
                    val query = value as MutableState<Any?>
                    // The state must hold a non-null String, or this cast throws. A query of "ab"
                    // has length 2 and shows the clear button. A query of "" has length 0 and
                    // leaves only the second button.
                    val length = (query.value as String).length
                    val empty = Composer.Empty
                    if (length > 0) {
                        // The two branches pass different constant keys to a0, and the single
                        // q(false) after the if closes either one.
                        composer.a0(1344714081)
                        // The clear action is built once and stored with l0. Later passes reuse it
                        // while P() returns something other than Composer.Empty.
                        var clearAction = composer.P()
                        if (clearAction == empty) {
                            clearAction = StateAction(7, query)
                            composer.l0(clearAction)
                        }
                        U.I2_2.f(clearAction as () -> Any?, null, false, null, ScreenComposables.clearButtonIcon, composer, 196614)
                    } else {
                        composer.a0(1341289449)
                    }
                    composer.q(false)
                    // This action is built from source, not query, so source must also be an
                    // MutableState<Any?> in this branch.
                    var secondAction = composer.P()
                    if (secondAction == empty) {
                        secondAction = StateAction(8, source as MutableState<Any?>)
                        composer.l0(secondAction)
                    }
                    U.I2_2.f(secondAction as () -> Any?, null, false, null, ScreenComposables.secondaryButtonIcon, composer, 196614)
                    composer.q(true)
                } else {
                    composer.V()
                }
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val avatarUrl = value as String?
                    if (avatarUrl != null && !avatarUrl.isBlank()) {
                        composer.a0(-1928734822)
                        // source must be Shape here, and it is read only in this branch.
                        p2.r_2.c(avatarUrl, "Avatar", Modifier.fillMaxSize().clip(source as Shape), ScreenComposables.avatarPlaceholder,
                                composer, 48, 4088)
                        composer.q(false)
                    } else {
                        composer.a0(-1928012336)
                        ScreenComposables.AvatarFallback(0, composer)
                        composer.q(false)
                    }
                } else {
                    composer.V()
                }
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val paddedModifier = Modifier.padding(16.dp)
                    // Children are spaced 12dp apart inside 16dp padding, so the title and the
                    // nested content sit 12dp apart.
                    val columnPolicy = x.u_2.a(Arrangement.spacedBy(12.dp), Alignment.Start, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.m()
                    val columnModifier = j0.a_2.c(composer, paddedModifier)
                    val nodeConstructor = I0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    X.c_2.y(composer, I0.j_2.f, columnPolicy)
                    X.c_2.y(composer, I0.j_2.e, columnLocalMap)
                    val setKeyHash = I0.j_2.g
                    if (composer.S || composer.P() != columnKeyHash) {
                        X.q_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    X.c_2.y(composer, I0.j_2.d, columnModifier)
                    val columnScope = x.ColumnScopeInstance.a
                    val titleStyle = (composer.k(Y3_2.a) as Typography).h
                    // The title is drawn before source runs, so the nested content always comes
                    // after it. source must be a ComposableLambda that accepts the column scope,
                    // the composer and 6.
                    P3_2.b(value as String, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534)
                    (source as ComposableLambda).invoke(columnScope, composer, 6)
                    // One q(true) matches this branch's single e0.
                    composer.q(true)
                } else {
                    composer.V()
                }
            }
            6 -> {
                val composer = composerArg as Composer
                // changedArg is not read. The fixed 49 goes through X.c_2.C, and its result is
                // handed on as the changed argument.
                val updatedChanged = X.c_2.C(49)
                // value must be a FeedItem and source a one-argument function.
                ScreenComposables.FeedItemCard(value as FeedItem, source as (Any?) -> Any?, composer, updatedChanged)
            }
            7 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    (value as List<*>).forEachIndexed { index, item ->
                        val label = item as String
                        // selectedIndex.value must be a Number. For labels ["A", "B", "C"], a
                        // value of 1 marks only "B" as selected, and a value of 5 marks none.
                        val selectedIndex = source as MutableState<Any?>
                        val isSelected = (selectedIndex.value as Number).toInt() == index
                        // The stored click action is built again when composer.e(index) returns
                        // true or P() returns Composer.Empty. Otherwise the action from an earlier
                        // pass is kept for this label.
                        val indexChanged = composer.e(index)
                        var onClick = composer.P()
                        if (indexChanged || onClick == Composer.Empty) {
                            onClick = P.B_2(index, selectedIndex)
                            composer.l0(onClick)
                        }
                        // Each label is wrapped in LabelContent(label, 3) and passed through
                        // f0.e_2.d with a fixed key, along with isSelected and that label's click
                        // action.
                        U.s3_2.b(24576, 0L, 0L, composer, onClick as () -> Any?, f0.e_2.d(865161195, LabelContent(label, 3), composer), null, isSelected,
                                false)
                    }
                } else {
                    composer.V()
                }
            }
            8 -> {
                val composer = composerArg as Composer
                // Kinds 8 and 9 pass the fixed argument 1 where kinds 6 and 10 pass 49. In all
                // four, changedArg is ignored.
                val updatedChanged = X.c_2.C(1)
                // value is the title text and source a no-argument function.
                FormComposables.TitleBar(value as String, source as () -> Any?, composer, updatedChanged)
            }
            9 -> {
                val composer = composerArg as Composer
                val updatedChanged = X.c_2.C(1)
                // value and source must both be one-argument functions.
                FormComposables.InputFields(value as (Any?) -> Any?, source as (Any?) -> Any?, composer, updatedChanged)
            }
            10 -> {
                val composer = composerArg as Composer
                val updatedChanged = X.c_2.C(49)
                // value must be a String and source a one-argument function.
                ScreenComposables.LabeledInput(value as String, source as (Any?) -> Any?, composer, updatedChanged)
            }
            else -> {
                // Reached for any kind outside 0 to 10.
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val callback = value as () -> Any?
                    val callbackChanged = composer.g(callback)
                    var onClick = composer.P()
                    if (callbackChanged || onClick == Composer.Empty) {
                        // ClickAction receives the callback, source cast to a MutableState, and
                        // the constant 5.
                        onClick = ClickAction(callback, source as MutableState<Any?>, 5)
                        composer.l0(onClick)
                    }
                    U.I2_2.i(onClick as () -> Any?, null, false, null, null, null, ScreenComposables.buttonLabel, composer, 805306368, 510)
                } else {
                    composer.V()
                }
            }
        }
        // Every kind returns the same Unit, whichever branch ran.
        return Unit
    }
}

package app.ui.callbacks

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.example.crooze.ui.ContentLambda2
import com.example.crooze.ui.EventsScreenKt
import com.example.crooze.ui.ScreenControls
import com.example.crooze.ui.ScreenSectionContent
import com.google.maps.android.compose.MarkerState

/**
 * One Function2 serves many call sites. The selector picks the branch, and each branch casts
 * first, second and third to its own types, so a constructor's argument order must match the casts
 * of the branch it is used with. A mismatch only fails, with ClassCastException, when invoked.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val selector: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * flags is accepted but not stored; only selector decides behaviour.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, selector: Int) :
        this(first, second, third, selector)

    /**
     * Arguments are reordered: modifier becomes first, label second and value third. This matches
     * branches 1 and 2, which cast first as Modifier and second as String.
     */
    constructor(label: String, value: Any?, modifier: Modifier, flags: Int, selector: Int) :
        this(modifier, label, value, selector)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (selector) {
            0 -> {
                // A library fragment: the restart lambda of compose-foundation's internal
                // CoreTextFieldRootBox, which the library itself serves.
                // val composer = p1 as Composer
                // val changed = X.c_2.C(385)
                // E.a0_2.e(first as Modifier, second as P.g0_2, third as ComposableLambda, composer, changed)
                throw UnsupportedOperationException("compose-foundation fragment")
            }
            1 -> {
                val composer = p1 as Composer
                val changed = X.c_2.C(385)
                G2.c_2.c(second as String, third as String, first as Modifier, composer, changed)
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = X.c_2.C(1)
                EventsScreenKt.TextEntry(second as String, third as Function1<*, *>, first as Modifier, composer, changed)
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = X.c_2.C(391)
                EventsScreenKt.Section(first as String, second as Modifier, third as ComposableLambda, composer, changed)
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = X.c_2.C(391)
                EventsScreenKt.LabeledField(first as String, second as String, third as Function1<*, *>, composer, changed)
                Unit
            }
            5 -> {
                // This branch ignores any composer. p1 and p2 are nullable, so a null query or
                // bitmap clears the stored value, and the status text is still set.
                val query = p1 as String?
                val logo = p2 as Bitmap?
                val clubQuery = first as MutableState<Any?>
                val importedLogo = second as MutableState<Any?>
                val status = third as MutableState<Any?>
                clubQuery.value = query
                importedLogo.value = logo
                status.value = "Logo aktualisiert."
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bit 0 of changed is passed on as is. The flag is false only when the low two
                // bits equal 2: 2 gives false, while 0, 1 and 3 give true. When S returns false,
                // V() runs and nothing is emitted.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifierCompanion = Modifier
                    val measurePolicy = x.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifier = j0.a_2.c(composer, modifierCompanion)
                    val factory = I0.j_2.b
                    // e0 opens the node, and q(true) below must close it on every path that
                    // reaches here. The node is built through factory only when composer.S is
                    // true; otherwise o0 is called.
                    composer.e0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    // Writes go in a fixed order: measurePolicy, localMap, the key hash, then
                    // modifier.
                    X.c_2.y(composer, I0.j_2.f, measurePolicy)
                    X.c_2.y(composer, I0.j_2.e, localMap)
                    val setCompositeKeyHash = I0.j_2.g
                    // The key hash is rewritten when composer.S is true or the stored P() no
                    // longer equals hashCode.
                    if (composer.S || composer.P() != hashCode) {
                        X.q_2.o(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    X.c_2.y(composer, I0.j_2.d, modifier)
                    U.w_2.c(
                        EventsScreenKt.topBarTitle,
                        null,
                        f0.e_2.d(701917313, ScreenSectionContent(first as () -> Unit, 3), composer),
                        null,
                        0.0f,
                        null,
                        null,
                        composer,
                        390,
                        250,
                    )
                    val selectedTab: State<*> = second as MutableState<Any?>
                    // selectedTab.value must be a Number. Its value is truncated to Int by toInt,
                    // so 2.7 selects 2.
                    U.A3_2.a((selectedTab.value as Number).toInt(), null, 0L, 0L, null, null, f0.e_2.d(-172474977, ContentLambda2(third as List<*>, 7, selectedTab), composer), composer, 1572864)
                    composer.q(true)
                } else {
                    composer.V()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val clubLat = second as MutableState<Any?>
                    val clubLng = third as MutableState<Any?>
                    // Both values must be Double or null; any other type throws. Each arm opens a
                    // group with its own key, and q(false) below closes whichever one was opened.
                    if (clubLat.value as Double? != null && clubLng.value as Double? != null) {
                        composer.a0(20087452)
                        m4.e_2.a(first as MarkerState, null, 0.0f, 0L, 0L, null, false, null, null, null, null, composer, 0, 0, 262142)
                    } else {
                        composer.a0(7262194)
                    }
                    composer.q(false)
                } else {
                    composer.V()
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = X.c_2.C(1)
                EventsScreenKt.ConfirmDialog(first as String, second as Function0<*>, third as Function0<*>, composer, changed)
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    U.q2_2.a(null, 0L, 0L, 0, x.D_2(), f0.e_2.d(-1368538201, G2.h(first as List<*>, second as String, third as NavHostController), composer), composer, 199680)
                } else {
                    composer.V()
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = X.c_2.C(1)
                ScreenControls.FilterRow(first as Modifier, second as Function1<*, *>, third as Function1<*, *>, composer, changed)
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = X.c_2.C(1)
                ScreenControls.SearchRow(first as Function1<*, *>, second as Function0<*>, third as Modifier, composer, changed)
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = X.c_2.C(3079)
                EventsScreenKt.DropdownField(first as ArrayList<*>, second as String, third as Function1<*, *>, composer, changed)
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = X.c_2.C(3079)
                EventsScreenKt.ChoiceField(first as List<*>, second as String, third as Function1<*, *>, composer, changed)
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val fullWidth = Modifier.fillMaxWidth(1.0f)
                    val padding = 14f
                    val paddedRow = fullWidth.padding(padding.dp, padding.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy = x.i0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifier = j0.a_2.c(composer, paddedRow)
                    val factory = I0.j_2.b
                    composer.e0()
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
                    val clubLabel = first as String
                    // An empty label shows the placeholder and uses colour s. labelLength == 0 is
                    // the same test, so text and colour always switch together.
                    val selectedClubText = if (clubLabel.isEmpty()) "Bitte wählen" else clubLabel
                    val labelLength = clubLabel.length
                    val clubColors = second as ColorScheme
                    val textColor = if (labelLength == 0) clubColors.s else clubColors.q
                    // The weight is the constant 1.0f, so y.a_2.a is never reached. Any new weight
                    // must stay above zero.
                    if (!(1.0f > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero")
                    }
                    U.P3_2.b(selectedClubText, LayoutWeightElement(1.0f, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064)
                    val clubsExpandedState = third as MutableState<Any?>
                    val indicatorOpen = clubsExpandedState.value as Boolean
                    // value must be a Boolean: ▴ is shown while open and ▾ while closed.
                    val indicatorLabel = if (indicatorOpen) "▴" else "▾"
                    U.P3_2.b(indicatorLabel, null, clubColors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                    composer.q(true)
                } else {
                    composer.V()
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changed = X.c_2.C(49)
                ScreenControls.ActionRow(first as Function0<*>, second as Function0<*>, third as Function0<*>, composer, changed)
                Unit
            }
            16 -> {
                // A library fragment: compose-foundation's internal DragGestureNode onDrag step,
                // which the library itself serves.
                // val refNestedScrollInput = p1 as C0.w_2
                // val pointerEvent = p2 as p0.b_2
                // val pass = first as u.H_2
                // pass.D grows only when initialEvent differs from the last stored position.
                // currentEvent.g is overwritten every time, so each call compares against the
                // previous call.
                // val initialEvent = I0.f.w(pass).d(0L)
                // val currentEvent = second as kotlin.jvm.internal.D_2
                // if (!p0.b_2.b(initialEvent, currentEvent.g)) {
                //     val delta = p0.b_2.d(initialEvent, currentEvent.g)
                //     pass.D = p0.b_2.e(pass.D, delta)
                // }
                // currentEvent.g = initialEvent
                // val totalOffset = pass.D
                // A0.c_2.d(third as D0.d_2, refNestedScrollInput, totalOffset)
                // val positionProvider = pass.A
                // With no position provider, the offset is still dispatched but nothing is
                // repositioned.
                // if (positionProvider != null) {
                //     positionProvider.s(u.q_2(pointerEvent.a))
                // }
                // Unit
                throw UnsupportedOperationException("compose-foundation fragment")
            }
            else -> {
                // A library fragment: the fling step of compose-foundation's internal
                // ScrollingLogic, which the library itself serves.
                // Every selector outside 0–16 lands here. The delta is p1 minus what was already
                // recorded. For example, p1 = 30 and g = 10 give delta 20, and g then grows by the
                // consumed amount.
                // val deltaY = p1 as Float
                // val horizontalDelta = first as kotlin.jvm.internal.B_2
                // val delta = deltaY - horizontalDelta.g
                // val controller = second as u.K0
                // val newDelta = controller.h(controller.d(delta))
                // val flingLayout = (third as u.H0_2).a
                // val consumedDelta = flingLayout.c(flingLayout.k, newDelta, 1)
                // val newVelocity = controller.d(controller.g(consumedDelta))
                // horizontalDelta.g += newVelocity
                // Unit
                throw UnsupportedOperationException("compose-foundation fragment")
            }
        }
}

/*
 * One function object serves two roles, chosen by kind through the constructor used. Kind 0
 * filters a slot's input to digits and compares its length with the slot's old contents to tell a
 * paste from a keystroke. It then reports the full code through the handler and moves focus
 * forward, moves it back or clears it. Kind 1 places each measured child of a column at an x from
 * alignment and a y from positions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.example.crooze.ui

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Each public constructor fills only the fields its kind reads and leaves the rest null, so every
 * field access in invoke uses !!.
 */
class OtpDigitHandler private constructor(
    val handler: ((String) -> Unit)?,
    val focusManager: FocusManager?,
    val otp: List<String>?,
    val idx: Int,
    val focusRequester: List<FocusRequester>?,
    val kind: Int,
    val placeables: Array<Placeable?>?,
    val measurePolicy: Any?,
    val measureScope: MeasureScope?,
    val positions: IntArray?
) : Function1<Any?, Any> {

    /** Input of one OTP slot: a pasted code fills the row, a single digit updates the slot and moves focus. */
    constructor(
        handler: (String) -> Unit,
        focusManager: FocusManager,
        otp: List<String>,
        idx: Int,
        focusRequester: List<FocusRequester>
    ) : this(
        handler = handler,
        focusManager = focusManager,
        otp = otp,
        idx = idx,
        focusRequester = focusRequester,
        kind = 0,
        placeables = null,
        measurePolicy = null,
        measureScope = null,
        positions = null
    )

    /** Places the children of a column. */
    constructor(
        placeables: Array<Placeable?>,
        measurePolicy: ColumnMeasurePolicy,
        idx: Int,
        measureScope: MeasureScope,
        positions: IntArray
    ) : this(
        handler = null,
        focusManager = null,
        otp = null,
        idx = idx,
        focusRequester = null,
        kind = 1,
        placeables = placeables,
        measurePolicy = measurePolicy,
        measureScope = measureScope,
        positions = positions
    )

    /**
     * The argument is a PlacementScope for kind 1 and the slot's new text for kind 0, and both
     * paths return Unit.
     */
    override fun invoke(argument: Any?): Any {
        if (kind == 1) {
            val scope = argument as Placeable.PlacementScope
            for ((index, element) in placeables!!.withIndex()) {
                val placeable = element!!
                val parentData = placeable.parentData as? RowColumnParentData
                val direction = measureScope!!.layoutDirection
                val policy = measurePolicy as ColumnMeasurePolicy
                val crossAxisAlignment = parentData?.crossAxisAlignment
                // The child's own alignment wins over the column's horizontal alignment
                val x = if (crossAxisAlignment != null) {
                    // Here idx serves as the column's width: the alignment gets idx minus the
                    // child's width as free space, so 300 and 100 give 200.
                    crossAxisAlignment.align(idx - placeable.width, direction, placeable, 0)
                } else {
                    policy.horizontalAlignment.align(0, idx - placeable.width, direction)
                }
                with(scope) {
                    placeable.place(x, positions!![index])
                }
            }
            return Unit
        }
        // kind == 0
        val builder = StringBuilder()
        val chars = argument as String
        for (char in chars) {
            if (char.isDigit()) builder.append(char)
        }
        val digitsOnly = builder.toString()
        val onChange = handler!!
        // A slot that holds a digit delivers it with the typed one; more digits than that mean a
        // whole code was pasted
        if (digitsOnly.length > otp!![idx].length + 1) {
            // A paste sends only its first six digits as the whole code, so 123456789 becomes
            // 123456.
            onChange(digitsOnly.take(6))
            // A shorter paste such as 1234 keeps focus where it is.
            if (digitsOnly.length >= 6) {
                focusManager!!.clearFocus()
            }
        } else {
            // Edits go to a copy, and the new code leaves only through onChange.
            val mutable = otp!!.toMutableList()
            // If no digits are left, from a deletion or from non-digit input, the slot is cleared
            // and focus moves back unless this is the first slot.
            if (digitsOnly.isEmpty()) {
                mutable[idx] = ""
                onChange(mutable.joinToString(""))
                if (idx > 0) {
                    focusRequester!![idx - 1].requestFocus()
                }
            } else {
                // The slot's old digit is dropped, so typing 7 into a slot holding 3 ("37" or "73") gives 7.
                mutable[idx] = digitsOnly.replaceFirst(otp[idx], "").ifEmpty { digitsOnly }.first().toString()
                onChange(mutable.joinToString(""))
                // Six slots are assumed: slots 0 to 4 hand focus to the next requester, and the
                // last slot clears focus.
                if (idx < 5) {
                    focusRequester!![idx + 1].requestFocus()
                } else {
                    focusManager!!.clearFocus()
                }
            }
        }
        return Unit
    }
}

/*
 * Packs three handlers into one function object chosen by kind. Kind 0 forwards the held view, the
 * constant 6 and flag to another call. Kind 1 handles touches: during a gesture it sets flag to
 * false and asks the view's parent not to intercept, and when the gesture ends it sets flag to
 * true and lets the parent intercept again. Kind 2 reads a list from flag and gives a
 * LazyListScope its size together with key, index and content functions.
 */
package com.example.crooze.ui

import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class TouchAndListLambda private constructor(
    val kind: Int,
    val target: Any?,
    val flag: MutableState<Any?>
) : Function1<Any?, Any?> {

    /**
     * This constructor fixes kind 2, so target must be the one-argument function that each list
     * item's content receives.
     */
    constructor(
        flag: MutableState<Any?>,
        target: Function1<Any?, Any?>
    ) : this(2, target, flag)

    /**
     * The view becomes target, and kind comes from the caller unchecked; only 0 and 1 treat target
     * as a view.
     */
    constructor(
        view: View,
        flag: MutableState<Any?>,
        kind: Int
    ) : this(kind, view, flag)

    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> A.X_2(target as View, 6, flag)
            1 -> {
                val event = argument as MotionEvent
                when (event.actionMasked) {
                    // Gesture ended: the parent may intercept touches again.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        flag.value = true
                        (target as View).parent?.requestDisallowInterceptTouchEvent(false)
                    }
                    // Gesture in progress: keep the parent from stealing touches.
                    MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                        // Here flag must hold a Boolean, otherwise the cast fails.
                        if (flag.value as Boolean) {
                            flag.value = false
                        }
                        (target as View).parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        // pointerCount still counts the pointer being lifted, so with two pointers
                        // down one remains and nothing changes.
                        if (event.pointerCount - 1 <= 0) {
                            flag.value = true
                            (target as View).parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                // Every touch action yields false, whatever it changed.
                false
            }
            else -> {
                val lazyListScope = argument as LazyListScope
                // Here flag must hold a List, and its size is what gets passed on as the item
                // count.
                val events = flag.value as List<*>
                val eventId = ItemSelectorLambda(1)
                val size = events.size
                val keyLambda = C2.f(eventId, 10, events)
                val indexer = ListIndexFunction(0, events)
                val contentLambda = f0.d_2(802480018, EventListItemContent(events, target as Function1<Any?, Any?>, 0), true)
                lazyListScope.b(size, keyLambda, indexer, contentLambda)
                Unit
            }
        }
    }
}

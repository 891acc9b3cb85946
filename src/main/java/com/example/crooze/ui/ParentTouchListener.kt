package com.example.crooze.ui

import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.MutableState

// Variant 0 is the DisposableEffect body, any other variant handles touch events.
class ParentTouchListener(
    val onMapTouch: (Boolean) -> Unit,
    val view: View,
    val scrollEnabled: MutableState<Boolean>,
    val variant: Int
) : (Any?) -> Any {

    override fun invoke(argument: Any?): Any {
        when (variant) {
            0 -> {
                return V.b_2(onMapTouch, view, scrollEnabled, 2)
            }
            else -> {
                val event = argument as MotionEvent
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE,
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        if (scrollEnabled.value) {
                            scrollEnabled.value = false
                        }
                        onMapTouch.invoke(true)
                        // This keeps the parent from intercepting the gesture while a finger is
                        // down.
                        view.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        // pointerCount still includes the pointer being lifted, so this is the
                        // number left down: two fingers with one lifted gives 2 - 1 = 1.
                        if (event.pointerCount - 1 > 0) {
                            //Handle POINTER_UP but STILL we have pointers down
                            //do nothing
                        } else {
                            //Handle POINTER_UP and now NO pointers left
                            scrollEnabled.value = true
                            onMapTouch.invoke(false)
                            view.parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // The gesture is over: scrolling is enabled again, the map touch ends and
                        // the parent may intercept again.
                        scrollEnabled.value = true
                        onMapTouch.invoke(false)
                        view.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // false is returned for every event, listed or not.
                return false
            }
        }
    }
}

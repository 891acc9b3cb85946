/*
 * A two-argument coroutine lambda that builds a snapshotFlow from a LoadingStateAction over
 * cameraPositionState, drops consecutive duplicates with distinctUntilChanged, and hands the flow
 * to D6.J_2.e together with a TouchInterceptSuspend made from onMapTouch, view and scrollEnabled.
 * label tracks progress: 0 starts this work, 1 means the coroutine is resuming after that call
 * suspended, and any other value throws IllegalStateException.
 */
package com.example.crooze.ui

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.google.maps.android.compose.CameraPositionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class ViewSetupCoroutine(
    @JvmField val cameraPositionState: CameraPositionState, @JvmField val onMapTouch: (Any?) -> Any?,
    @JvmField val view: View, @JvmField val scrollEnabled: MutableState<Any?>, completion: Continuation<Any?>?
) :
    R4.j_2(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        ViewSetupCoroutine(cameraPositionState, onMapTouch, view, scrollEnabled, completion as Continuation<Any?>)

    /**
     * invoke always goes through create, so each call runs on a new instance whose label starts at
     * 0 instead of reusing this one.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<Any?>) as ViewSetupCoroutine).invokeSuspend(
            Result.success(Unit)
        )

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The resumed value as the state machine reads it: the value, or the boxed failure.
        val result: Any? = resumed.fold({ it }, { c7.l_2.j(it) })
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                c7.l_2.H(result)
                val coroutine = snapshotFlow(LoadingStateAction(cameraPositionState, 0)).distinctUntilChanged()
                val collector = TouchInterceptSuspend(onMapTouch, view, scrollEnabled, null)
                // label is set to 1 before the call, so if D6.J_2.e returns COROUTINE_SUSPENDED, a
                // later resume takes the label 1 branch instead of building a second flow.
                this.label = 1
                if (D6.J_2.e(coroutine, collector, this) === suspended)
                    return suspended
            }

            // On resume, the value from the fold is passed to c7.l_2.H and the method then returns
            // Unit.
            1 -> c7.l_2.H(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

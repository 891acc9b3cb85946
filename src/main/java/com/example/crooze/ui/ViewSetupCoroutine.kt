package com.example.crooze.ui

import android.view.View

/**
 * Two-argument suspend lambda run as a state machine. Label 0 starts the work and label 1 is the
 * resume after suspension.
 */
class ViewSetupCoroutine(
    @JvmField val cameraPositionState: z3.g_2, @JvmField val onMapTouch: a5.k_2,
    @JvmField val view: View, @JvmField val scrollEnabled: X.b0_2, completion: P4.c_2?
) :
    R4.j_2(2, completion), a5.n_2 {
    @JvmField
    var label: Int = 0

    /**
     * Each invoke gets a fresh instance with label 0, carrying the same four captured values.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        ViewSetupCoroutine(cameraPositionState, onMapTouch, view, scrollEnabled, completion as P4.c_2)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as A6.C_2, completion as P4.c_2) as ViewSetupCoroutine).invokeSuspend(
            Result.success(L4.F_2.a)
        )

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The resumed value as the state machine reads it: the value, or the boxed failure.
        val result: Any? = resumed.fold({ it }, { c7.l_2.j(it) })
        val suspended = Q4.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                c7.l_2.H(result)
                val coroutine = D6.J_2.f(X.c_2.z(LoadingStateAction(cameraPositionState, 0)))
                val collector = TouchInterceptSuspend(onMapTouch, view, scrollEnabled, null)
                // Label is set to 1 before the call, so a resume after suspension lands in branch
                // 1 instead of starting the collection again.
                this.label = 1
                if (D6.J_2.e(coroutine, collector, this) === suspended)
                    return suspended
            }

            1 -> c7.l_2.H(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return L4.F_2.a
    }
}

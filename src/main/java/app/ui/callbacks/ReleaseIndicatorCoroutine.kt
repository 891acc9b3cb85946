/*
 * Runs as a suspend block, built as a state machine, that ends whatever press pressState holds.
 * With pressed true it emits a release, and with false it emits a cancel, through
 * interactionSource; afterwards the holder is set to null. invoke starts a fresh instance via
 * create, so stepIndex begins at 0, and step 1 is the resumption after a suspended emission. When
 * pressState holds null, nothing is emitted and the block returns at once.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
class ReleaseIndicatorCoroutine(
    @JvmField val pressState: MutableState<Any?><Any?>,
    @JvmField val pressed: Boolean,
    @JvmField val interactionSource: v.k_2?,
    completion: Continuation<Any?><Any?>?,
) : R4.j_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var currentHolder: MutableState<Any?><Any?>? = null
    @JvmField var stepIndex: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?><*>?): Continuation<Any?><Unit> {
        return ReleaseIndicatorCoroutine(pressState, pressed, interactionSource, completion as Continuation<Any?><Any?>?)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation<Any?><*>?) as ReleaseIndicatorCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val previous: MutableState<Any?><Any?>
        when (stepIndex) {
            0 -> {
                c7.l_2.H(result)
                previous = pressState
                val press = previous.value as v.m_2?
                if (press != null) {
                    // a finished press is released, an aborted one is cancelled
                    val releaseInteraction: v.i_2 = if (pressed) v.n_2(press) else v.l_2(press)
                    val source = this.interactionSource
                    if (source != null) {
                        currentHolder = previous
                        stepIndex = 1
                        if (source.b(releaseInteraction, this) == suspended) {
                            return suspended
                        }
                    }
                    // Without interactionSource the press is dropped here and no interaction is
                    // emitted.
                    previous.value = null
                }
            }
            1 -> {
                // currentHolder is set just before the suspending call, so it is non-null whenever
                // step 1 is reached by resumption.
                previous = currentHolder!!
                c7.l_2.H(result)
                previous.value = null
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

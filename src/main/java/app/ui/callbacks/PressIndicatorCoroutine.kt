/*
 * Runs as a suspend block, built as a state machine, that replaces any stored press with a new one
 * at pressPosition and emits the matching interactions through interactionSource. invoke builds a
 * fresh instance by create, so each call starts at stepIndex 0. The pending field carries what is
 * needed after resumption: the holder at step 1 and the new press at step 2. With no
 * interactionSource nothing is emitted, but pressState is still cleared and then set.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
class PressIndicatorCoroutine(
    @JvmField val pressState: MutableState<Any?><Any?>,
    @JvmField val pressPosition: Long,
    @JvmField val interactionSource: v.k_2?,
    completion: Continuation<Any?><Any?>?,
) : R4.j_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var pending: Any? = null
    @JvmField var stepIndex: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?><*>?): Continuation<Any?><Unit> {
        return PressIndicatorCoroutine(pressState, pressPosition, interactionSource, completion as Continuation<Any?><Any?>?)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation<Any?><*>?) as PressIndicatorCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val source = interactionSource
        val holder = pressState
        when (stepIndex) {
            0 -> {
                c7.l_2.H(result)
                val previous = holder.value as v.m_2?
                if (previous != null) {
                    // an earlier press is cancelled before the new one is emitted
                    val cancelInteraction = v.l_2(previous)
                    if (source != null) {
                        pending = holder
                        // If this emission suspends, resumption lands in step 1, which clears the
                        // holder and then falls through to emit the new press.
                        stepIndex = 1
                        if (source.b(cancelInteraction, this) == suspended) {
                            return suspended
                        }
                    }
                    holder.value = null
                }
            }
            1 -> {
                val previousHolder = this.pending as MutableState<Any?><Any?>
                c7.l_2.H(result)
                previousHolder.value = null
            }
            2 -> {
                val pressInteraction = this.pending as v.m_2
                c7.l_2.H(result)
                holder.value = pressInteraction
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val pressInteraction = v.m_2(pressPosition)
        if (source != null) {
            pending = pressInteraction
            // For example, when both emissions suspend, the first call returns at step 1 and the
            // next at step 2, and only the third sets pressState. The holder therefore stays null
            // while the new press is in flight.
            stepIndex = 2
            if (source.b(pressInteraction, this) == suspended) {
                return suspended
            }
        }
        holder.value = pressInteraction
        return Unit
    }
}

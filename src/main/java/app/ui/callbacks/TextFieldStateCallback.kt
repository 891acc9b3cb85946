/*
 * Routes one-argument callbacks into owner state by selector. Selector 0 stores a Boolean in
 * owner.q, selector 1 handles a new text value, and every other selector passes the event's a to
 * owner.r.b.
 */
package app.ui.callbacks

class TextFieldStateCallback(@JvmField val owner: E.e0_2, @JvmField val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val visibility = p1 as Boolean
            owner.q.value = visibility
            Unit
        }
        1 -> {
            val textChange = p1 as Y0.w_2
            val updatedText = textChange.a.h_2
            val previousText = owner.j
            // Only a changed h_2 resets owner.k, and then just one flag is cleared: a true owner.t
            // is set false, otherwise owner.s is set false.
            if (updatedText != previousText?.h_2) {
                owner.k.value = E.S.None
                val justAutofilled = owner.t
                if (justAutofilled.value as Boolean) {
                    justAutofilled.value = false
                } else {
                    owner.s.value = false
                }
            }
            val emptyRange = T0.M_2.b
            owner.f(emptyRange)
            owner.e(emptyRange)
            owner.u.invoke(textChange)
            val recomposeScope = owner.b
            val scopeOwner = recomposeScope.a
            // A scope with no owner is skipped without error.
            if (scopeOwner != null) {
                scopeOwner.s(recomposeScope, null)
            }
            Unit
        }
        2 -> {
            val inputEvent = p1 as Y0.j_2
            owner.r.b(inputEvent.a)
            Unit
        }
        else -> {
            // Unlike selector 2, this branch returns what owner.r.b returns instead of Unit.
            val event = p1 as Y0.j_2
            owner.r.b(event.a)
        }
    }
}

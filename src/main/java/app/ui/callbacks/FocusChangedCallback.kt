package app.ui.callbacks

class FocusChangedCallback(
    @JvmField val owner: E.e0_2,
    @JvmField val translateThreshold: Boolean,
    @JvmField val touchSlop: J0.c1,
    @JvmField val pointerInputKey: P.g0_2,
    @JvmField val edgePadding: Y0.w_2,
    @JvmField val state: Y0.p_2,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val focusState = p1 as G0.x_2?
        owner.h_2 = focusState
        val controller = owner.d()
        if (controller != null) {
            controller.b = focusState
        }
        // When translateThreshold is false, only the focus state is stored.
        if (translateThreshold) {
            val handleState = owner.a()
            val selectionMode = E.S.Selection
            val manager = pointerInputKey
            val textValue = edgePadding
            val cursorHandleState = owner.o
            // Both flags must be true to call q(); otherwise n() runs. Both handle values are then
            // refreshed from the manager.
            if (handleState == selectionMode) {
                if (owner.l.value as Boolean && (touchSlop as J0.K0).a.value as Boolean) {
                    manager.q()
                } else {
                    manager.n()
                }
                owner.m.value = c7.l_2.v(manager, true)
                owner.n.value = c7.l_2.v(manager, false)
                cursorHandleState.value = T0.M_2.c(textValue.b)
            } else if (owner.a() == E.S.Cursor) {
                cursorHandleState.value = c7.l_2.v(manager, true)
            }
            // Runs in every mode once translateThreshold is set.
            E.a0_2.q(owner, textValue, state)
            val controller2 = owner.d()
            if (controller2 != null) {
                val coordinator = owner.e
                // Any missing link (no coordinator, b() false, no coordinates, F() false or no
                // rect) skips the layout update.
                if (coordinator != null && owner.b()) {
                    val layoutCoordinates = controller2.b
                    if (layoutCoordinates != null && layoutCoordinates.F()) {
                        val focusedRect = controller2.c
                        if (focusedRect != null) {
                            val offsetTracker = C0.K_2(6, layoutCoordinates)
                            val overscrollState = c5.a_2.f0(layoutCoordinates)
                            val indicationNode = layoutCoordinates.I(focusedRect, false)
                            // only the session that is still current gets the new layout
                            if ((coordinator.a.b.get() as Y0.C_2?) == coordinator) {
                                val indicatorState = controller2.a
                                coordinator.b.h(textValue, state, indicatorState, offsetTracker, overscrollState, indicationNode)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}

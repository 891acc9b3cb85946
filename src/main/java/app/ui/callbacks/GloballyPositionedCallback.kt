/*
 * Runs as a one-argument callback that takes layout coordinates and records them on owner and on
 * owner's current layout result. The rest of the work happens only when enabled is true. The
 * handle mode from owner.a() chooses it: Selection updates both selection ends and the cursor
 * value through manager, while Cursor updates only the cursor value. E.a0_2.q then runs, and the
 * text layout, transform and bounds go to coordinator.b.h only when every link of the nested chain
 * is present.
 */
package app.ui.callbacks

class GloballyPositionedCallback(
    @JvmField val owner: E.e0_2,
    @JvmField val enabled: Boolean,
    @JvmField val windowInfo: J0.c1,
    @JvmField val manager: P.g0_2,
    @JvmField val textValue: Y0.w_2,
    @JvmField val offsetMapping: Y0.p_2,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A null argument is accepted and is stored as null in both places.
        val coordinates = p1 as G0.x_2?
        owner.h_2 = coordinates
        val layoutResult = owner.d()
        if (layoutResult != null) {
            layoutResult.b = coordinates
        }
        // When enabled is false, only the coordinates are stored.
        if (enabled) {
            val handleState = owner.a()
            val selectionMode = E.S.Selection
            val cursorHandleState = owner.o
            if (handleState == selectionMode) {
                // The cast to J0.K0 throws ClassCastException if windowInfo is some other J0.c1,
                // and manager.q runs only when both flags read true.
                if (owner.l.value as Boolean && (windowInfo as J0.K0).a.value as Boolean) {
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
            // Runs in every mode once enabled is set.
            E.a0_2.q(owner, textValue, offsetMapping)
            // This is read again after E.a0_2.q instead of reusing layoutResult, so the checks
            // below use the value owner holds at this point.
            val currentLayoutResult = owner.d()
            if (currentLayoutResult != null) {
                val coordinator = owner.e
                if (coordinator != null && owner.b()) {
                    val layoutCoordinates = currentLayoutResult.b
                    if (layoutCoordinates != null && layoutCoordinates.F()) {
                        val decorationBox = currentLayoutResult.c
                        if (decorationBox != null) {
                            val screenTransform = C0.K_2(6, layoutCoordinates)
                            val visibleBounds = c5.a_2.f0(layoutCoordinates)
                            val decorationBounds = layoutCoordinates.I(decorationBox, false)
                            // only the session that is still current gets the new layout
                            if ((coordinator.a.b.get() as Y0.C_2?) == coordinator) {
                                val textLayout = currentLayoutResult.a
                                coordinator.b.h(textValue, offsetMapping, textLayout, screenTransform, visibleBounds, decorationBounds)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}

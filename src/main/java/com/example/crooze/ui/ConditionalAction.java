package com.example.crooze.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Invokes the action only when it is not skipped and is enabled. */
public final class ConditionalAction implements Function0 {
    public final boolean skip;
    public final boolean enabled;
    public final Function0 action;

    public ConditionalAction(boolean skip, boolean enabled, Function0 action) {
        this.skip = skip;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both flags are fixed at construction, so repeated calls always decide the same way. The
        // action's result is discarded.
        if (!skip && enabled) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}

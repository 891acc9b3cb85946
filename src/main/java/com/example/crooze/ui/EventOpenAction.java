/*
 * Zero-argument callback that hands the stored Event's id to onSelect, then returns
 * kotlin.Unit.INSTANCE.
 */
package com.example.crooze.ui;

import com.example.crooze.model.Event;

public final class EventOpenAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Event event;
    public final kotlin.jvm.functions.Function1 onSelect;

    public EventOpenAction(kotlin.jvm.functions.Function1 onSelect, Event event, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // The default branch repeats case 0 exactly, so any variant, for example 0, 1 or -1, calls
        // onSelect once with event.getId(); a null event throws there.
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.event.getId());
                return kotlin.Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.event.getId());
                return kotlin.Unit.INSTANCE;
        }
    }
}

package com.example.crooze.ui;

import com.example.crooze.model.Event;

/**
 * Both branches pass event.getId() to onSelect. A null event throws NullPointerException.
 */
public final class EventIdAction implements a5.a_2 {
    public final int variant;
    public final Event event;
    public final a5.k_2 onSelect;

    public EventIdAction(a5.k_2 onSelect, Event event, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.event.getId());
                return L4.F_2.a;
            default:
                this.onSelect.invoke(this.event.getId());
                return L4.F_2.a;
        }
    }
}

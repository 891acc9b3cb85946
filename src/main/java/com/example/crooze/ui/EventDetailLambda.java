package com.example.crooze.ui;

import com.example.crooze.model.Event;

import java.util.List;

/**
 * Renders ScreenComponents.EventCard from the event, the three flags, the participant list and the
 * four callbacks fixed at construction.
 */
public final class EventDetailLambda implements a5.n_2 {
    public final Event event;
    public final boolean isJoined;
    public final boolean isLoading;
    public final boolean isOwner;
    public final List participants;
    public final a5.a_2 onJoin;
    public final a5.a_2 onLeave;
    public final a5.a_2 onEdit;
    public final a5.a_2 onDelete;

    /**
     * The flags argument is accepted but not stored.
     */
    public EventDetailLambda(Event event, boolean isJoined, boolean isLoading, boolean isOwner, List participants, a5.a_2 onJoin, a5.a_2 onLeave, a5.a_2 onEdit, a5.a_2 onDelete, int flags) {
        this.event = event;
        this.isJoined = isJoined;
        this.isLoading = isLoading;
        this.isOwner = isOwner;
        this.participants = participants;
        this.onJoin = onJoin;
        this.onLeave = onLeave;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        X.t_2 composer2 = (X.t_2) obj;
        ((Integer) changedFlags).getClass();
        // The incoming changed value is never used: X.c_2.C(1) supplies the value passed to
        // EventCard.
        int changed = X.c_2.C(1);
        Event event = this.event;
        List list = this.participants;
        a5.a_2 actionCallback = this.onEdit;
        a5.a_2 actionCallback2 = this.onDelete;
        ScreenComponents.EventCard(event, this.isJoined, this.isLoading, this.isOwner, list, this.onJoin, this.onLeave, actionCallback, actionCallback2, composer2, changed);
        return L4.F_2.a;
    }
}

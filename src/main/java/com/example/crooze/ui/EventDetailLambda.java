package com.example.crooze.ui;

import com.example.crooze.model.Event;

import java.util.List;

/**
 * Renders ScreenComponents.EventCard from the event, the three flags, the participant list and the
 * four callbacks fixed at construction.
 */
public final class EventDetailLambda implements kotlin.jvm.functions.Function2 {
    public final Event event;
    public final boolean isJoined;
    public final boolean isLoading;
    public final boolean isOwner;
    public final List participants;
    public final kotlin.jvm.functions.Function0 onJoin;
    public final kotlin.jvm.functions.Function0 onLeave;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onDelete;

    /**
     * The flags argument is accepted but not stored.
     */
    public EventDetailLambda(Event event, boolean isJoined, boolean isLoading, boolean isOwner, List participants, kotlin.jvm.functions.Function0 onJoin, kotlin.jvm.functions.Function0 onLeave, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, int flags) {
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
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        ((Integer) changedFlags).getClass();
        // The incoming changed value is never used: X.c_2.C(1) supplies the value passed to
        // EventCard.
        int changed = X.c_2.C(1);
        Event event = this.event;
        List list = this.participants;
        kotlin.jvm.functions.Function0 actionCallback = this.onEdit;
        kotlin.jvm.functions.Function0 actionCallback2 = this.onDelete;
        ScreenComponents.EventCard(event, this.isJoined, this.isLoading, this.isOwner, list, this.onJoin, this.onLeave, actionCallback, actionCallback2, composer2, changed);
        return L4.F_2.a;
    }
}

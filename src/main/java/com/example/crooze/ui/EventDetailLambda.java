/*
 * Composable body whose arguments to ScreenComponents.EventCard are all fixed when it is
 * constructed; only the Composer changes between invocations.
 */
package com.example.crooze.ui;

import com.example.crooze.model.Event;

import java.util.List;

/**
 * Renders ScreenComponents.EventCard from the event, the three flags, the attendee list and the
 * four callbacks fixed at construction.
 */
public final class EventDetailLambda implements kotlin.jvm.functions.Function2 {
    public final Event event;
    public final boolean isOwner;
    public final boolean isAttending;
    public final boolean isLoaded;
    /**
     * Not copied, so EventCard receives the same list object on every invocation.
     */
    public final List attendees;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onCopy;
    public final kotlin.jvm.functions.Function0 onDelete;

    /**
     * The changed argument is accepted but not stored.
     */
    public EventDetailLambda(Event event, boolean isOwner, boolean isAttending, boolean isLoaded, List attendees, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onDelete, int changed) {
        this.event = event;
        this.isOwner = isOwner;
        this.isAttending = isAttending;
        this.isLoaded = isLoaded;
        this.attendees = attendees;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument was only null-checked above; EventCard always sees flags built from
        // the fixed value 1.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match EventCard's parameters exactly, since the four Function0
        // callbacks share one type and a swap would still compile.
        ScreenComponents.EventCard(this.event, this.isOwner, this.isAttending, this.isLoaded, this.attendees, this.onOpen, this.onShare, this.onCopy, this.onDelete, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}

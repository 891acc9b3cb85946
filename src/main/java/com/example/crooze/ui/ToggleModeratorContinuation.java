/*
 * Continuation for EventsScreenKt.toggleModerator, keeping the club and userId fields, with the
 * step label and resumed result, while toggleModerator is suspended.
 */
package com.example.crooze.ui;

public final class ToggleModeratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object club;
    public int label;
    public Object result;
    public String userId;

    public ToggleModeratorContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return EventsScreenKt.toggleModerator(null, null, this);
    }
}

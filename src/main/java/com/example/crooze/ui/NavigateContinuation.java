package com.example.crooze.ui;

public final class NavigateContinuation extends R4.c_2 {
    public int label;
    public Object result;

    public NavigateContinuation(P4.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption of navigate; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return EventsScreenKt.navigate(null, null, 0, 0, this);
    }
}

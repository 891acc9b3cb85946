package com.example.crooze.ui;

/**
 * Keeps scope and the club's name and address alive while saveClub is suspended.
 */
public final class SaveClubContinuation extends R4.c_2 {
    public D3.d_2 scope;
    public String clubAddress;
    public String clubName;
    public int label;
    public Object result;

    public SaveClubContinuation(P4.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumed call; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return EventsScreenKt.saveClub(null, null, null, this);
    }
}

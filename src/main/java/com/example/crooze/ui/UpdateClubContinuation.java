package com.example.crooze.ui;

public final class UpdateClubContinuation extends R4.c_2 {
    public String city;
    public String description;
    public D3.d_2 scope;
    public String name;
    public String postalCode;
    public int label;
    public Object result;
    public String street;

    public UpdateClubContinuation(P4.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumed call. Name, address parts and description survive the
        // suspension in these fields.
        this.label |= Integer.MIN_VALUE;
        return EventsScreenKt.updateClub(null, null, null, null, null, null, this);
    }
}

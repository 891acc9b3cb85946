/*
 * Continuation for EventsScreenKt.updateClub, keeping the client plus name, description, street,
 * postal code and city across a suspension, along with the step label and the resumed result.
 * updateClub is re-entered with six null arguments and this object.
 */
package com.example.crooze.ui;

public final class UpdateClubContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String city;
    public String description;
    public io.github.jan.supabase.SupabaseClient scope;
    public String name;
    public String postalCode;
    public int label;
    public Object result;
    public String street;

    public UpdateClubContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return EventsScreenKt.updateClub(null, null, null, null, null, null, this);
    }
}

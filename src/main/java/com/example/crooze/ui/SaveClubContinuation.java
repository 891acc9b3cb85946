/*
 * Continuation for EventsScreenKt.saveClub, keeping the client, club name and club address fields
 * together with the step label and resumed result.
 */
package com.example.crooze.ui;

public final class SaveClubContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public io.github.jan.supabase.SupabaseClient scope;
    public String clubAddress;
    public String clubName;
    public int label;
    public Object result;

    public SaveClubContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // saveClub is re-entered with null arguments and this continuation; the sign bit set on
        // label marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return EventsScreenKt.saveClub(null, null, null, this);
    }
}

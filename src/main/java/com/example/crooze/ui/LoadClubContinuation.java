/*
 * Continuation for EventsScreenKt.loadClub. It holds the step label, the resumed result, and the
 * client, club and token fields that loadClub keeps across a suspension.
 */
package com.example.crooze.ui;

public final class LoadClubContinuation extends R4.c_2 {
    public io.github.jan.supabase.SupabaseClient scope;
    public Object club;
    public String token;
    public int label;
    public Object result;

    public LoadClubContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return EventsScreenKt.loadClub(null, null, null, this);
    }
}

package com.example.crooze.ui;

/**
 * Constructor parameters come in the same order as ClubEventsButton passes them.
 */
public final class ClubEventsLoadAction implements kotlin.jvm.functions.Function0 {
    public final io.github.jan.supabase.SupabaseClient client;
    public final String clubId;
    public final androidx.compose.runtime.MutableState eventsState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState visibleState;

    public ClubEventsLoadAction(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState eventsState, String clubId) {
        this.scope = scope;
        this.visibleState = visibleState;
        this.loadingState = loadingState;
        this.client = client;
        this.clubId = clubId;
        this.eventsState = eventsState;
    }

    @Override
    public final Object invoke() {
        // visibleState becomes FALSE before ClubEventsLoader is passed to A6.F_2.w, whatever the
        // loader later does.
        this.visibleState.setValue(Boolean.FALSE);
        A6.F_2.w(this.scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> ClubEventsLoaderKt.loadClubEvents(this.client, this.clubId, this.loadingState, this.eventsState, (kotlin.coroutines.Continuation) c), 3);
        return L4.F_2.a;
    }
}

/*
 * Click handler for a club's events. It sets visibleState to false, then starts
 * ClubEventsLoaderKt.loadClubEvents in the given coroutine scope with client, clubId, loadingState
 * and eventsState. invoke returns as soon as the coroutine is launched, without waiting for the
 * load.
 */
package com.example.crooze.ui;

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
        // visibleState becomes FALSE before ClubEventsLoader is passed to launch, whatever the
        // loader later does.
        this.visibleState.setValue(Boolean.FALSE);
        // The lambda ignores the launched coroutine's scope argument s and passes only the
        // continuation c on. The load therefore runs as a job of this.scope and is cancelled
        // together with it.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> ClubEventsLoaderKt.loadClubEvents(this.client, this.clubId, this.loadingState, this.eventsState, (kotlin.coroutines.Continuation) c));
        return kotlin.Unit.INSTANCE;
    }
}

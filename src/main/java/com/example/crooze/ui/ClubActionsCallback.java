/*
 * Three click actions share one no-argument function, chosen by the variant each constructor
 * fixes. Variant 0 launches LoginCoroutine. Variant 1 toggles an event's expanded flag and may
 * launch loadEventParticipants. Variant 2 calls runDeleteAccountViaEdge. Every constructor stores
 * its arguments in the same generic fields, whose names fit few of their uses, and invoke casts
 * each field back to the type that variant's constructor received. For example, club holds the
 * login error state in variant 0, the Event in variant 1 and the error text state in variant 2.
 */
package com.example.crooze.ui;

import com.example.crooze.model.Event;

public final class ClubActionsCallback implements kotlin.jvm.functions.Function0 {
    // Selects which of the three actions this callback performs.
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds the login loading flag in variant 0, the participant error state in variant 1 and the
     * deleting flag in variant 2.
     */
    public final androidx.compose.runtime.MutableState statusState;
    public final Object club;
    public final io.github.jan.supabase.SupabaseClient supabase;
    public final Object errorMessage;
    public final Object loading;
    public final Object events;

    /**
     * Builds variant 2, as ClubFormCallback does. onSuccess lands in errorMessage and onFinally in
     * loading, and invoke passes them on in that order.
     */
    public ClubActionsCallback(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient supabase, androidx.compose.runtime.MutableState deleting, androidx.compose.runtime.MutableState errorText, androidx.compose.runtime.MutableState deleteOpen, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFinally) {
        this.variant = 2;
        this.scope = scope;
        this.statusState = deleting;
        this.club = errorText;
        this.supabase = supabase;
        this.errorMessage = onSuccess;
        this.loading = onFinally;
        this.events = deleteOpen;
    }

    /**
     * Builds variant 0: onLoginSuccess goes to errorMessage, and the email and password states go
     * to events and loading.
     */
    public ClubActionsCallback(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient supabase, kotlin.jvm.functions.Function0 onLoginSuccess, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState loginError, androidx.compose.runtime.MutableState email, androidx.compose.runtime.MutableState password) {
        this.variant = 0;
        this.scope = scope;
        this.supabase = supabase;
        this.errorMessage = onLoginSuccess;
        this.statusState = isLoading;
        this.club = loginError;
        this.events = email;
        this.loading = password;
    }

    /**
     * Builds variant 1: the expanded, participants and per-id loading maps are all keyed by event
     * id, and errorMessage holds the expanded map.
     */
    public ClubActionsCallback(androidx.compose.runtime.snapshots.SnapshotStateMap expanded, Event event, androidx.compose.runtime.snapshots.SnapshotStateMap participants, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateMap loadingById, io.github.jan.supabase.SupabaseClient supabase, androidx.compose.runtime.MutableState errorState) {
        this.variant = 1;
        this.errorMessage = expanded;
        this.club = event;
        this.events = participants;
        this.scope = scope;
        this.loading = loadingById;
        this.supabase = supabase;
        this.statusState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // launch only schedules LoginCoroutine in scope, so invoke returns Unit before the
                // login has run.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> LoginCoroutineKt.LoginCoroutine(this.supabase, (kotlin.jvm.functions.Function0) this.errorMessage, this.statusState, (androidx.compose.runtime.MutableState) this.club, (androidx.compose.runtime.MutableState) this.events, (androidx.compose.runtime.MutableState) this.loading, (kotlin.coroutines.Continuation) c));
                return kotlin.Unit.INSTANCE;
            case 1:
                Event event = (Event) this.club;
                String id = event.getId();
                androidx.compose.runtime.snapshots.SnapshotStateMap expanded = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.errorMessage;
                // A missing entry counts as collapsed: for an id never clicked, get returns null,
                // wasExpanded becomes false and the put below stores true.
                Boolean bool = (Boolean) expanded.get(id);
                boolean wasExpanded;
                if (bool != null) {
                    wasExpanded = bool;
                } else {
                    wasExpanded = false;
                }
                expanded.put(event.getId(), !wasExpanded);
                // Only a collapsed-to-expanded click may load; collapsing never starts a request.
                if (!wasExpanded) {
                    String eventId = event.getId();
                    androidx.compose.runtime.snapshots.SnapshotStateMap participants = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.events;
                    // Load participants only once, when the event is first expanded.
                    if (participants.get(eventId) == null) {
                        // Any non-null entry for the id skips this launch, so expanding the same
                        // event again reuses what the map already holds.
                        kotlin.jvm.functions.Function2<Object, Object, Object> job = (s, c) -> EventParticipantsLoaderKt.loadEventParticipants((androidx.compose.runtime.snapshots.SnapshotStateMap) this.loading, event, this.supabase, participants, this.statusState, (kotlin.coroutines.Continuation) c);
                        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Unlike the other variants, nothing is launched here; runDeleteAccountViaEdge is
                // called directly and given the scope.
                DeleteAccountActionKt.runDeleteAccountViaEdge(this.statusState, (androidx.compose.runtime.MutableState) this.club, this.supabase, (kotlin.jvm.functions.Function0) this.errorMessage, (kotlin.jvm.functions.Function0) this.loading, (androidx.compose.runtime.MutableState) this.events, this.scope);
                return kotlin.Unit.INSTANCE;
        }
    }
}

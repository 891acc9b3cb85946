package com.example.crooze.ui;

import com.example.crooze.model.Event;

/**
 * One callback type for three actions. The constructor used fixes the variant, and field names fit
 * only some variants.
 */
public final class ClubActionsCallback implements kotlin.jvm.functions.Function0 {
    // Selects which of the three actions this callback performs.
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState onClick;
    public final Object club;
    public final io.github.jan.supabase.SupabaseClient supabase;
    public final Object errorMessage;
    public final Object loading;
    public final Object events;

    /**
     * These parameter types select variant 2, which launches DeleteAccountAction.
     */
    public ClubActionsCallback(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient supabase, androidx.compose.runtime.MutableState onClick, androidx.compose.runtime.MutableState club, androidx.compose.runtime.MutableState events, kotlin.jvm.functions.Function0 errorMessage, kotlin.jvm.functions.Function0 loading) {
        this.variant = 2;
        this.scope = scope;
        this.onClick = onClick;
        this.club = club;
        this.supabase = supabase;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.events = events;
    }

    public ClubActionsCallback(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient supabase, kotlin.jvm.functions.Function0 errorMessage, androidx.compose.runtime.MutableState onClick, androidx.compose.runtime.MutableState club, androidx.compose.runtime.MutableState events, androidx.compose.runtime.MutableState loading) {
        this.variant = 0;
        this.scope = scope;
        this.supabase = supabase;
        this.errorMessage = errorMessage;
        this.onClick = onClick;
        this.club = club;
        this.events = events;
        this.loading = loading;
    }

    /**
     * In variant 1, errorMessage holds the expanded flags and events holds the participant cache,
     * both keyed by event id.
     */
    public ClubActionsCallback(androidx.compose.runtime.snapshots.SnapshotStateMap errorMessage, Event club, androidx.compose.runtime.snapshots.SnapshotStateMap events, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateMap loading, io.github.jan.supabase.SupabaseClient supabase, androidx.compose.runtime.MutableState onClick) {
        this.variant = 1;
        this.errorMessage = errorMessage;
        this.club = club;
        this.events = events;
        this.scope = scope;
        this.loading = loading;
        this.supabase = supabase;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                A6.F_2.w(this.scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> LoginCoroutineKt.LoginCoroutine(this.supabase, (kotlin.jvm.functions.Function0) this.errorMessage, this.onClick, (androidx.compose.runtime.MutableState) this.club, (androidx.compose.runtime.MutableState) this.events, (androidx.compose.runtime.MutableState) this.loading, (kotlin.coroutines.Continuation) c), 3);
                return L4.F_2.a;
            case 1:
                Event event = (Event) this.club;
                String id = event.getId();
                androidx.compose.runtime.snapshots.SnapshotStateMap expanded = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.errorMessage;
                // An event with no entry counts as collapsed.
                Boolean bool = (Boolean) expanded.get(id);
                boolean wasExpanded;
                if (bool != null) {
                    wasExpanded = bool;
                } else {
                    wasExpanded = false;
                }
                expanded.put(event.getId(), !wasExpanded);
                // Only a change from collapsed to expanded may start loading.
                if (!wasExpanded) {
                    String eventId = event.getId();
                    androidx.compose.runtime.snapshots.SnapshotStateMap participants = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.events;
                    // Load participants only once, when the event is first expanded.
                    if (participants.get(eventId) == null) {
                        // Any cached entry, even an empty one, stops a reload. Only a null lookup
                        // starts the job.
                        kotlin.jvm.functions.Function2<Object, Object, Object> job = (s, c) -> EventParticipantsLoaderKt.loadEventParticipants((androidx.compose.runtime.snapshots.SnapshotStateMap) this.loading, event, this.supabase, participants, this.onClick, (kotlin.coroutines.Continuation) c);
                        A6.F_2.w(this.scope, null, job, 3);
                    }
                }
                return L4.F_2.a;
            default:
                DeleteAccountActionKt.runDeleteAccountViaEdge(this.onClick, (androidx.compose.runtime.MutableState) this.club, this.supabase, (kotlin.jvm.functions.Function0) this.errorMessage, (kotlin.jvm.functions.Function0) this.loading, (androidx.compose.runtime.MutableState) this.events, this.scope);
                return L4.F_2.a;
        }
    }
}

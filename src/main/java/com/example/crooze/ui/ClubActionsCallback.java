package com.example.crooze.ui;

import com.example.crooze.model.Event;

/**
 * One callback type for three actions. The constructor used fixes the variant, and field names fit
 * only some variants.
 */
public final class ClubActionsCallback implements a5.a_2 {
    // Selects which of the three actions this callback performs.
    public final int variant;
    public final A6.C_2 scope;
    public final X.b0_2 onClick;
    public final Object club;
    public final D3.d_2 supabase;
    public final Object errorMessage;
    public final Object loading;
    public final Object events;

    /**
     * These parameter types select variant 2, which launches DeleteAccountAction.
     */
    public ClubActionsCallback(A6.C_2 scope, D3.d_2 supabase, X.b0_2 onClick, X.b0_2 club, X.b0_2 events, a5.a_2 errorMessage, a5.a_2 loading) {
        this.variant = 2;
        this.scope = scope;
        this.onClick = onClick;
        this.club = club;
        this.supabase = supabase;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.events = events;
    }

    public ClubActionsCallback(A6.C_2 scope, D3.d_2 supabase, a5.a_2 errorMessage, X.b0_2 onClick, X.b0_2 club, X.b0_2 events, X.b0_2 loading) {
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
    public ClubActionsCallback(h0.s_2 errorMessage, Event club, h0.s_2 events, A6.C_2 scope, h0.s_2 loading, D3.d_2 supabase, X.b0_2 onClick) {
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
                A6.F_2.w(this.scope, null, new LoginCoroutine(this.supabase, (a5.a_2) this.errorMessage, this.onClick, (X.b0_2) this.club, (X.b0_2) this.events, (X.b0_2) this.loading, null), 3);
                return L4.F_2.a;
            case 1:
                Event event = (Event) this.club;
                String id = event.getId();
                h0.s_2 expanded = (h0.s_2) this.errorMessage;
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
                    h0.s_2 participants = (h0.s_2) this.events;
                    // Load participants only once, when the event is first expanded.
                    if (participants.get(eventId) == null) {
                        // Any cached entry, even an empty one, stops a reload. Only a null lookup
                        // starts the job.
                        LoadEventParticipantsJob job = new LoadEventParticipantsJob((h0.s_2) this.loading, event, this.supabase, participants, this.onClick, null);
                        A6.F_2.w(this.scope, null, job, 3);
                    }
                }
                return L4.F_2.a;
            default:
                A6.F_2.w(this.scope, null, new DeleteAccountAction(this.onClick, (X.b0_2) this.club, this.supabase, (a5.a_2) this.errorMessage, (a5.a_2) this.loading, (X.b0_2) this.events, null), 3);
                return L4.F_2.a;
        }
    }
}

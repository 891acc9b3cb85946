package com.example.crooze.ui;

import com.example.crooze.model.Event;

/**
 * One class covers three actions. The constructor used fixes variant and what payload holds: a
 * String key, an Event or a third X.b0_2.
 */
public final class NotificationToggleAction implements a5.a_2 {
    public final int variant;
    public final D3.d_2 client;
    public final Object payload;
    public final X.b0_2 firstState;
    public final A6.C_2 scope;
    public final X.b0_2 secondState;

    /**
     * Variant 2. payload keeps the third state and is cast back to X.b0_2 in invoke.
     */
    public NotificationToggleAction(A6.C_2 scope, D3.d_2 client, X.b0_2 firstState, X.b0_2 secondState, X.b0_2 thirdState) {
        this.variant = 2;
        this.scope = scope;
        this.client = client;
        this.firstState = firstState;
        this.secondState = secondState;
        this.payload = thirdState;
    }

    /**
     * Variant 0. payload keeps the key String for SaveNotificationsCoroutine.
     */
    public NotificationToggleAction(A6.C_2 scope, D3.d_2 client, X.b0_2 firstState, X.b0_2 secondState, String key) {
        this.variant = 0;
        this.scope = scope;
        this.client = client;
        this.firstState = firstState;
        this.payload = key;
        this.secondState = secondState;
    }

    /**
     * Variant 1. Here the Event comes before the two states, unlike the other constructors.
     */
    public NotificationToggleAction(A6.C_2 scope, D3.d_2 client, Event event, X.b0_2 firstState, X.b0_2 secondState) {
        this.variant = 1;
        this.scope = scope;
        this.client = client;
        this.payload = event;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // The payload casts are valid only because each constructor sets a matching variant. The
        // default branch serves variant 2.
        switch (this.variant) {
            case 0:
                A6.F_2.w(this.scope, null, new SaveNotificationsCoroutine(this.client, null, this.firstState, this.secondState, (String) this.payload), 3);
                return L4.F_2.a;
            case 1:
                A6.F_2.w(this.scope, null, new DeleteEventCoroutine(this.client, (Event) this.payload, this.firstState, this.secondState, null), 3);
                return L4.F_2.a;
            default:
                A6.F_2.w(this.scope, null, new ResendCodeAction(this.client, this.firstState, this.secondState, (X.b0_2) this.payload, null), 3);
                return L4.F_2.a;
        }
    }
}

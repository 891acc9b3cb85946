/*
 * Click handler that launches one of three coroutines in the given scope:
 * SaveNotificationsCoroutineKt.SaveNotificationsCoroutine, DeleteEventCoroutine.delete or
 * ResendCodeActionKt.ResendCodeAction. Each constructor fixes both variant and the runtime type of
 * payload, and invoke casts payload back to that type, so the two always stay paired. All three
 * jobs receive the client and the two shared states. invoke returns right after launch without
 * waiting for the job.
 */
package com.example.crooze.ui;

import com.example.crooze.model.Event;

/**
 * One class covers three actions. The constructor used fixes variant and what payload holds: a
 * String key, an Event or a third MutableState.
 */
public final class NotificationToggleAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final io.github.jan.supabase.SupabaseClient client;
    /**
     * Typed as Object because it holds a String for variant 0, an Event for variant 1 and a
     * MutableState for variant 2.
     */
    public final Object payload;
    public final androidx.compose.runtime.MutableState firstState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState secondState;

    /**
     * Variant 2. payload keeps the third state and is cast back to MutableState in invoke.
     */
    public NotificationToggleAction(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState) {
        this.variant = 2;
        this.scope = scope;
        this.client = client;
        this.firstState = firstState;
        this.secondState = secondState;
        this.payload = thirdState;
    }

    /**
     * Variant 0. key is stored in payload and reaches SaveNotificationsCoroutine as its third
     * argument, between firstState and secondState.
     */
    public NotificationToggleAction(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, String key) {
        this.variant = 0;
        this.scope = scope;
        this.client = client;
        this.firstState = firstState;
        this.payload = key;
        this.secondState = secondState;
    }

    /**
     * Variant 1. Here event comes before the two states, so this overload is picked by where the
     * non-MutableState argument sits.
     */
    public NotificationToggleAction(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, Event event, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        this.variant = 1;
        this.scope = scope;
        this.client = client;
        this.payload = event;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly. Variant 2, the only other value any constructor
        // sets, goes to default.
        switch (this.variant) {
            case 0:
                // Each launch uses EmptyCoroutineContext and CoroutineStart.DEFAULT, so the job
                // runs with the scope's own context and is scheduled at once. A failure inside it
                // goes to the scope, not to the caller of invoke.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> SaveNotificationsCoroutineKt.SaveNotificationsCoroutine(this.client, this.firstState, (String) this.payload, this.secondState, (kotlin.coroutines.Continuation) c));
                return kotlin.Unit.INSTANCE;
            case 1:
                // The DeleteEventCoroutine is built inside the coroutine body from the current
                // fields, with firstState placed before the event.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new DeleteEventCoroutine(this.client, this.firstState, (Event) this.payload, this.secondState).delete((kotlin.coroutines.Continuation) c));
                return kotlin.Unit.INSTANCE;
            default:
                // The third state comes back out of payload and is passed last. Building variant 2
                // with the states in another order would still compile and mix them up.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> ResendCodeActionKt.ResendCodeAction(this.client, this.firstState, this.secondState, (androidx.compose.runtime.MutableState) this.payload, (kotlin.coroutines.Continuation) c));
                return kotlin.Unit.INSTANCE;
        }
    }
}

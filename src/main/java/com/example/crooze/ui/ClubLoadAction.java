/*
 * Click action with two variants that share four generic state fields. Variant 0 launches
 * JoinRequestSender for the club id with the sending, message, error and sent states. Variant 1
 * reads the joined flag at click time for the event id kept in clubId. It launches a leave through
 * EventLeaveCoroutine when the flag is true, or joinEvent when it is false. In both variants
 * invoke returns Unit as soon as the coroutine is scheduled.
 */
package com.example.crooze.ui;

public final class ClubLoadAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final io.github.jan.supabase.SupabaseClient client;
    /**
     * Holds the sending state in variant 0 and the joined flag in variant 1. Variant 1 unboxes its
     * value as Boolean, so it must hold a non-null Boolean there.
     */
    public final androidx.compose.runtime.MutableState stateA;
    /**
     * Holds the club id in variant 0 and the event id in variant 1.
     */
    public final String clubId;
    /**
     * stateB, stateC and stateD are message, error and sent in variant 0, and loading, participant
     * count and message in variant 1.
     */
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;

    public ClubLoadAction(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState sending, String clubId, androidx.compose.runtime.MutableState message, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState sent) {
        this.variant = 0;
        this.scope = scope;
        this.client = client;
        this.stateA = sending;
        this.clubId = clubId;
        this.stateB = message;
        this.stateC = error;
        this.stateD = sent;
    }

    public ClubLoadAction(androidx.compose.runtime.MutableState joined, kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState loading, String eventId, androidx.compose.runtime.MutableState participantCount, androidx.compose.runtime.MutableState message) {
        this.variant = 1;
        this.stateA = joined;
        this.scope = scope;
        this.client = client;
        this.stateB = loading;
        this.clubId = eventId;
        this.stateC = participantCount;
        this.stateD = message;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> JoinRequestSenderKt.JoinRequestSender(this.client, this.stateA, this.stateB, this.stateC, this.stateD, this.clubId, (kotlin.coroutines.Continuation) c));
                return kotlin.Unit.INSTANCE;
            default:
                // Example: joined true at the tap starts a leave, and joined false starts a join.
                // A null value throws NullPointerException when unboxed.
                if (((Boolean) this.stateA.getValue()).booleanValue()) {
                    kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                    io.github.jan.supabase.SupabaseClient supabaseClient = this.client;
                    androidx.compose.runtime.MutableState loadingState = this.stateB;
                    androidx.compose.runtime.MutableState joinedState = this.stateA;
                    androidx.compose.runtime.MutableState countState = this.stateC;
                    androidx.compose.runtime.MutableState messageState = this.stateD;
                    // A new EventLeaveCoroutine is built inside the lambda, so every launch works
                    // on its own instance.
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new EventLeaveCoroutine(supabaseClient, loadingState, this.clubId, joinedState, countState, messageState).leave((kotlin.coroutines.Continuation) c));
                } else {
                    kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                    io.github.jan.supabase.SupabaseClient supabaseClient = this.client;
                    androidx.compose.runtime.MutableState loadingState = this.stateB;
                    androidx.compose.runtime.MutableState joinedState = this.stateA;
                    androidx.compose.runtime.MutableState countState = this.stateC;
                    // joinEvent takes loading before joined, the reverse of EventLeaveCoroutine's
                    // argument order, with the message state and event id last.
                    kotlin.jvm.functions.Function2<Object, Object, Object> action = (s, c) -> EventJoinActionKt.joinEvent(supabaseClient, loadingState, joinedState, countState, this.stateD, this.clubId, (kotlin.coroutines.Continuation) c);
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

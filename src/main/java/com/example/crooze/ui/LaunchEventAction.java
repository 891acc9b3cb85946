/*
 * Creates a club event from form input in a coroutine. invoke launches on the captured scope and
 * returns at once. The coroutine builds a CreateClubEventAction from the stored client, club id,
 * callback and fourteen MutableState holders, then runs it with the launch's continuation. The
 * action receives the state holders themselves rather than snapshots of their values, and it is
 * built when the coroutine runs.
 */
package com.example.crooze.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches a CreateClubEventAction coroutine in scope. Both variant branches build the identical
 * coroutine from the same fields, so the variant value does not change behaviour.
 */
public final class LaunchEventAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final io.github.jan.supabase.SupabaseClient client;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState limitEnabled;
    public final androidx.compose.runtime.MutableState participantLimit;
    public final androidx.compose.runtime.MutableState priceEnabled;
    public final androidx.compose.runtime.MutableState minPrice;
    public final androidx.compose.runtime.MutableState maxPrice;
    /**
     * Forwarded as the seventh state. Unlike LaunchFormAction, this class does not set it before
     * launching.
     */
    public final androidx.compose.runtime.MutableState isLoading;
    /**
     * A plain String held in a final field, unlike the state fields around it, so it stays fixed
     * for the life of this instance.
     */
    public final String clubId;
    /**
     * Forwarded into CreateClubEventAction; this class never calls it.
     */
    public final Function0 onCreated;
    public final androidx.compose.runtime.MutableState title;
    public final androidx.compose.runtime.MutableState description;
    public final androidx.compose.runtime.MutableState location;
    public final androidx.compose.runtime.MutableState date;
    public final androidx.compose.runtime.MutableState time;
    public final androidx.compose.runtime.MutableState tags;
    public final androidx.compose.runtime.MutableState isPublic;

    /**
     * variant comes last, after the fourteen states. The states are forwarded in this order, with
     * clubId and onCreated inserted between the seventh and the eighth. Reordering parameters here
     * must be mirrored in the CreateClubEventAction call.
     */
    public LaunchEventAction(CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState limitEnabled, androidx.compose.runtime.MutableState participantLimit, androidx.compose.runtime.MutableState priceEnabled, androidx.compose.runtime.MutableState minPrice, androidx.compose.runtime.MutableState maxPrice, androidx.compose.runtime.MutableState isLoading, String clubId, Function0 onCreated, androidx.compose.runtime.MutableState title, androidx.compose.runtime.MutableState description, androidx.compose.runtime.MutableState location, androidx.compose.runtime.MutableState date, androidx.compose.runtime.MutableState time, androidx.compose.runtime.MutableState tags, androidx.compose.runtime.MutableState isPublic, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.client = client;
        this.errorMessage = errorMessage;
        this.limitEnabled = limitEnabled;
        this.participantLimit = participantLimit;
        this.priceEnabled = priceEnabled;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.isLoading = isLoading;
        this.clubId = clubId;
        this.onCreated = onCreated;
        this.title = title;
        this.description = description;
        this.location = location;
        this.date = date;
        this.time = time;
        this.tags = tags;
        this.isPublic = isPublic;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The lambda ignores its scope argument s and passes only the continuation c to
                // invoke. EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the coroutine right away, so invoke returns
                // before the event exists. A fresh CreateClubEventAction is built inside each
                // launched coroutine, so repeated invokes run as separate, independent coroutines.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new CreateClubEventAction(this.client, this.errorMessage, this.limitEnabled, this.participantLimit, this.priceEnabled, this.minPrice, this.maxPrice, this.isLoading, this.clubId, this.onCreated, this.title, this.description, this.location, this.date, this.time, this.tags, this.isPublic).invoke((kotlin.coroutines.Continuation) c));
                break;
            default:
                // Same call as case 0. Any edit to the argument list must be made in both branches
                // to keep them in step.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new CreateClubEventAction(this.client, this.errorMessage, this.limitEnabled, this.participantLimit, this.priceEnabled, this.minPrice, this.maxPrice, this.isLoading, this.clubId, this.onCreated, this.title, this.description, this.location, this.date, this.time, this.tags, this.isPublic).invoke((kotlin.coroutines.Continuation) c));
                break;
        }
        // The returned Unit says nothing about the launched job; failures arise inside the
        // coroutine, not in the caller of invoke.
        return Unit.INSTANCE;
    }
}

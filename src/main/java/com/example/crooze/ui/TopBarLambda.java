/*
 * Click handler that submits the event form in the background. invoke launches a coroutine in
 * scope, builds a SubmitEventCoroutine there from the client, form states, map state, eventId and
 * onFinished, and calls submit. The object only holds references to states owned by the caller.
 * invoke returns once the coroutine is launched, not when submission ends.
 */
package com.example.crooze.ui;

import com.google.android.gms.maps.model.LatLng;

public final class TopBarLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableState dateState;
    public final androidx.compose.runtime.MutableState descriptionState;
    public final androidx.compose.runtime.MutableState hasLocationState;
    public final androidx.compose.runtime.MutableState latitudeState;
    public final androidx.compose.runtime.MutableState limitEnabledState;
    public final androidx.compose.runtime.MutableState locationState;
    public final androidx.compose.runtime.MutableState longitudeState;
    public final com.google.maps.android.compose.CameraPositionState mapCamera;
    public final androidx.compose.runtime.MutableState messageState;
    public final LatLng pickedLatLng;
    public final com.google.maps.android.compose.MarkerState markerState;
    public final androidx.compose.runtime.MutableState loadingState;
    /**
     * eventId goes to SubmitEventCoroutine between messageState and pickedLatLng, while this
     * constructor takes it right after latitudeState.
     */
    public final String eventId;
    public final androidx.compose.runtime.MutableState participantLimitState;
    public final androidx.compose.runtime.MutableState tagsState;
    public final androidx.compose.runtime.MutableState timeState;
    public final androidx.compose.runtime.MutableState titleState;
    /**
     * invoke never calls onFinished itself; it only passes it to SubmitEventCoroutine.
     */
    public final kotlin.jvm.functions.Function0 onFinished;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final io.github.jan.supabase.SupabaseClient client;

    /**
     * Fourteen parameters share type MutableState, so passing two of them in swapped positions
     * still compiles but mixes the states.
     */
    public TopBarLambda(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState descriptionState, androidx.compose.runtime.MutableState locationState, androidx.compose.runtime.MutableState tagsState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState dateState, androidx.compose.runtime.MutableState timeState, androidx.compose.runtime.MutableState latitudeState, String eventId, kotlin.jvm.functions.Function0 onFinished, androidx.compose.runtime.MutableState longitudeState, androidx.compose.runtime.MutableState hasLocationState, androidx.compose.runtime.MutableState limitEnabledState, androidx.compose.runtime.MutableState participantLimitState, com.google.maps.android.compose.MarkerState markerState, LatLng pickedLatLng, com.google.maps.android.compose.CameraPositionState mapCamera, int variant) {
        // Fields are assigned in this constructor's parameter order, which differs from
        // SubmitEventCoroutine's. The mapping between the two is fixed only in invoke.
        this.variant = variant;
        this.scope = scope;
        this.client = client;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.locationState = locationState;
        this.tagsState = tagsState;
        this.loadingState = loadingState;
        this.messageState = messageState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.latitudeState = latitudeState;
        this.eventId = eventId;
        this.onFinished = onFinished;
        this.longitudeState = longitudeState;
        this.hasLocationState = hasLocationState;
        this.limitEnabledState = limitEnabledState;
        this.participantLimitState = participantLimitState;
        this.markerState = markerState;
        this.pickedLatLng = pickedLatLng;
        this.mapCamera = mapCamera;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value launch the same coroutine, so variant does not change
        // what is submitted.
        switch (this.variant) {
            case 0:
                // The positional order of arguments here must match SubmitEventCoroutine's
                // parameters. The context and start passed to launch are the same in both
                // branches.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new SubmitEventCoroutine(this.client, this.titleState, this.descriptionState, this.locationState, this.participantLimitState, this.dateState, this.timeState, this.hasLocationState, this.markerState, this.tagsState, this.limitEnabledState, this.loadingState, this.messageState, this.eventId, this.pickedLatLng, this.onFinished, this.latitudeState, this.longitudeState, this.mapCamera).submit((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c));
                break;
            default:
                // Calling invoke twice launches two independent coroutines, each with its own
                // SubmitEventCoroutine over the same states.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new SubmitEventCoroutine(this.client, this.titleState, this.descriptionState, this.locationState, this.participantLimitState, this.dateState, this.timeState, this.hasLocationState, this.markerState, this.tagsState, this.limitEnabledState, this.loadingState, this.messageState, this.eventId, this.pickedLatLng, this.onFinished, this.latitudeState, this.longitudeState, this.mapCamera).submit((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c));
                break;
        }
        // Returns kotlin.Unit.INSTANCE for every variant.
        return kotlin.Unit.INSTANCE;
    }
}

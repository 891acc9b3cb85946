/*
 * Composable content callback for the event creation screen. It builds three slot lambdas and
 * passes them to U.w_2.c: a title slot from eventId, a slot from navigationAction, and a body from
 * EventsScreenContent. The body receives the scope, client, map state, eventId, onAction and all
 * thirteen form states held here. The object only stores references, so every MutableState stays
 * owned by the caller, and writes made in the body are seen wherever else those states are read.
 */
package com.example.crooze.ui;

import com.google.android.gms.maps.model.LatLng;

/**
 * Two-argument callback that wraps three content blocks with rememberComposableLambda and passes them to U.w_2.c.
 */
public final class CreateEventContent implements kotlin.jvm.functions.Function2 {
    /**
     * eventId is used twice in invoke: as the text given to TextLabelContent and as an argument of
     * EventsScreenContent, so both sections show the same value.
     */
    public final String eventId;
    public final kotlin.jvm.functions.Function0 navigationAction;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final io.github.jan.supabase.SupabaseClient client;
    public final com.google.maps.android.compose.MarkerState pickedLocation;
    public final LatLng pickedLatLng;
    public final com.google.maps.android.compose.CameraPositionState mapCamera;
    /**
     * onAction and navigationAction are only forwarded; this class never invokes them itself.
     */
    public final kotlin.jvm.functions.Function0 onAction;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState descriptionState;
    public final androidx.compose.runtime.MutableState locationState;
    public final androidx.compose.runtime.MutableState tagsState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState dateState;
    public final androidx.compose.runtime.MutableState timeState;
    public final androidx.compose.runtime.MutableState latitudeState;
    public final androidx.compose.runtime.MutableState longitudeState;
    public final androidx.compose.runtime.MutableState hasLocationState;
    public final androidx.compose.runtime.MutableState limitEnabledState;
    public final androidx.compose.runtime.MutableState participantLimitState;
    public final androidx.compose.runtime.MutableState messageState;

    /**
     * Twenty-one positional parameters, thirteen of type MutableState. The caller's order must match
     * exactly, because swapped states still compile.
     */
    public CreateEventContent(String eventId, kotlin.jvm.functions.Function0 navigationAction, kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, com.google.maps.android.compose.MarkerState pickedLocation, LatLng pickedLatLng, com.google.maps.android.compose.CameraPositionState mapCamera, kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState descriptionState,
            androidx.compose.runtime.MutableState locationState, androidx.compose.runtime.MutableState tagsState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState dateState, androidx.compose.runtime.MutableState timeState, androidx.compose.runtime.MutableState latitudeState, androidx.compose.runtime.MutableState longitudeState, androidx.compose.runtime.MutableState hasLocationState, androidx.compose.runtime.MutableState limitEnabledState, androidx.compose.runtime.MutableState participantLimitState,
            androidx.compose.runtime.MutableState messageState) {
        // Each argument is stored as given in the field of the same name. Nothing is validated, so
        // null references are kept and only fail where they are later used.
        this.eventId = eventId;
        this.navigationAction = navigationAction;
        this.scope = scope;
        this.client = client;
        this.pickedLocation = pickedLocation;
        this.pickedLatLng = pickedLatLng;
        this.mapCamera = mapCamera;
        this.onAction = onAction;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.locationState = locationState;
        this.tagsState = tagsState;
        this.loadingState = loadingState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.hasLocationState = hasLocationState;
        this.limitEnabledState = limitEnabledState;
        this.participantLimitState = participantLimitState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a boxed Integer. Any other type makes the cast throw
        // ClassCastException, and a null p2 throws on unboxing.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        // Same check as the other content callbacks: changed & 1, and whether (changed & 3) != 2.
        // When it is false, only composer.skipToGroupEnd() runs.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            String eventId = this.eventId;
            // Each rememberComposableLambda block gets its own fixed int key: -216463086, -1584923696 and
            // -1644167033. eventId goes to TextLabelContent with 7 and is passed again to
            // EventsScreenContent.
            androidx.compose.runtime.internal.ComposableLambda titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-216463086, true, new TextLabelContent(eventId, 7), composer, 0);
            // rememberComposableLambda stores each wrapper in the composition under its key. Later
            // recompositions reuse the same ComposableLambda object and only swap the block it
            // calls.
            androidx.compose.runtime.internal.ComposableLambda navigationContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1584923696, true, ScreenSectionContentKt.ScreenSectionContent(this.navigationAction, 5), composer, 0);
            // The body's block is rebuilt from EventsScreenContent on every composition that
            // reaches here, so it always reflects the current field values. Its argument order
            // must match EventsScreenContent's parameters: most of them are MutableState, and a
            // swap would still compile.
            U.w_2.c(titleContent, null, navigationContent,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1644167033, true, EventsScreenContentKt.EventsScreenContent(this.scope, this.client, eventId, this.pickedLocation, this.pickedLatLng, this.mapCamera, this.onAction, this.titleState, this.descriptionState, this.locationState, this.tagsState, this.loadingState, this.dateState, this.timeState, this.latitudeState, this.longitudeState, this.hasLocationState, this.limitEnabledState, this.participantLimitState, this.messageState), composer, 0), 0.0F, null,
                    null, composer, 3462, 242);
        }
        else {
            // When skipped, no slot lambda is rebuilt and U.w_2.c is not called, so the screen
            // keeps its previous content.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

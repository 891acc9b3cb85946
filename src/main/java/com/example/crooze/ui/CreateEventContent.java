package com.example.crooze.ui;

import com.google.android.gms.maps.model.LatLng;

/**
 * Two-argument callback that wraps three content blocks with f0.e_2.d and passes them to U.w_2.c.
 */
public final class CreateEventContent implements a5.n_2 {
    public final String text;
    public final a5.a_2 navigationAction;
    public final A6.C_2 scope;
    public final D3.d_2 client;
    public final z3.b0_2 pickedLocation;
    public final LatLng pickedLatLng;
    public final z3.g_2 mapCamera;
    public final a5.a_2 onAction;
    public final X.b0_2 titleState;
    public final X.b0_2 descriptionState;
    public final X.b0_2 locationState;
    public final X.b0_2 tagsState;
    public final X.b0_2 pickedLocationState;
    public final X.b0_2 dateState;
    public final X.b0_2 timeState;
    public final X.b0_2 latitudeState;
    public final X.b0_2 longitudeState;
    public final X.b0_2 hasLocationState;
    public final X.b0_2 limitEnabledState;
    public final X.b0_2 participantLimitState;
    public final X.b0_2 tagInputState;
    public final X.b0_2 mapCameraState;

    /**
     * Twenty-two positional parameters, fourteen of type X.b0_2. The caller's order must match
     * exactly, because swapped states still compile.
     */
    public CreateEventContent(String text, a5.a_2 navigationAction, A6.C_2 scope, D3.d_2 client, z3.b0_2 pickedLocation, LatLng pickedLatLng, z3.g_2 mapCamera, a5.a_2 onAction, X.b0_2 titleState, X.b0_2 descriptionState,
            X.b0_2 locationState, X.b0_2 tagsState, X.b0_2 pickedLocationState, X.b0_2 dateState, X.b0_2 timeState, X.b0_2 latitudeState, X.b0_2 longitudeState, X.b0_2 hasLocationState, X.b0_2 limitEnabledState, X.b0_2 participantLimitState,
            X.b0_2 tagInputState, X.b0_2 mapCameraState) {
        this.text = text;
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
        this.pickedLocationState = pickedLocationState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.hasLocationState = hasLocationState;
        this.limitEnabledState = limitEnabledState;
        this.participantLimitState = participantLimitState;
        this.tagInputState = tagInputState;
        this.mapCameraState = mapCameraState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        X.t_2 composer = (X.t_2) p1;
        int changed = (Integer) p2;
        // Same check as the other content callbacks: changed & 1, and whether (changed & 3) != 2.
        // When it is false, only composer.V() runs.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            String str = this.text;
            // Each f0.e_2.d block gets its own fixed int key: -216463086, -1584923696 and
            // -1644167033. text goes to TextLabelContent with 7 and is passed again to
            // EventsScreenContent.
            f0.d_2 titleContent = f0.e_2.d(-216463086, new TextLabelContent(str, 7), composer);
            f0.d_2 navigationContent = f0.e_2.d(-1584923696, new ScreenSectionContent(5, this.navigationAction), composer);
            // Null and 0.0F fill the unused positional slots. 3462 and 242 are fixed int flags
            // passed together with the composer.
            U.w_2.c(titleContent, null, navigationContent,
                    f0.e_2.d(-1644167033,
                    new EventsScreenContent(this.scope, this.client, str, this.pickedLocation, this.pickedLatLng, this.mapCamera, this.onAction, this.titleState, this.descriptionState, this.locationState, this.tagsState, this.pickedLocationState, this.dateState, this.timeState, this.latitudeState, this.longitudeState, this.hasLocationState, this.limitEnabledState, this.participantLimitState, this.tagInputState, this.mapCameraState), composer), 0.0F, null,
                    null, composer, 3462, 242);
        }
        else {
            composer.V();
        }
        return L4.F_2.a;
    }
}

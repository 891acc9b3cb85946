package com.example.crooze.ui;

import com.google.android.gms.maps.model.LatLng;

/**
 * Zero-argument action picked by variant. Both branches build the same SubmitEventCoroutine from
 * the same captured fields, so variant 0 and any other value give the same result.
 */
public final class TopBarLambda implements a5.a_2 {
    public final int variant;
    public final X.b0_2 dateState;
    public final X.b0_2 descriptionState;
    public final X.b0_2 hasLocationState;
    public final X.b0_2 latitudeState;
    public final X.b0_2 limitEnabledState;
    public final X.b0_2 locationState;
    public final X.b0_2 longitudeState;
    public final z3.g_2 mapCamera;
    public final X.b0_2 mapCameraState;
    public final LatLng pickedLatLng;
    public final z3.b0_2 pickedLocation;
    public final X.b0_2 pickedLocationState;
    public final String pickedLocationInput;
    public final X.b0_2 participantLimitState;
    public final X.b0_2 tagsState;
    public final X.b0_2 timeState;
    public final X.b0_2 titleState;
    public final a5.a_2 onFinished;
    public final A6.C_2 scope;
    public final D3.d_2 client;

    /**
     * Parameter order differs from field order. Fourteen parameters share type X.b0_2, so passing
     * two of them in swapped positions still compiles but mixes the states.
     */
    public TopBarLambda(A6.C_2 scope, D3.d_2 client, X.b0_2 titleState, X.b0_2 descriptionState, X.b0_2 locationState, X.b0_2 tagsState, X.b0_2 pickedLocationState, X.b0_2 mapCameraState, X.b0_2 dateState, X.b0_2 timeState, X.b0_2 latitudeState, String pickedLocationInput, a5.a_2 onFinished, X.b0_2 longitudeState, X.b0_2 hasLocationState, X.b0_2 limitEnabledState, X.b0_2 participantLimitState, z3.b0_2 pickedLocation, LatLng pickedLatLng, z3.g_2 mapCamera, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.client = client;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.locationState = locationState;
        this.tagsState = tagsState;
        this.pickedLocationState = pickedLocationState;
        this.mapCameraState = mapCameraState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.latitudeState = latitudeState;
        this.pickedLocationInput = pickedLocationInput;
        this.onFinished = onFinished;
        this.longitudeState = longitudeState;
        this.hasLocationState = hasLocationState;
        this.limitEnabledState = limitEnabledState;
        this.participantLimitState = participantLimitState;
        this.pickedLocation = pickedLocation;
        this.pickedLatLng = pickedLatLng;
        this.mapCamera = mapCamera;
    }

    @Override
    public final Object invoke() {
        A6.C_2 coroutineScope;
        LatLng latLng;
        z3.g_2 camera;
        X.b0_2 cameraState;
        // Any variant other than 0 falls to default. When a field is added, update both
        // SubmitEventCoroutine calls to match.
        switch (this.variant) {
            case 0:
                coroutineScope = this.scope;
                latLng = this.pickedLatLng;
                camera = this.mapCamera;
                cameraState = this.mapCameraState;
                // The positional order of arguments here must match SubmitEventCoroutine's
                // parameters. The trailing null and the 3 passed to A6.F_2.w are the same in both
                // branches.
                A6.F_2.w(coroutineScope, null, new SubmitEventCoroutine(this.client, this.titleState, this.descriptionState, this.locationState, this.tagsState, this.pickedLocationState, cameraState, this.dateState, this.timeState, this.latitudeState, this.pickedLocationInput, this.onFinished, this.longitudeState, this.hasLocationState, this.limitEnabledState, this.participantLimitState, this.pickedLocation, latLng, camera, null), 3);
                break;
            default:
                coroutineScope = this.scope;
                D3.d_2 client = this.client;
                X.b0_2 titleState = this.titleState;
                X.b0_2 descriptionState = this.descriptionState;
                X.b0_2 locationState = this.locationState;
                X.b0_2 tagsState = this.tagsState;
                X.b0_2 pickedLocationState = this.pickedLocationState;
                cameraState = this.mapCameraState;
                X.b0_2 dateState = this.dateState;
                X.b0_2 timeState = this.timeState;
                X.b0_2 latitudeState = this.latitudeState;
                String str = this.pickedLocationInput;
                a5.a_2 onFinished = this.onFinished;
                X.b0_2 longitudeState = this.longitudeState;
                X.b0_2 hasLocationState = this.hasLocationState;
                X.b0_2 limitEnabledState = this.limitEnabledState;
                X.b0_2 participantLimitState = this.participantLimitState;
                z3.b0_2 pickedLocation = this.pickedLocation;
                latLng = this.pickedLatLng;
                camera = this.mapCamera;
                A6.F_2.w(coroutineScope, null, new SubmitEventCoroutine(client, titleState, descriptionState, locationState, tagsState, pickedLocationState, cameraState, dateState, timeState, latitudeState, str, onFinished, longitudeState, hasLocationState, limitEnabledState, participantLimitState, pickedLocation, latLng, camera, null), 3);
                break;
        }
        // Returns L4.F_2.a for every variant.
        return L4.F_2.a;
    }
}

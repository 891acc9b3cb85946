/*
 * Renders one of two screen bodies inside a Compose tree. invoke receives the composer and the
 * changed flags. When the body should run, it hands a title resource and two remembered composable
 * lambdas, a leading part and a main part, to U.w_2.c. The many MutableState holders are captured
 * once at construction and forwarded untouched into EventFormContent or MapTopBarContent, so each
 * child works on the caller's own state objects. Nothing in this class reads or writes those
 * states itself.
 */
package com.example.crooze.ui;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two top-bar bodies share this class. The first constructor sets variant 0: form title plus
 * EventFormContent. The second sets variant 1: map title plus MapTopBarContent. $currentTab,
 * $currentLocation and $fetchAction are typed Object because each constructor stores different
 * types in them.
 */
public final class EventContentComposable implements Function2 {
    /**
     * Set only by the constructors, to 0 for the form layout and 1 for the map layout. invoke
     * sends 0 to case 0 and every other value to the default branch, which casts for the map
     * layout.
     */
    public final int variant;
    public final CoroutineScope $scope;
    /**
     * Forwarded unchanged to whichever child body is built; this class never calls it.
     */
    public final io.github.jan.supabase.SupabaseClient $repository;
    public final Object $currentTab;
    public final Object $currentLocation;
    public final Object $fetchAction;
    /**
     * In variant 0 this goes to ActionContent as the leading part, but in variant 1 it goes into
     * MapTopBarContent, so its role depends on the variant.
     */
    public final Function0 $injectAction;
    public final androidx.compose.runtime.MutableState $updateAction;
    public final androidx.compose.runtime.MutableState $createAction;
    /**
     * This state is separate from $currentTab. Both are forwarded in variant 0, but only this one
     * is forwarded in variant 1.
     */
    public final androidx.compose.runtime.MutableState $currentTab$delegate;
    public final androidx.compose.runtime.MutableState $deleteAction;
    public final androidx.compose.runtime.MutableState $detailedPost;
    public final androidx.compose.runtime.MutableState $flags;
    public final androidx.compose.runtime.MutableState $isLoading;
    public final androidx.compose.runtime.MutableState $isRefreshing;
    public final androidx.compose.runtime.MutableState $liveData;
    public final androidx.compose.runtime.MutableState $liveEvents;
    public final androidx.compose.runtime.MutableState $newsPosts;
    public final androidx.compose.runtime.MutableState $pullAction;
    public final androidx.compose.runtime.MutableState $showEventForm;

    /**
     * In this constructor, $currentTab holds a String, $fetchAction a Function0 and
     * $currentLocation an androidx.compose.runtime.MutableState. Case 0 of invoke casts them back to exactly these types.
     */
    public EventContentComposable(Function0 injectAction, CoroutineScope scope, io.github.jan.supabase.SupabaseClient repository, String currentTab, Function0 fetchAction, androidx.compose.runtime.MutableState pullAction, androidx.compose.runtime.MutableState flags, androidx.compose.runtime.MutableState isRefreshing, androidx.compose.runtime.MutableState deleteAction, androidx.compose.runtime.MutableState updateAction, androidx.compose.runtime.MutableState newsPosts, androidx.compose.runtime.MutableState createAction, androidx.compose.runtime.MutableState liveEvents, androidx.compose.runtime.MutableState liveData, androidx.compose.runtime.MutableState detailedPost, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState showEventForm, androidx.compose.runtime.MutableState currentTabDelegate, androidx.compose.runtime.MutableState currentLocation) {
        this.variant = 0;
        this.$injectAction = injectAction;
        this.$scope = scope;
        this.$repository = repository;
        this.$currentTab = currentTab;
        this.$fetchAction = fetchAction;
        this.$pullAction = pullAction;
        this.$flags = flags;
        this.$isRefreshing = isRefreshing;
        this.$deleteAction = deleteAction;
        this.$updateAction = updateAction;
        this.$newsPosts = newsPosts;
        this.$createAction = createAction;
        this.$liveEvents = liveEvents;
        this.$liveData = liveData;
        this.$detailedPost = detailedPost;
        this.$isLoading = isLoading;
        this.$showEventForm = showEventForm;
        this.$currentTab$delegate = currentTabDelegate;
        this.$currentLocation = currentLocation;
    }

    /**
     * Here the same fields hold other types: $currentTab the LatLng, $currentLocation the com.google.maps.android.compose.CameraPositionState
     * and $fetchAction the com.google.maps.android.compose.MarkerState. Only case 1 casts them this way, so variant and constructor
     * must stay paired.
     */
    public EventContentComposable(CoroutineScope scope, io.github.jan.supabase.SupabaseClient repository, androidx.compose.runtime.MutableState pullAction, androidx.compose.runtime.MutableState flags, androidx.compose.runtime.MutableState isRefreshing, androidx.compose.runtime.MutableState deleteAction, androidx.compose.runtime.MutableState updateAction, androidx.compose.runtime.MutableState newsPosts, androidx.compose.runtime.MutableState createAction, androidx.compose.runtime.MutableState liveEvents, androidx.compose.runtime.MutableState liveData, androidx.compose.runtime.MutableState detailedPost, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState showEventForm, androidx.compose.runtime.MutableState currentTabDelegate, Function0 injectAction, LatLng latLng, com.google.maps.android.compose.CameraPositionState locationSettings, com.google.maps.android.compose.MarkerState locationCallback) {
        this.variant = 1;
        this.$scope = scope;
        this.$repository = repository;
        // The MarkerState lands in $fetchAction and the CameraPositionState in $currentLocation,
        // so in this variant the field names do not describe their contents.
        this.$fetchAction = locationCallback;
        this.$currentTab = latLng;
        this.$currentLocation = locationSettings;
        this.$injectAction = injectAction;
        this.$pullAction = pullAction;
        this.$flags = flags;
        this.$isRefreshing = isRefreshing;
        this.$deleteAction = deleteAction;
        this.$updateAction = updateAction;
        this.$newsPosts = newsPosts;
        this.$createAction = createAction;
        this.$liveEvents = liveEvents;
        this.$liveData = liveData;
        this.$detailedPost = detailedPost;
        this.$isLoading = isLoading;
        this.$showEventForm = showEventForm;
        this.$currentTab$delegate = currentTabDelegate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer cast is unchecked and sits before the switch, so both branches share it; a
        // non-Composer argument throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.variant) {
            case 0:
                int changed = ((Integer) changedArg).intValue();
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed 6 gives false, while 0, 1, 3 or 7 give true. The body is built
                // only when S returns true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Each rememberComposableLambda call carries its own integer key, so Compose
                    // keeps the two lambdas apart across recompositions. A new ActionContent and
                    // EventFormContent are allocated on every pass through this line. The String,
                    // Function0 and MutableState casts match what the form constructor stored.
                    U.w_2.c(IconResources.formTitle, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(114018401, true, new ActionContent(4, this.$injectAction), composer, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(434841112, true, new EventFormContent(this.$scope, this.$repository, (String) this.$currentTab, (Function0) this.$fetchAction, this.$pullAction, this.$flags, this.$isRefreshing, this.$deleteAction, this.$updateAction, this.$newsPosts, this.$createAction, this.$liveEvents, this.$liveData, this.$detailedPost, this.$isLoading, this.$showEventForm, this.$currentTab$delegate, (androidx.compose.runtime.MutableState) this.$currentLocation), composer, 0), 0.0f, null, null, composer, 3462, 242);
                } else {
                    // Taken when S returns false; no child lambdas are created or remembered on
                    // this pass.
                    composer.V();
                }
                break;
            default:
                // changedArg is cast again here because each branch reads it independently of the
                // other.
                int changed2 = ((Integer) changedArg).intValue();
                if (composer.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // The leading content is StaticTextContent(11, 0). Here $injectAction is
                    // passed into MapTopBarContent, with LatLng, com.google.maps.android.compose.CameraPositionState and com.google.maps.android.compose.MarkerState last.
                    U.w_2.c(IconResources.mapTitle, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1241626053, true, new StaticTextContent(11, (byte) 0), composer, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1655356974, true, new MapTopBarContent(this.$scope, this.$repository, this.$pullAction, this.$flags, this.$isRefreshing, this.$deleteAction, this.$updateAction, this.$newsPosts, this.$createAction, this.$liveEvents, this.$liveData, this.$detailedPost, this.$isLoading, this.$showEventForm, this.$currentTab$delegate, this.$injectAction, (LatLng) this.$currentTab, (com.google.maps.android.compose.CameraPositionState) this.$currentLocation, (com.google.maps.android.compose.MarkerState) this.$fetchAction), composer, 0), 0.0f, null, null, composer, 3462, 242);
                } else {
                    // Taken when S returns false in the map variant, mirroring case 0.
                    composer.V();
                }
                break;
        }
        // Both variants return Unit.INSTANCE, the value Kotlin expects from a function type with
        // no result.
        return Unit.INSTANCE;
    }
}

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
    public final int variant;
    public final CoroutineScope $scope;
    public final D3.d_2 $repository;
    public final Object $currentTab;
    public final Object $currentLocation;
    public final Object $fetchAction;
    public final Function0 $injectAction;
    public final X.b0_2 $updateAction;
    public final X.b0_2 $createAction;
    public final X.b0_2 $currentTab$delegate;
    public final X.b0_2 $deleteAction;
    public final X.b0_2 $detailedPost;
    public final X.b0_2 $flags;
    public final X.b0_2 $isLoading;
    public final X.b0_2 $isRefreshing;
    public final X.b0_2 $liveData;
    public final X.b0_2 $liveEvents;
    public final X.b0_2 $newsPosts;
    public final X.b0_2 $pullAction;
    public final X.b0_2 $showEventForm;

    /**
     * In this constructor, $currentTab holds a String, $fetchAction a Function0 and
     * $currentLocation an X.b0_2. Case 0 of invoke casts them back to exactly these types.
     */
    public EventContentComposable(Function0 injectAction, CoroutineScope scope, D3.d_2 repository, String currentTab, Function0 fetchAction, X.b0_2 pullAction, X.b0_2 flags, X.b0_2 isRefreshing, X.b0_2 deleteAction, X.b0_2 updateAction, X.b0_2 newsPosts, X.b0_2 createAction, X.b0_2 liveEvents, X.b0_2 liveData, X.b0_2 detailedPost, X.b0_2 isLoading, X.b0_2 showEventForm, X.b0_2 currentTabDelegate, X.b0_2 currentLocation) {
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
     * Here the same fields hold other types: $currentTab the LatLng, $currentLocation the z3.g_2
     * and $fetchAction the z3.b0_2. Only case 1 casts them this way, so variant and constructor
     * must stay paired.
     */
    public EventContentComposable(CoroutineScope scope, D3.d_2 repository, X.b0_2 pullAction, X.b0_2 flags, X.b0_2 isRefreshing, X.b0_2 deleteAction, X.b0_2 updateAction, X.b0_2 newsPosts, X.b0_2 createAction, X.b0_2 liveEvents, X.b0_2 liveData, X.b0_2 detailedPost, X.b0_2 isLoading, X.b0_2 showEventForm, X.b0_2 currentTabDelegate, Function0 injectAction, LatLng latLng, z3.g_2 locationSettings, z3.b0_2 locationCallback) {
        this.variant = 1;
        this.$scope = scope;
        this.$repository = repository;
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
        X.t_2 composer = (X.t_2) composerArg;
        switch (this.variant) {
            case 0:
                int changed = ((Integer) changedArg).intValue();
                // Drawing is skipped when the low two bits of changed equal 2, for example changed
                // 2 or 6.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // $injectAction goes to the ActionContent slot. The other fields follow
                    // EventFormContent's parameter order.
                    U.w_2.c(IconResources.formTitle, null, f0.e_2.d(114018401, new ActionContent(4, this.$injectAction), composer), f0.e_2.d(434841112, new EventFormContent(this.$scope, this.$repository, (String) this.$currentTab, (Function0) this.$fetchAction, this.$pullAction, this.$flags, this.$isRefreshing, this.$deleteAction, this.$updateAction, this.$newsPosts, this.$createAction, this.$liveEvents, this.$liveData, this.$detailedPost, this.$isLoading, this.$showEventForm, this.$currentTab$delegate, (X.b0_2) this.$currentLocation), composer), 0.0f, null, null, composer, 3462, 242);
                } else {
                    composer.V();
                }
                break;
            default:
                int changed2 = ((Integer) changedArg).intValue();
                if (composer.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // The leading content is StaticTextContent(11, 0). Here $injectAction is
                    // passed into MapTopBarContent, with LatLng, z3.g_2 and z3.b0_2 last.
                    U.w_2.c(IconResources.mapTitle, null, f0.e_2.d(1241626053, new StaticTextContent(11, (byte) 0), composer), f0.e_2.d(1655356974, new MapTopBarContent(this.$scope, this.$repository, this.$pullAction, this.$flags, this.$isRefreshing, this.$deleteAction, this.$updateAction, this.$newsPosts, this.$createAction, this.$liveEvents, this.$liveData, this.$detailedPost, this.$isLoading, this.$showEventForm, this.$currentTab$delegate, this.$injectAction, (LatLng) this.$currentTab, (z3.g_2) this.$currentLocation, (z3.b0_2) this.$fetchAction), composer), 0.0f, null, null, composer, 3462, 242);
                } else {
                    composer.V();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

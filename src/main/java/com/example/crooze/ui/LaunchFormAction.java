package com.example.crooze.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke marks loading and launches a ContentReloadCallback coroutine in scope.
 */
public final class LaunchFormAction implements Function0 {
    public final CoroutineScope $scope;
    public final X.b0_2 $loading;
    public final D3.d_2 $repository;
    public final String $eventId;
    public final X.b0_2 $firstState;
    public final X.b0_2 $secondState;
    public final X.b0_2 $thirdState;
    public final X.b0_2 $fourthState;

    public LaunchFormAction(CoroutineScope scope, D3.d_2 repository, X.b0_2 loading, X.b0_2 firstState, X.b0_2 secondState, X.b0_2 thirdState, X.b0_2 fourthState, String eventId) {
        this.$scope = scope;
        this.$loading = loading;
        this.$repository = repository;
        this.$eventId = eventId;
        this.$firstState = firstState;
        this.$secondState = secondState;
        this.$thirdState = thirdState;
        this.$fourthState = fourthState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // loading is set to true synchronously, before the coroutine starts. ContentReloadCallback
        // also receives loading; this class never sets it back.
        this.$loading.setValue(Boolean.TRUE);
        D3.d_2 repository = this.$repository;
        String eventId = this.$eventId;
        X.b0_2 loading = this.$loading;
        // ContentReloadCallback takes arguments in a different order: repository, null, the four
        // states, loading, then eventId last.
        ContentReloadCallback contentReloadCallback = new ContentReloadCallback(repository, null, this.$firstState, this.$secondState, this.$thirdState, this.$fourthState, loading, eventId);
        A6.F_2.w(this.$scope, null, contentReloadCallback, 3);
        return Unit.INSTANCE;
    }
}

package com.example.crooze.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke marks loading and launches a ContentReloadCallback coroutine in scope.
 */
public final class LaunchFormAction implements Function0 {
    public final CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $loading;
    public final io.github.jan.supabase.SupabaseClient $repository;
    public final String $eventId;
    public final androidx.compose.runtime.MutableState $firstState;
    public final androidx.compose.runtime.MutableState $secondState;
    public final androidx.compose.runtime.MutableState $thirdState;
    public final androidx.compose.runtime.MutableState $fourthState;

    public LaunchFormAction(CoroutineScope scope, io.github.jan.supabase.SupabaseClient repository, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, String eventId) {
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
        io.github.jan.supabase.SupabaseClient repository = this.$repository;
        String eventId = this.$eventId;
        androidx.compose.runtime.MutableState loading = this.$loading;
        // ContentReloadCallback takes arguments in a different order: repository, null, the four
        // states, loading, then eventId last.
        kotlin.jvm.functions.Function2<Object, Object, Object> contentReloadCallback = (s, c) -> ContentReloadCallbackKt.ContentReloadCallback(repository, this.$firstState, this.$secondState, this.$thirdState, this.$fourthState, loading, eventId, (kotlin.coroutines.Continuation) c);
        A6.F_2.w(this.$scope, null, contentReloadCallback, 3);
        return Unit.INSTANCE;
    }
}

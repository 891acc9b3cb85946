package com.example.crooze.ui;

/**
 * Launches ClubsMoreLoader in scope when no page is loading and more pages may come.
 */
public final class LaunchOnConditionLambda implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState hasMore;
    public final io.github.jan.supabase.SupabaseClient client;
    public final androidx.compose.runtime.MutableState page;
    public final androidx.compose.runtime.MutableState request;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.MutableState clubs;

    public LaunchOnConditionLambda(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState hasMore, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState page, androidx.compose.runtime.MutableState request, androidx.compose.runtime.MutableState query, androidx.compose.runtime.MutableState clubs) {
        this.scope = scope;
        this.loading = loading;
        this.hasMore = hasMore;
        this.client = client;
        this.page = page;
        this.request = request;
        this.query = query;
        this.clubs = clubs;
    }

    @Override
    public Object invoke() {
        // A load already in progress blocks a second launch, so repeated taps do not start
        // overlapping loaders.
        if (!((Boolean) loading.getValue()).booleanValue()) {
            // Nothing is launched once the last page has come.
            if (((Boolean) hasMore.getValue()).booleanValue()) {
                // The loader receives the state holders themselves, not their current values, so
                // it can both read and update loading, hasMore and the list.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new ClubsMoreLoader(
                                client,
                                page,
                                request,
                                query,
                                loading,
                                clubs,
                                hasMore
                        ).load((kotlin.coroutines.Continuation) c));
            }
        }
        // Unit is returned whether or not a loader was started.
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Load-more action for a paged, filtered event list. When invoked it launches loadMoreEventsJob
 * only if loadingMoreState is false and hasMoreState is true; otherwise it does nothing. The job
 * gets the client, the page and request states, the query, tags and date filter states, the
 * loading flag, the event list and hasMoreState.
 */
package com.example.crooze.ui;

public final class ClubLoadEffect implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loadingMoreState;
    public final androidx.compose.runtime.MutableState hasMoreState;
    public final io.github.jan.supabase.SupabaseClient client;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState requestState;
    public final androidx.compose.runtime.MutableState queryState;
    public final androidx.compose.runtime.MutableState tagsState;
    public final androidx.compose.runtime.MutableState dateState;
    public final androidx.compose.runtime.MutableState eventsState;

    public ClubLoadEffect(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loadingMoreState, androidx.compose.runtime.MutableState hasMoreState, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState requestState, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState tagsState, androidx.compose.runtime.MutableState dateState, androidx.compose.runtime.MutableState eventsState) {
        this.scope = scope;
        this.loadingMoreState = loadingMoreState;
        this.hasMoreState = hasMoreState;
        this.client = client;
        this.pageState = pageState;
        this.requestState = requestState;
        this.queryState = queryState;
        this.tagsState = tagsState;
        this.dateState = dateState;
        this.eventsState = eventsState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState loadingMore = this.loadingMoreState;
        // Only start loading more when not already loading and more data is available.
        if (!((Boolean) loadingMore.getValue()).booleanValue() && ((Boolean) this.hasMoreState.getValue()).booleanValue()) {
            // Worked case: loadingMore false and hasMore true launches one job, while loadingMore
            // true or hasMore false returns Unit at once. Both states must hold non-null Booleans,
            // since they are unboxed.
            androidx.compose.runtime.MutableState query = this.queryState;
            androidx.compose.runtime.MutableState tags = this.tagsState;
            androidx.compose.runtime.MutableState date = this.dateState;
            androidx.compose.runtime.MutableState events = this.eventsState;
            io.github.jan.supabase.SupabaseClient supabaseClient = this.client;
            // The MutableState holders themselves are captured, not their current values, so the
            // job reads page, query, tags and date as they are when it runs.
            kotlin.jvm.functions.Function2<Object, Object, Object> action = (s, c) -> LoadMoreEventsJobKt.loadMoreEventsJob(supabaseClient, this.pageState, this.requestState, query, tags, date, loadingMore, events, this.hasMoreState, (kotlin.coroutines.Continuation) c);
            // launch returns at once; invoke does not wait for the page to load.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
        }
        return kotlin.Unit.INSTANCE;
    }
}

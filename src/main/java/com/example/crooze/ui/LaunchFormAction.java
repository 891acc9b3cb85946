/*
 * Reloads a club's post list. invoke first marks loading as true on the calling thread. It then
 * launches ContentReloadCallback on the captured scope with the client, the club id and the page,
 * posts, hasMore, lastPageSize and loading states, and returns without waiting.
 */
package com.example.crooze.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchFormAction implements Function0 {
    public final CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loading;
    public final io.github.jan.supabase.SupabaseClient client;
    public final String clubId;
    public final androidx.compose.runtime.MutableState page;
    public final androidx.compose.runtime.MutableState posts;
    public final androidx.compose.runtime.MutableState hasMore;
    public final androidx.compose.runtime.MutableState lastPageSize;

    public LaunchFormAction(CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState page, androidx.compose.runtime.MutableState posts, androidx.compose.runtime.MutableState hasMore, androidx.compose.runtime.MutableState lastPageSize, String clubId) {
        this.scope = scope;
        this.loading = loading;
        this.client = client;
        this.clubId = clubId;
        this.page = page;
        this.posts = posts;
        this.hasMore = hasMore;
        this.lastPageSize = lastPageSize;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Setting the flag before launch means readers of loading see it at once, even before the
        // coroutine is scheduled. The same loading state is also handed to the callback.
        this.loading.setValue(Boolean.TRUE);
        // The argument order differs from the constructor: loading moves from third place to
        // sixth, after lastPageSize. The scope argument s is ignored, and only the continuation c
        // is passed on.
        kotlin.jvm.functions.Function2<Object, Object, Object> contentReloadCallback = (s, c) -> ContentReloadCallbackKt.ContentReloadCallback(this.client, this.page, this.posts, this.hasMore, this.lastPageSize, this.loading, this.clubId, (kotlin.coroutines.Continuation) c);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, contentReloadCallback);
        return Unit.INSTANCE;
    }
}

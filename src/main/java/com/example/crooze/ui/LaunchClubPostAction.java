/*
 * Refreshes one club post in the background. invoke launches a coroutine on the stored scope that
 * calls postRefreshJob with the client, the ClubPostRow and the posts state, then returns Unit
 * without waiting for it.
 */
package com.example.crooze.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchClubPostAction implements Function0 {
    public final CoroutineScope scope;
    public final ClubPostRow post;
    public final androidx.compose.runtime.MutableState posts;
    public final io.github.jan.supabase.SupabaseClient client;

    public LaunchClubPostAction(CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, ClubPostRow post, androidx.compose.runtime.MutableState posts) {
        this.scope = scope;
        this.client = client;
        this.post = post;
        this.posts = posts;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The lambda ignores its scope argument s. Only the continuation c reaches postRefreshJob,
        // as its last argument.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> PostRefreshJobKt.postRefreshJob(this.client, this.post, this.posts, (kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }
}

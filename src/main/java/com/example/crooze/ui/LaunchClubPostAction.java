package com.example.crooze.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke launches a new PostRefreshJob for post in scope. Unlike LaunchPostAction, no post id
 * is passed.
 */
public final class LaunchClubPostAction implements Function0 {
    public final CoroutineScope $scope;
    public final ClubPostRow $post;
    public final androidx.compose.runtime.MutableState $pending;
    public final io.github.jan.supabase.SupabaseClient $repository;

    public LaunchClubPostAction(CoroutineScope scope, io.github.jan.supabase.SupabaseClient repository, ClubPostRow post, androidx.compose.runtime.MutableState pending) {
        this.$scope = scope;
        this.$repository = repository;
        this.$post = post;
        this.$pending = pending;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ClubPostRow post = this.$post;
        androidx.compose.runtime.MutableState pending = this.$pending;
        io.github.jan.supabase.SupabaseClient repository = this.$repository;
        CoroutineScope scope = this.$scope;
        A6.F_2.w(scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> PostRefreshJobKt.postRefreshJob(repository, post, pending, (kotlin.coroutines.Continuation) c), 3);
        return Unit.INSTANCE;
    }
}

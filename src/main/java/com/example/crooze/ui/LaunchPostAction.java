package com.example.crooze.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke launches a new ClubPostRowUpdate coroutine in scope and returns without waiting for
 * it. Repeated clicks start separate coroutines.
 */
public final class LaunchPostAction implements Function0 {
    public final CoroutineScope $scope;
    public final ClubPostRow $post;
    public final X.b0_2 $pending;
    public final D3.d_2 $repository;
    public final String $postId;

    public LaunchPostAction(CoroutineScope scope, D3.d_2 repository, String postId, ClubPostRow post, X.b0_2 pending) {
        this.$scope = scope;
        this.$repository = repository;
        this.$postId = postId;
        this.$post = post;
        this.$pending = pending;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String postId = this.$postId;
        ClubPostRow post = this.$post;
        X.b0_2 pending = this.$pending;
        D3.d_2 repository = this.$repository;
        CoroutineScope scope = this.$scope;
        A6.F_2.w(scope, null, new ClubPostRowUpdate(repository, postId, post, pending, null), 3);
        return Unit.INSTANCE;
    }
}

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
    public final X.b0_2 $pending;
    public final D3.d_2 $repository;

    public LaunchClubPostAction(CoroutineScope scope, D3.d_2 repository, ClubPostRow post, X.b0_2 pending) {
        this.$scope = scope;
        this.$repository = repository;
        this.$post = post;
        this.$pending = pending;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ClubPostRow post = this.$post;
        X.b0_2 pending = this.$pending;
        D3.d_2 repository = this.$repository;
        CoroutineScope scope = this.$scope;
        A6.F_2.w(scope, null, new PostRefreshJob(repository, post, pending, null), 3);
        return Unit.INSTANCE;
    }
}

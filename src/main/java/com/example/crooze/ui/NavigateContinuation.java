package com.example.crooze.ui;

/**
 * The continuation of loadClubPosts' state machine in the recovered build (the club space's page of posts:
 * client, club id, offset, limit; nothing stays live across its one suspension).
 */
public final class NavigateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public NavigateContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption of navigate; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return ClubPostsKt.loadClubPosts(null, null, 0, 0, this);
    }
}

package com.example.crooze.ui;

/**
 * The continuation of loadClubPosts' state machine (the club space's page of posts:
 * client, club id, offset, limit; nothing stays live across its one suspension).
 */
public final class LoadClubPostsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public LoadClubPostsContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption of loadClubPosts; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return ClubPostsKt.loadClubPosts(null, null, 0, 0, this);
    }
}

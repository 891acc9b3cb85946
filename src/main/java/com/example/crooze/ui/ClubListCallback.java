/*
 * Composable content that forwards one list's state to ActionBarComponent. Variant 0 calls
 * EventListContent and any other variant calls ClubListContent, each with the same items, three
 * flags, and load-more and item-click callbacks in the same order. The incoming changed value is
 * unboxed but not passed on; both calls receive updateChangedFlags(1) instead.
 */
package com.example.crooze.ui;

import java.util.List;

public final class ClubListCallback implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * A raw List passed through unchanged; its element type is whatever the chosen content
     * function expects.
     */
    public final List items;
    public final boolean loading;
    /**
     * The three boolean flags are forwarded by position, so their meaning is set by the called
     * function's parameters.
     */
    public final boolean loadingMoreOrError;
    public final boolean errorOrHasMore;
    public final kotlin.jvm.functions.Function0 onLoadMore;
    public final kotlin.jvm.functions.Function1 onItemClick;

    /**
     * variant 0 draws the event list and any other value the club list. flags is not
     * stored.
     */
    public ClubListCallback(List items, boolean loading, boolean loadingMoreOrError, boolean errorOrHasMore, kotlin.jvm.functions.Function0 onLoadMore, kotlin.jvm.functions.Function1 onItemClick, int flags, int variant) {
        this.variant = variant;
        this.items = items;
        this.loading = loading;
        this.loadingMoreOrError = loadingMoreOrError;
        this.errorOrHasMore = errorOrHasMore;
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The variant is fixed at construction, so one instance always draws the same kind of
        // list.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                ActionBarComponent.EventListContent(this.items, this.loading, this.loadingMoreOrError, this.errorOrHasMore, this.onLoadMore, this.onItemClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                ActionBarComponent.ClubListContent(this.items, this.loading, this.loadingMoreOrError, this.errorOrHasMore, this.onLoadMore, this.onItemClick, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Renders one cell of a lazy list of clubs or events and can ask for the next page. invoke looks
 * up the item at the given index in items and uses the change flags to decide whether the cell may
 * be skipped. It then keeps a click action in the composer's remembered slots and draws the card.
 * When the item equals the last of loadedItems, hasMore is set and loading is not, it also
 * registers onLoadMore as a SideEffect. Every field is final and set once in the constructor, so
 * each instance renders with one fixed snapshot of these values.
 */
package com.example.crooze.ui;

import com.example.crooze.model.Club;
import com.example.crooze.model.Event;

import java.util.List;

/**
 * The content of one lazy list item: with kind == 0 a club card, otherwise an event card; the last
 * of loadedItems also runs onLoadMore as a side effect while more pages may come and no load runs.
 */
public final class ClubEventListRenderer implements kotlin.jvm.functions.Function4 {
    public final int kind;
    /**
     * Looked up by the index argument of invoke; an index outside its bounds makes get throw.
     */
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    /**
     * Only its last element is read, to pick the item whose rendering triggers onLoadMore; an
     * empty list never triggers it.
     */
    public final List loadedItems;
    public final boolean hasMore;
    public final boolean loading;
    public final kotlin.jvm.functions.Function0 onLoadMore;

    /**
     * kind must match the element type stored in items.
     */
    public ClubEventListRenderer(List items, kotlin.jvm.functions.Function1 onItemClick, List loadedItems, boolean hasMore, boolean loading, kotlin.jvm.functions.Function0 onLoadMore, int kind) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
        this.loadedItems = loadedItems;
        this.hasMore = hasMore;
        this.loading = loading;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int modifiedChangedFlags;
        // kind 0 takes the club path; every other value, not only 1, takes the event path.
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemsIndexed = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int modifiedFlags = ((Number) changedArg).intValue();
                // Bits 6 of the incoming flags carry what the caller knows about the scope; when
                // both are clear the composer is asked, adding 4 for a changed scope and 2 for an
                // unchanged one.
                if ((modifiedFlags & 6) == 0) {
                    modifiedChangedFlags = modifiedFlags;
                    modifiedChangedFlags |= composer.changed(itemsIndexed) ? 4 : 2;
                } else {
                    modifiedChangedFlags = modifiedFlags;
                }
                // The index is handled the same way in bits 48, adding 32 when changed and 16 when
                // unchanged.
                if ((modifiedFlags & 48) == 0) {
                    modifiedChangedFlags |= composer.changed(index) ? 32 : 16;
                }
                // Skipping needs bits 2, 16 and 128 set, bit 1 clear and a skipping composer.
                // Example: caller flags 0 with scope and index unchanged give 2 | 16 = 18, and 18
                // & 147 = 18, so the body runs; caller flags 128 give 146 and allow a skip.
                if (((modifiedChangedFlags & 147) != 146 || !composer.getSkipping())) {
                    Club club = (Club) this.items.get(index);
                    // Outer group around the card, closed by the second endReplaceGroup below.
                    composer.startReplaceGroup(-586245150);
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    kotlin.jvm.functions.Function1 clubClickHandler = this.onItemClick;
                    boolean handlerChanged = composer.changed(clubClickHandler);
                    boolean clubChanged = composer.changedInstance(club);
                    // The slot holds the click action from the previous composition; the Empty
                    // marker means nothing has been stored yet.
                    Object clickAction = composer.rememberedValue();
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();

                    // Otherwise the stored action instance is reused unchanged across
                    // recompositions.
                    if (handlerChanged || clubChanged || clickAction == emptyMarker) {
                        clickAction = new D5.ClickAction(clubClickHandler, 8, club);
                        composer.updateRememberedValue(clickAction);
                    }
                    // The remembered action goes to a_2.d along with the empty modifier; the
                    // trailing 0 gives drawClubCard no change information.
                    app.ui.category.FilterComposablesKt.drawClubCard(club, androidx.compose.foundation.a_2.d(modifier, null, (kotlin.jvm.functions.Function0) clickAction, 15), composer, 0);
                    // Loading more requires the last of loadedItems, more pages to come, and no
                    // load running. The last two are fixed when the renderer is
                    // built.
                    if (club.equals(kotlin.collections.CollectionsKt.lastOrNull(this.loadedItems)) && this.hasMore && !this.loading) {
                        // Different group keys for the loading and non-loading branches keep one
                        // branch's slots from being matched against the other; the else branch
                        // opens an empty group so the inner endReplaceGroup always has a partner.
                        composer.startReplaceGroup(-586037575);
                        kotlin.jvm.functions.Function0 loadMoreHandler = this.onLoadMore;
                        boolean loadMoreChanged = composer.changed(loadMoreHandler);
                        Object loadMoreEffect = composer.rememberedValue();
                        // The load-more effect is cached the same way, keyed only on the
                        // handler.
                        if (loadMoreChanged || loadMoreEffect == emptyMarker) {
                            loadMoreEffect = new b6.ActionWrapper(1, loadMoreHandler);
                            composer.updateRememberedValue(loadMoreEffect);
                        }
                        // SideEffect runs the wrapped handler after each composition that reaches
                        // this call, so onLoadMore can run again on recomposition while the
                        // condition still holds.
                        androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) loadMoreEffect, composer, 0);
                    } else {
                        composer.startReplaceGroup(-601753180);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Mirrors the club path with Event items, its own group keys and EventClickAction;
            // drawEventCard takes one extra trailing 0.
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemsIndexed2 = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int modifiedFlags2 = ((Number) changedArg).intValue();
                if ((modifiedFlags2 & 6) == 0) {
                    modifiedChangedFlags = modifiedFlags2;
                    modifiedChangedFlags |= composer2.changed(itemsIndexed2) ? 4 : 2;
                } else {
                    modifiedChangedFlags = modifiedFlags2;
                }
                if ((modifiedFlags2 & 48) == 0) {
                    modifiedChangedFlags |= composer2.changed(index2) ? 32 : 16;
                }
                if (((modifiedChangedFlags & 147) != 146 || !composer2.getSkipping())) {
                    Event event = (Event) this.items.get(index2);
                    composer2.startReplaceGroup(702326415);
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.Modifier.Companion;
                    kotlin.jvm.functions.Function1 eventClickHandler = this.onItemClick;
                    boolean handlerChanged2 = composer2.changed(eventClickHandler);
                    boolean eventChanged = composer2.changedInstance(event);
                    Object clickAction2 = composer2.rememberedValue();
                    Object emptyMarker2 = androidx.compose.runtime.Composer.Companion.getEmpty();

                    if (handlerChanged2 || eventChanged || clickAction2 == emptyMarker2) {
                        clickAction2 = new EventClickAction(eventClickHandler, event, 1);
                        composer2.updateRememberedValue(clickAction2);
                    }
                    app.ui.category.FilterComposablesKt.drawEventCard(event, androidx.compose.foundation.a_2.d(modifier2, null, (kotlin.jvm.functions.Function0) clickAction2, 15), composer2, 0, 0);
                    // Same load-more rule as for clubs, tested against the same loadedItems.
                    if (event.equals(kotlin.collections.CollectionsKt.lastOrNull(this.loadedItems)) && this.hasMore && !this.loading) {
                        composer2.startReplaceGroup(702536873);
                        kotlin.jvm.functions.Function0 loadMoreHandler2 = this.onLoadMore;
                        boolean loadMoreChanged2 = composer2.changed(loadMoreHandler2);
                        Object loadMoreEffect2 = composer2.rememberedValue();
                        if (loadMoreChanged2 || loadMoreEffect2 == emptyMarker2) {
                            loadMoreEffect2 = new b6.ActionWrapper(2, loadMoreHandler2);
                            composer2.updateRememberedValue(loadMoreEffect2);
                        }
                        androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) loadMoreEffect2, composer2, 0);
                    } else {
                        composer2.startReplaceGroup(688070196);
                    }
                    composer2.endReplaceGroup();
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

}

package com.example.crooze.ui;

import com.example.crooze.model.Club;
import com.example.crooze.model.Event;

import java.util.List;

/**
 * Содержимое элемента ленивого списка: при kind == 0 рисует карточку клуба,
 * иначе карточку события; для последнего выбранного элемента дополнительно
 * подключает onSelectAll, если выбор разрешён и загрузка не идёт.
 */
public final class ClubEventListRenderer implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final List selectedItems;
    public final boolean selectable;
    public final boolean loading;
    public final kotlin.jvm.functions.Function0 onSelectAll;

    /**
     * listKind becomes kind. It must match the element type stored in items.
     */
    public ClubEventListRenderer(List items, kotlin.jvm.functions.Function1 onItemClick, List selectedItems, boolean selectable, boolean loading, kotlin.jvm.functions.Function0 onSelectAll, int listKind) {
        this.kind = listKind;
        this.items = items;
        this.onItemClick = onItemClick;
        this.selectedItems = selectedItems;
        this.selectable = selectable;
        this.loading = loading;
        this.onSelectAll = onSelectAll;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int modifiedChangedFlags;
        // Kind 0 casts every item to Club and any other kind casts to Event. A list of the wrong
        // type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemsIndexed = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int modifiedFlags = ((Number) obj4).intValue();
                // If the caller left the bits in mask 6 unset, the composer compares the item
                // scope instead. The result is 4 if it changed and 2 if it is the same.
                if ((modifiedFlags & 6) == 0) {
                    modifiedChangedFlags = modifiedFlags;
                    modifiedChangedFlags |= composer.changed(itemsIndexed) ? 4 : 2;
                } else {
                    modifiedChangedFlags = modifiedFlags;
                }
                // The index gets the same treatment in mask 48: 32 means changed and 16 means the
                // same.
                if ((modifiedFlags & 48) == 0) {
                    modifiedChangedFlags |= composer.changed(index) ? 32 : 16;
                }
                // With mask 147, a result of exactly 146 (2 | 16 | 128) lets the composer skip
                // this item. Any changed argument or the low bit forces a redraw.
                if (((modifiedChangedFlags & 147) != 146 || !composer.getSkipping())) {
                    // index must be within items, or get throws.
                    Club club = (Club) this.items.get(index);
                    composer.startReplaceGroup(-586245150);
                    androidx.compose.ui.Modifier modifierBuilder = j0.n_2.a;
                    kotlin.jvm.functions.Function1 clubClickHandler = this.onItemClick;
                    boolean clubKey1 = composer.changed(clubClickHandler);
                    boolean clubKey2 = composer.changedInstance(club);
                    Object selectedKey1 = composer.rememberedValue();
                    Object emptyMarker = X.o_2.a;

                    // The click action is rebuilt only when the handler or club changed, or when
                    // nothing is remembered yet. Otherwise the cached instance is reused so the
                    // modifier stays equal between recompositions.
                    if (clubKey1 || clubKey2 || selectedKey1 == emptyMarker) {
                        selectedKey1 = new D5.ClickAction(clubClickHandler, 8, club);
                        composer.updateRememberedValue(selectedKey1);
                    }
                    app.ui.category.FilterComposablesKt.drawClubCard(club, androidx.compose.foundation.a_2.d(modifierBuilder, null, (kotlin.jvm.functions.Function0) selectedKey1, 15), composer, 0);
                    // The extra select-all hook requires a match against selectedItems, selection
                    // allowed, and no load running. The last two are fixed when the renderer is
                    // built.
                    if (club.equals(M4.p_2.L0(this.selectedItems)) && this.selectable && !this.loading) {
                        // Each branch opens a group with its own key, so the composer keeps the
                        // two layouts apart.
                        composer.startReplaceGroup(-586037575);
                        kotlin.jvm.functions.Function0 selectAllHandler = this.onSelectAll;
                        boolean selectedKey2 = composer.changed(selectAllHandler);
                        Object selectedKey3 = composer.rememberedValue();
                        // The select-all wrapper is cached the same way, keyed only on the
                        // handler.
                        if (selectedKey2 || selectedKey3 == emptyMarker) {
                            selectedKey3 = new b6.ActionWrapper(1, selectAllHandler);
                            composer.updateRememberedValue(selectedKey3);
                        }
                        X.c_2.h((kotlin.jvm.functions.Function0) selectedKey3, composer);
                    } else {
                        composer.startReplaceGroup(-601753180);
                    }
                    // The first close ends the branch group. The second ends the group opened
                    // before the club was drawn. Both are needed on every path.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    // This is the skip path. The previous output for this slot is kept.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemsIndexed2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int modifiedFlags2 = ((Number) obj4).intValue();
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
                    // These group keys differ from the club branch, so both kinds can live in one
                    // composition without clashing.
                    composer2.startReplaceGroup(702326415);
                    androidx.compose.ui.Modifier modifierBuilder2 = j0.n_2.a;
                    kotlin.jvm.functions.Function1 eventClickHandler = this.onItemClick;
                    boolean eventKey1 = composer2.changed(eventClickHandler);
                    boolean eventKey2 = composer2.changedInstance(event);
                    Object selectedKey4 = composer2.rememberedValue();
                    Object emptyMarker2 = X.o_2.a;

                    if (eventKey1 || eventKey2 || selectedKey4 == emptyMarker2) {
                        // The argument order differs from the club action: handler, then event,
                        // then 1.
                        selectedKey4 = new EventClickAction(eventClickHandler, event, 1);
                        composer2.updateRememberedValue(selectedKey4);
                    }
                    app.ui.category.FilterComposablesKt.drawEventCard(event, androidx.compose.foundation.a_2.d(modifierBuilder2, null, (kotlin.jvm.functions.Function0) selectedKey4, 15), composer2, 0, 0);
                    if (event.equals(M4.p_2.L0(this.selectedItems)) && this.selectable && !this.loading) {
                        composer2.startReplaceGroup(702536873);
                        kotlin.jvm.functions.Function0 selectAllHandler2 = this.onSelectAll;
                        boolean selectedKey5 = composer2.changed(selectAllHandler2);
                        Object selectedKey6 = composer2.rememberedValue();
                        if (selectedKey5 || selectedKey6 == emptyMarker2) {
                            selectedKey6 = new b6.ActionWrapper(2, selectAllHandler2);
                            composer2.updateRememberedValue(selectedKey6);
                        }
                        X.c_2.h((kotlin.jvm.functions.Function0) selectedKey6, composer2);
                    } else {
                        composer2.startReplaceGroup(688070196);
                    }
                    // Both groups are closed here as in the club branch, whichever inner branch
                    // ran.
                    composer2.endReplaceGroup();
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

}

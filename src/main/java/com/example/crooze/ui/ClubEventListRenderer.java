package com.example.crooze.ui;

import com.example.crooze.model.Club;
import com.example.crooze.model.Event;

import java.util.List;

/**
 * Содержимое элемента ленивого списка: при kind == 0 рисует карточку клуба,
 * иначе карточку события; для последнего выбранного элемента дополнительно
 * подключает onSelectAll, если выбор разрешён и загрузка не идёт.
 */
public final class ClubEventListRenderer implements a5.p_2 {
    public final int kind;
    public final List items;
    public final a5.Function1 onItemClick;
    public final List selectedItems;
    public final boolean selectable;
    public final boolean loading;
    public final a5.Function0 onSelectAll;

    /**
     * listKind becomes kind. It must match the element type stored in items.
     */
    public ClubEventListRenderer(List items, a5.Function1 onItemClick, List selectedItems, boolean selectable, boolean loading, a5.Function0 onSelectAll, int listKind) {
        this.kind = listKind;
        this.items = items;
        this.onItemClick = onItemClick;
        this.selectedItems = selectedItems;
        this.selectable = selectable;
        this.loading = loading;
        this.onSelectAll = onSelectAll;
    }

    @Override
    public Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        int modifiedChangedFlags;
        // Kind 0 casts every item to Club and any other kind casts to Event. A list of the wrong
        // type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                z.c_2 itemsIndexed = (z.c_2) obj;
                int index = ((Number) obj2).intValue();
                X.t_2 composer = (X.t_2) obj3;
                int modifiedFlags = ((Number) obj4).intValue();
                // If the caller left the bits in mask 6 unset, the composer compares the item
                // scope instead. The result is 4 if it changed and 2 if it is the same.
                if ((modifiedFlags & 6) == 0) {
                    modifiedChangedFlags = modifiedFlags;
                    modifiedChangedFlags |= composer.g(itemsIndexed) ? 4 : 2;
                } else {
                    modifiedChangedFlags = modifiedFlags;
                }
                // The index gets the same treatment in mask 48: 32 means changed and 16 means the
                // same.
                if ((modifiedFlags & 48) == 0) {
                    modifiedChangedFlags |= composer.e(index) ? 32 : 16;
                }
                // With mask 147, a result of exactly 146 (2 | 16 | 128) lets the composer skip
                // this item. Any changed argument or the low bit forces a redraw.
                if (composer.S(modifiedChangedFlags & 1, (modifiedChangedFlags & 147) != 146)) {
                    // index must be within items, or get throws.
                    Club club = (Club) this.items.get(index);
                    composer.a0(-586245150);
                    j0.n_2 modifierBuilder = j0.n_2.a;
                    a5.Function1 clubClickHandler = this.onItemClick;
                    boolean clubKey1 = composer.g(clubClickHandler);
                    boolean clubKey2 = composer.i(club);
                    Object selectedKey1 = composer.P();
                    X.W_2 emptyMarker = X.o_2.a;

                    // The click action is rebuilt only when the handler or club changed, or when
                    // nothing is remembered yet. Otherwise the cached instance is reused so the
                    // modifier stays equal between recompositions.
                    if (clubKey1 || clubKey2 || selectedKey1 == emptyMarker) {
                        selectedKey1 = new D5.ClickAction(clubClickHandler, 8, club);
                        composer.l0(selectedKey1);
                    }
                    G2.FilterComposablesKt.drawClubCard(club, androidx.compose.foundation.a_2.d(modifierBuilder, null, (a5.Function0) selectedKey1, 15), composer, 0);
                    // The extra select-all hook requires a match against selectedItems, selection
                    // allowed, and no load running. The last two are fixed when the renderer is
                    // built.
                    if (club.equals(M4.p_2.L0(this.selectedItems)) && this.selectable && !this.loading) {
                        // Each branch opens a group with its own key, so the composer keeps the
                        // two layouts apart.
                        composer.a0(-586037575);
                        a5.Function0 selectAllHandler = this.onSelectAll;
                        boolean selectedKey2 = composer.g(selectAllHandler);
                        Object selectedKey3 = composer.P();
                        // The select-all wrapper is cached the same way, keyed only on the
                        // handler.
                        if (selectedKey2 || selectedKey3 == emptyMarker) {
                            selectedKey3 = new b6.ActionWrapper(1, selectAllHandler);
                            composer.l0(selectedKey3);
                        }
                        X.c_2.h((a5.Function0) selectedKey3, composer);
                    } else {
                        composer.a0(-601753180);
                    }
                    // The first close ends the branch group. The second ends the group opened
                    // before the club was drawn. Both are needed on every path.
                    composer.q(false);
                    composer.q(false);
                } else {
                    // This is the skip path. The previous output for this slot is kept.
                    composer.V();
                }
                return L4.Unit.INSTANCE;
            }
            default:
                z.c_2 itemsIndexed2 = (z.c_2) obj;
                int index2 = ((Number) obj2).intValue();
                X.t_2 composer2 = (X.t_2) obj3;
                int modifiedFlags2 = ((Number) obj4).intValue();
                if ((modifiedFlags2 & 6) == 0) {
                    modifiedChangedFlags = modifiedFlags2;
                    modifiedChangedFlags |= composer2.g(itemsIndexed2) ? 4 : 2;
                } else {
                    modifiedChangedFlags = modifiedFlags2;
                }
                if ((modifiedFlags2 & 48) == 0) {
                    modifiedChangedFlags |= composer2.e(index2) ? 32 : 16;
                }
                if (composer2.S(modifiedChangedFlags & 1, (modifiedChangedFlags & 147) != 146)) {
                    Event event = (Event) this.items.get(index2);
                    // These group keys differ from the club branch, so both kinds can live in one
                    // composition without clashing.
                    composer2.a0(702326415);
                    j0.n_2 modifierBuilder2 = j0.n_2.a;
                    a5.Function1 eventClickHandler = this.onItemClick;
                    boolean eventKey1 = composer2.g(eventClickHandler);
                    boolean eventKey2 = composer2.i(event);
                    Object selectedKey4 = composer2.P();
                    X.W_2 emptyMarker2 = X.o_2.a;

                    if (eventKey1 || eventKey2 || selectedKey4 == emptyMarker2) {
                        // The argument order differs from the club action: handler, then event,
                        // then 1.
                        selectedKey4 = new EventClickAction(eventClickHandler, event, 1);
                        composer2.l0(selectedKey4);
                    }
                    G2.FilterComposablesKt.drawEventCard(event, androidx.compose.foundation.a_2.d(modifierBuilder2, null, (a5.Function0) selectedKey4, 15), composer2, 0, 0);
                    if (event.equals(M4.p_2.L0(this.selectedItems)) && this.selectable && !this.loading) {
                        composer2.a0(702536873);
                        a5.Function0 selectAllHandler2 = this.onSelectAll;
                        boolean selectedKey5 = composer2.g(selectAllHandler2);
                        Object selectedKey6 = composer2.P();
                        if (selectedKey5 || selectedKey6 == emptyMarker2) {
                            selectedKey6 = new b6.ActionWrapper(2, selectAllHandler2);
                            composer2.l0(selectedKey6);
                        }
                        X.c_2.h((a5.Function0) selectedKey6, composer2);
                    } else {
                        composer2.a0(688070196);
                    }
                    // Both groups are closed here as in the club branch, whichever inner branch
                    // ran.
                    composer2.q(false);
                    composer2.q(false);
                } else {
                    composer2.V();
                }
                return L4.Unit.INSTANCE;
        }
    }

}

/*
 * Item-content lambda for a lazy list indexed by position. Variant 0 draws each element as an
 * Event card with a click handler, and any other variant draws it as a ClubMembership row followed
 * by U.I2_2.d. Both paths widen the caller's changed flags with composer.changed checks and skip
 * work when the composer allows it. Both also remember the click lambda, so it is rebuilt only
 * when onItemClick or the item changes. items, onItemClick and variant are fixed at construction.
 */
package com.example.crooze.ui;

import com.example.crooze.model.Event;
import app.ui.category.FilterComposablesKt;
import lambdas.ClubMembershipLambda;

import java.util.List;

public final class EventListItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Elements must be Event for variant 0 and ClubMembership otherwise, or the per-item cast
     * fails.
     */
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final int variant;

    public EventListItemContent(List items, kotlin.jvm.functions.Function1 onItemClick, int variant) {
        this.variant = variant;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed;
                // When neither bit of 6 is set, bits 4 or 2 are filled in from composer.changed on the
                // scope. Bits 32 or 16 come from composer.changed on the index in the same way.
                if ((changed & 6) == 0) {
                    flags = changed | (composer.changed(lazyItemScope) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Example: changed 128 with scope and index unchanged gives flags 128|2|16 = 146,
                // and 146 & 147 = 146, so the item is skipped if the composer allows it. Changed
                // 129 gives 147, so the body always runs.
                if (((flags & 147) != 146 || !composer.getSkipping())) {
                    // get throws IndexOutOfBoundsException when index is outside the list, for
                    // example index 3 on a three-element list.
                    Event event = (Event) this.items.get(index);
                    // Each startReplaceGroup is closed by the endReplaceGroup on the same path.
                    composer.startReplaceGroup(-1563387946);
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
                    // Single | makes both composer checks run on every pass. The click lambda is
                    // rebuilt when either reports true or the slot holds androidx.compose.runtime.Composer.Companion.getEmpty(); otherwise the
                    // stored one is reused.
                    boolean invalid = composer.changed(onItemClick) | composer.changedInstance(event);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // EventIdAction is built from onItemClick, this event and the literal 0.
                        onClick = new EventIdAction(onItemClick, event, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // The card itself receives Event.$stable as its flags, with the click lambda
                    // attached to the modifier through a_2.d.
                    FilterComposablesKt.drawEventCard(event, androidx.compose.foundation.a_2.d(modifier, null, (kotlin.jvm.functions.Function0) onClick, 15), composer, Event.$stable, 0);
                    composer.endReplaceGroup();
                } else {
                    // A skipped item must still advance the composer past its group.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                int flags2 = changed2;
                if ((changed2 & 6) == 0) {
                    flags2 = changed2 | (composer2.changed(lazyItemScope2) ? 4 : 2);
                }
                if ((changed2 & 48) == 0) {
                    flags2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (((flags2 & 147) != 146 || !composer2.getSkipping())) {
                    // Same flag and skip logic as variant 0, but each item is cast to
                    // ClubMembership.
                    ClubMembership clubMembership = (ClubMembership) this.items.get(index2);
                    composer2.startReplaceGroup(1745285077);
                    androidx.compose.ui.Modifier fillWidthModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0f);
                    kotlin.jvm.functions.Function1 onItemClick2 = this.onItemClick;
                    // Unlike variant 0, the item is compared with changed rather than
                    // changedInstance.
                    boolean invalid2 = composer2.changed(onItemClick2) | composer2.changed(clubMembership);
                    Object onClick2 = composer2.rememberedValue();
                    if (invalid2 || onClick2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick2 = new ClubMembershipLambda(onItemClick2, 9, clubMembership);
                        composer2.updateRememberedValue(onClick2);
                    }
                    androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.a_2.d(fillWidthModifier, null, (kotlin.jvm.functions.Function0) onClick2, 15);
                    // Two MembershipInfoContent instances, built with 0 and 1, are wrapped by
                    // rememberComposableLambda under distinct keys so each keeps its own slot. The
                    // leading and trailing contents come from shared EventsScreenKt fields.
                    U.h1_2.a(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-782516306, true, new MembershipInfoContent(clubMembership, 0), composer2, 0), clickableModifier, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1036944719, true, new MembershipInfoContent(clubMembership, 1), composer2, 0), EventsScreenKt.membershipLeadingContent, EventsScreenKt.membershipTrailingContent, null, 0.0f, 0.0f, composer2, 224262, 452);
                    U.I2_2.d(null, 0.0f, 0L, composer2, 0, 7);
                    // Closes the group opened with key 1745285077, after the row and U.I2_2.d have
                    // been emitted.
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

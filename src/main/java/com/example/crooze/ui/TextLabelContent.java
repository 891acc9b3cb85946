/*
 * Passes a stored text to P3_2.b when invoked with a composer and a changed value; for variant 7
 * it passes a title chosen from whether that text is null. The variant set at construction picks a
 * switch branch, but only variants 7 and 8 behave differently. Every other value, including any
 * outside 0–11, makes the same call with this.text and the same constant arguments. Each branch
 * may instead call skipToGroupEnd when the changed value and the composer allow a skip, and each
 * returns kotlin.Unit.INSTANCE.
 */
package com.example.crooze.ui;

import U.P3_2;

public final class TextLabelContent implements kotlin.jvm.functions.Function2 {
    /**
     * Not range-checked; values other than 0–11 reach the default branch, which behaves like
     * variants 0–6 and 9–11.
     */
    public final int variant;
    /**
     * May be null; only variant 7 tests it, and the other branches pass it to P3_2.b as it stands.
     */
    public final String text;

    /**
     * The text comes first and the variant second, the reverse of StateSetterAction and
     * StaticTextContent, which take the variant first.
     */
    public TextLabelContent(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch tests whether bits 0–1 of the second argument differ from 2. For example, 3
        // always draws, while 2 and 6 let a skipping composer skip. A skipped branch calls
        // skipToGroupEnd and draws nothing. A non-Number second argument throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                // The composer cast happens before the skip test, so a non-Composer first argument
                // throws ClassCastException even when the branch would have skipped.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // Branches 0–6, 9–11 and the default repeat this call exactly, so a change
                    // meant for all of them must be made in each branch.
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if (((intValue2 & 3) != 2 || !composer2.getSkipping())) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if (((intValue3 & 3) != 2 || !composer3.getSkipping())) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if (((intValue4 & 3) != 2 || !composer4.getSkipping())) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                if (((intValue5 & 3) != 2 || !composer5.getSkipping())) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                if (((intValue6 & 3) != 2 || !composer6.getSkipping())) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                if (((intValue7 & 3) != 2 || !composer7.getSkipping())) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                if (((intValue8 & 3) != 2 || !composer8.getSkipping())) {
                    // Title depends only on whether an existing event is given
                    String str = "Event bearbeiten";
                    // For example, a null text gives "Event erstellen" and any non-null text gives
                    // "Event bearbeiten"; this branch never passes the text itself to P3_2.b.
                    if (this.text == null) {
                        str = "Event erstellen";
                    }
                    P3_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                if (((intValue9 & 3) != 2 || !composer9.getSkipping())) {
                    // Only variant 8 passes 2 and 1 where the other branches pass 0 and 0, and it
                    // also passes different values in the last two arguments; what those values
                    // change is decided inside P3_2.b.
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer9, 0, 3120, 120830);
                } else {
                    composer9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                // Variants 9–11 repeat variants 0–6 exactly, so in this class their separate case
                // labels give no distinct behaviour.
                if (((intValue10 & 3) != 2 || !composer10.getSkipping())) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                if (((intValue11 & 3) != 2 || !composer11.getSkipping())) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                if (((intValue12 & 3) != 2 || !composer12.getSkipping())) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) composerArg;
                int intValue13 = ((Number) changedArg).intValue();
                if (((intValue13 & 3) != 2 || !composer13.getSkipping())) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Renders one of several fixed pieces of composable content when invoked with a composer and a
 * changed value, and the variant stored at construction picks which. Variants 0 to 10 each pass
 * one hard-coded label to P3_2.b. Variant 11 only opens and closes a replace group. Every other
 * variant calls ActionBarComponent.LoadingPlaceholder, including the 12 set by the single-argument
 * constructor. Variants 0 to 11 may skip when the changed value and the composer allow it, the
 * default branch never skips, and each path returns kotlin.Unit.INSTANCE.
 */
package com.example.crooze.ui;

import U.P3_2;

public final class StaticTextContent implements kotlin.jvm.functions.Function2 {
    /**
     * Final and set once; 0–11 select a labelled or empty branch, and any other value falls
     * through to the loading placeholder.
     */
    public final int variant;

    public StaticTextContent(int variant, byte marker) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // As in the other content classes, the second argument is tested on whether bits 0–1
        // differ from 2. For example, 2 lets a skipping composer skip. A non-Number second argument
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // When bits 0–1 equal 2 and the composer is skipping, nothing reaches P3_2.b. For
                // example, 6 (binary 110) has bits 0–1 equal to 2 and can skip, while 7 (binary
                // 111) always makes the call.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // In variants 0–5 and 7–10 the label is the only argument that differs; the
                    // other arguments are the same constants in each of these branches.
                    P3_2.b("Passwort", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if (((intValue2 & 3) != 2 || !composer2.getSkipping())) {
                    P3_2.b("Voller Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if (((intValue3 & 3) != 2 || !composer3.getSkipping())) {
                    P3_2.b("E-Mail bestätigt", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if (((intValue4 & 3) != 2 || !composer4.getSkipping())) {
                    P3_2.b("Dein Konto ist aktiv. Du kannst dich jetzt einloggen.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                if (((intValue5 & 3) != 2 || !composer5.getSkipping())) {
                    P3_2.b("Datenschutz", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                if (((intValue6 & 3) != 2 || !composer6.getSkipping())) {
                    P3_2.b("Konto wirklich löschen?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                if (((intValue7 & 3) != 2 || !composer7.getSkipping())) {
                    // Unlike the other label branches, this one passes 0 rather than 6 in the
                    // argument right after the composer.
                    P3_2.b("Dieser Vorgang kann nicht rückgängig gemacht werden. Deine Sitzung wird beendet und dein Konto dauerhaft entfernt.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                if (((intValue8 & 3) != 2 || !composer8.getSkipping())) {
                    // Variant 7 passes the same label and arguments as variant 4, so the two
                    // branches make identical calls to P3_2.b.
                    P3_2.b("Datenschutz", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                if (((intValue9 & 3) != 2 || !composer9.getSkipping())) {
                    P3_2.b("Einsehen der Datenschutzerklärung", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                if (((intValue10 & 3) != 2 || !composer10.getSkipping())) {
                    P3_2.b("Support & Kontakt", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                if (((intValue11 & 3) != 2 || !composer11.getSkipping())) {
                    P3_2.b("info@support.example", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                if (((intValue12 & 3) != 2 || !composer12.getSkipping())) {
                    // This branch draws no text. It only starts a replace group with a fixed key
                    // and ends it, back to back.
                    composer12.startReplaceGroup(1023431948);
                    // These two calls must stay paired on the same composer; removing either would
                    // leave the composer's group nesting unbalanced.
                    composer12.endReplaceGroup();
                } else {
                    composer12.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((Number) changedArg).intValue();
                // LoadingPlaceholder gets updateChangedFlags(1) instead of the value passed in,
                // and its argument order puts the flags before the composer.
                ActionBarComponent.LoadingPlaceholder(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) composerArg);
                return kotlin.Unit.INSTANCE;
        }
    }

    // Always the loading placeholder variant
    public StaticTextContent(int changed) {
        // 12 matches no case label, so invoke always reaches its default branch for instances
        // built here.
        this.variant = 12;
    }
}

package com.example.crooze.ui;

import U.P3_2;

/**
 * Each variant draws one fixed label. The exceptions are variant 11, which draws nothing, and
 * every value outside 0–11, which shows the loading placeholder.
 */
public final class StaticTextContent implements a5.n_2 {
    public final int variant;

    /**
     * The byte is never read. It only keeps this signature apart from StaticTextContent(int),
     * which always sets variant to 12.
     */
    public StaticTextContent(int i, byte b) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // As in the other content classes, the second argument is tested on bit 0 and on whether
        // bits 0–1 differ from 2. For example, 2 yields (0, false). A non-Number second argument
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                X.t_2 composer = (X.t_2) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    P3_2.b("Passwort", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.V();
                }
                return L4.F_2.a;
            case 1:
                X.t_2 composer2 = (X.t_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    P3_2.b("Voller Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.V();
                }
                return L4.F_2.a;
            case 2:
                X.t_2 composer3 = (X.t_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    P3_2.b("E-Mail bestätigt", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.V();
                }
                return L4.F_2.a;
            case 3:
                X.t_2 composer4 = (X.t_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    P3_2.b("Dein Konto ist aktiv. Du kannst dich jetzt einloggen.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.V();
                }
                return L4.F_2.a;
            case 4:
                X.t_2 composer5 = (X.t_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Variants 4 and 7 draw the same text. Editing one of them leaves the other
                    // unchanged.
                    P3_2.b("Datenschutz", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.V();
                }
                return L4.F_2.a;
            case 5:
                X.t_2 composer6 = (X.t_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    P3_2.b("Konto wirklich löschen?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.V();
                }
                return L4.F_2.a;
            case 6:
                X.t_2 composer7 = (X.t_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer7.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // This is the only text variant here that passes 0 instead of 6 in this
                    // argument position.
                    P3_2.b("Dieser Vorgang kann nicht rückgängig gemacht werden. Deine Sitzung wird beendet und dein Konto dauerhaft entfernt.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.V();
                }
                return L4.F_2.a;
            case 7:
                X.t_2 composer8 = (X.t_2) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer8.S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    P3_2.b("Datenschutz", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.V();
                }
                return L4.F_2.a;
            case 8:
                X.t_2 composer9 = (X.t_2) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (composer9.S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    P3_2.b("Einsehen der Datenschutzerklärung", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.V();
                }
                return L4.F_2.a;
            case 9:
                X.t_2 composer10 = (X.t_2) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (composer10.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    P3_2.b("Support & Kontakt", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.V();
                }
                return L4.F_2.a;
            case 10:
                X.t_2 composer11 = (X.t_2) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (composer11.S(intValue11 & 1, (intValue11 & 3) != 2)) {
                    P3_2.b("info@support.example", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                } else {
                    composer11.V();
                }
                return L4.F_2.a;
            case 11:
                X.t_2 composer12 = (X.t_2) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (composer12.S(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // This branch draws no text. It only calls a0 with a fixed constant and then
                    // q(false), back to back.
                    composer12.a0(1023431948);
                    composer12.q(false);
                } else {
                    composer12.V();
                }
                return L4.F_2.a;
            default:
                ((Number) obj2).intValue();
                ActionBarComponent.LoadingPlaceholder(X.c_2.C(1), (X.t_2) obj);
                return L4.F_2.a;
        }
    }

    // Always the loading placeholder variant
    public StaticTextContent(int i) {
        this.variant = 12;
    }
}

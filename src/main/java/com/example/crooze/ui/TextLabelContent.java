package com.example.crooze.ui;

import U.P3_2;

/**
 * One class serves thirteen labels chosen by variant. Every variant except 7 and 8 draws the text
 * field with the same arguments. Any variant above 11, and any negative one, falls to the default
 * branch and behaves the same way.
 */
public final class TextLabelContent implements a5.n_2 {
    public final int variant;
    public final String text;

    public TextLabelContent(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch reads bit 0 of the second argument and tests whether bits 0–1 differ from 2.
        // For example, 3 gives (1, true), while 2 and 6 both give (0, false). When S returns
        // false, the branch calls V and draws nothing. A non-Number second argument throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                X.t_2 composer = (X.t_2) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return L4.F_2.a;
            case 1:
                X.t_2 composer2 = (X.t_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.V();
                }
                return L4.F_2.a;
            case 2:
                X.t_2 composer3 = (X.t_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.V();
                }
                return L4.F_2.a;
            case 3:
                X.t_2 composer4 = (X.t_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.V();
                }
                return L4.F_2.a;
            case 4:
                X.t_2 composer5 = (X.t_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.V();
                }
                return L4.F_2.a;
            case 5:
                X.t_2 composer6 = (X.t_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.V();
                }
                return L4.F_2.a;
            case 6:
                X.t_2 composer7 = (X.t_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer7.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.V();
                }
                return L4.F_2.a;
            case 7:
                X.t_2 composer8 = (X.t_2) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer8.S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Title depends only on whether an existing event is given
                    String str = "Event bearbeiten";
                    // Only null selects the create title. Any non-null text, even an empty one,
                    // keeps the edit title.
                    if (this.text == null) {
                        str = "Event erstellen";
                    }
                    // The text field itself is never drawn in this variant; it only chooses
                    // between the two fixed titles.
                    P3_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.V();
                }
                return L4.F_2.a;
            case 8:
                X.t_2 composer9 = (X.t_2) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (composer9.S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // This is the only variant that departs from the shared argument list. It
                    // passes 2 and 1 in the ninth and eleventh positions, and 3120 and 120830 in
                    // the last two.
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer9, 0, 3120, 120830);
                } else {
                    composer9.V();
                }
                return L4.F_2.a;
            case 9:
                X.t_2 composer10 = (X.t_2) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (composer10.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.V();
                }
                return L4.F_2.a;
            case 10:
                X.t_2 composer11 = (X.t_2) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (composer11.S(intValue11 & 1, (intValue11 & 3) != 2)) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.V();
                }
                return L4.F_2.a;
            case 11:
                X.t_2 composer12 = (X.t_2) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (composer12.S(intValue12 & 1, (intValue12 & 3) != 2)) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.V();
                }
                return L4.F_2.a;
            // This branch is reached for variant 12 and for any value the switch does not list,
            // including negatives.
            default:
                X.t_2 composer13 = (X.t_2) obj;
                int intValue13 = ((Number) obj2).intValue();
                if (composer13.S(intValue13 & 1, (intValue13 & 3) != 2)) {
                    P3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    composer13.V();
                }
                return L4.F_2.a;
        }
    }
}

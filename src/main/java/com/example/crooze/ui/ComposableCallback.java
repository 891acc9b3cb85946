package com.example.crooze.ui;

import java.util.List;

public final class ComposableCallback implements a5.n_2 {
    public final int variant;

    /**
     * Variant 2 is the search field, and the last int is ignored. Here lonState holds the change
     * callback and labelState a String.
     */
    public ComposableCallback(String text, a5.k_2 lonState, String labelState, j0.q_2 latState, int i1) {
        this.variant = 2;
        this.text = text;
        this.lonState = lonState;
        this.labelState = labelState;
        this.latState = latState;
    }

    /**
     * The last int picks the variant: 0 gives loadClubScreen, and any value other than 0, 1 or 2
     * gives clubList. The fifth int is ignored.
     */
    public ComposableCallback(String text, Object labelState, Object latState, a5.k_2 lonState, int i, int i1) {
        this.variant = i1;
        this.text = text;
        this.labelState = labelState;
        this.latState = latState;
        this.lonState = lonState;
    }

    /**
     * Variant 1 draws the event marker; all three states are read on every pass.
     */
    public ComposableCallback(z3.b0_2 text, X.b0_2 labelState, X.b0_2 latState, X.b0_2 lonState) {
        this.variant = 1;
        this.text = text;
        this.labelState = labelState;
        this.latState = latState;
        this.lonState = lonState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                X.t_2 composer = (X.t_2) obj;
                ((Integer) obj2).intValue();
                // labelState and latState must be callbacks here and lonState a one-argument
                // function.
                EventsScreenKt.loadClubScreen((String) this.text, (a5.a_2) this.labelState, (a5.a_2) this.latState, (a5.k_2) this.lonState, composer, X.c_2.C(49));
                return L4.F_2.a;
            case 1:
                X.t_2 composer2 = (X.t_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (composer2.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Show the marker only when enabled and both coordinates are known.
                    if (!((Boolean) ((X.b0_2) this.labelState).getValue()).booleanValue() || (Double) ((X.b0_2) this.latState).getValue() == null || (Double) ((X.b0_2) this.lonState).getValue() == null) {
                        composer2.a0(-54279207);
                    } else {
                        composer2.a0(-36972465);
                        m4.e_2.a((z3.b0_2) this.text, null, 0.0f, 0L, 0L, "Event", false, null, null, null, null, composer2, 0, 48, 260094);
                    }
                    composer2.q(false);
                } else {
                    composer2.V();
                }
                return L4.F_2.a;
            case 2:
                X.t_2 composer3 = (X.t_2) obj;
                ((Integer) obj2).intValue();
                ActionBarComponent.SearchField((String) this.text, (a5.k_2) this.lonState, (String) this.labelState, (j0.q_2) this.latState, composer3, X.c_2.C(49));
                return L4.F_2.a;
            default:
                X.t_2 composer4 = (X.t_2) obj;
                ((Integer) obj2).intValue();
                // labelState must be a List and latState a String in this variant, or the casts
                // fail.
                EventsScreenKt.clubList((String) this.text, (List) this.labelState, (String) this.latState, (a5.k_2) this.lonState, composer4, X.c_2.C(3079));
                return L4.F_2.a;
        }
    }

    public final Object lonState;
    public final Object labelState;
    public final Object latState;
    public final Object text;
}

package com.example.crooze.ui;

/**
 * Variant 0 draws ActionButtons and any other value ConfirmButtons, each getting onPrimary before
 * onSecondary.
 */
public final class PairActionLambda implements a5.n_2 {
    public final int variant;
    public final a5.a_2 onPrimary;
    public final a5.a_2 onSecondary;

    /**
     * flags is accepted but not stored.
     */
    public PairActionLambda(a5.a_2 onPrimary, a5.a_2 onSecondary, int flags, int variant) {
        this.variant = variant;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        X.t_2 composer = (X.t_2) composerArg;
        ((Integer) changedFlags).getClass();
        switch (this.variant) {
            case 0:
                EventsScreenKt.ActionButtons(this.onPrimary, this.onSecondary, composer, X.c_2.C(1));
                break;
            default:
                // ConfirmButtons gets X.c_2.C(55) rather than C(1). Both branches ignore the
                // incoming changed value.
                EventsScreenKt.ConfirmButtons(this.onPrimary, this.onSecondary, composer, X.c_2.C(55));
                break;
        }
        return L4.F_2.a;
    }
}

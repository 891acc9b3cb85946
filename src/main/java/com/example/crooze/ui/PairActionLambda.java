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
    public PairActionLambda(a5.a_2 actionCallback1, a5.a_2 actionCallback2, int flags, int variant) {
        this.variant = variant;
        this.onPrimary = actionCallback1;
        this.onSecondary = actionCallback2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        int variant = this.variant;
        X.t_2 composer = (X.t_2) composerArg;
        ((Integer) changedFlags).getClass();
        switch (variant) {
            case 0:
                int changed = X.c_2.C(1);
                EventsScreenKt.ActionButtons(this.onPrimary, this.onSecondary, composer, changed);
                break;
            default:
                // ConfirmButtons gets X.c_2.C(55) rather than C(1). Both branches ignore the
                // incoming changed value.
                int changed2 = X.c_2.C(55);
                EventsScreenKt.ConfirmButtons(this.onPrimary, this.onSecondary, composer, changed2);
                break;
        }
        return L4.F_2.a;
    }
}

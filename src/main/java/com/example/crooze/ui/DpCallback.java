package com.example.crooze.ui;

public final class DpCallback implements a5.n_2 {
    public final float dp;

    /**
     * The variant argument is ignored; only dp reaches Divider.
     */
    public DpCallback(int variant, float dp) {
        this.dp = dp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        X.t_2 composer = (X.t_2) composerArg;
        ((Integer) changedArg).intValue();
        ActionBarComponent.Divider(this.dp, composer, X.c_2.C(7));
        return L4.F_2.a;
    }
}

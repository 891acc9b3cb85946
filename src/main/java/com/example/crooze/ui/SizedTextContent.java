package com.example.crooze.ui;

public final class SizedTextContent implements a5.n_2 {
    public final String text;
    public final float size;

    public SizedTextContent(String text, float size, int changed) {
        this.text = text;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        X.t_2 composer = (X.t_2) composerArg;
        ((Number) changedArg).intValue();
        EventsScreenKt.SizedText(this.text, this.size, composer, X.c_2.C(49));
        return L4.F_2.a;
    }
}

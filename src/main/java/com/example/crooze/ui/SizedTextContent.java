package com.example.crooze.ui;

public final class SizedTextContent implements a5.n_2 {
    public final String text;
    public final float size;

    public SizedTextContent(String str, float size, int i) {
        this.text = str;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X.t_2 composer = (X.t_2) obj;
        ((Number) obj2).intValue();
        EventsScreenKt.SizedText(this.text, this.size, composer, X.c_2.C(49));
        return L4.F_2.a;
    }
}

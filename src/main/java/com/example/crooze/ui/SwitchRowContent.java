package com.example.crooze.ui;

/**
 * Two-argument callback that forwards its captured arguments to EventsScreenKt.SwitchRow.
 */
public final class SwitchRowContent implements a5.n_2 {
    public final boolean checked;
    public final int changedFlags;
    public final int defaultFlags;
    public final String label;
    public final a5.a_2 primaryAction;
    public final a5.a_2 secondaryAction;

    public SwitchRowContent(String label, a5.a_2 primaryAction, a5.a_2 secondaryAction, boolean checked, int changedFlags, int defaultFlags) {
        this.label = label;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.checked = checked;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        X.t_2 composer = (X.t_2) composerArg;
        ((Number) changedArg).intValue();
        // changedFlags is ORed with 1 before X.c_2.C, so 4 becomes 5 and 5 stays 5. defaultFlags
        // is passed through unchanged.
        EventsScreenKt.SwitchRow(this.label, this.primaryAction, this.secondaryAction, this.checked, composer, X.c_2.C(this.changedFlags | 1), this.defaultFlags);
        return L4.F_2.a;
    }
}

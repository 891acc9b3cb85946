package com.example.crooze.ui;

/**
 * Two unrelated calls share this class, and the constructor that ran fixes the variant. The fields
 * target, secondary, tertiary and quaternary hold different types in each variant.
 */
public final class DualScreenContent implements a5.n_2 {
    public final int variant;
    public final Object target;
    public final String title;
    public final a5.k_2 slot;
    public final f0.d_2 holder;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final int changedFlags;
    public final int defaultFlags;

    public DualScreenContent(String title, a5.k_2 slot, String target, f0.d_2 holder, f0.d_2 secondary, Y0.F_2 tertiary, E.d0_2 quaternary, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.title = title;
        this.slot = slot;
        // The String target is later passed as the third argument of TextInput.
        this.target = target;
        this.holder = holder;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public DualScreenContent(p2.s_2 target, String title, j0.q_2 secondary, a5.k_2 slot, j0.d_2 tertiary, G0.j_2 quaternary, f0.d_2 holder, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.target = target;
        this.title = title;
        this.secondary = secondary;
        this.slot = slot;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.holder = holder;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts below must match the constructor that set the variant. An object of another
        // type throws ClassCastException.
        switch (this.variant) {
            case 0:
                X.t_2 composer = (X.t_2) composerArg;
                ((Number) changedArg).intValue();
                // The low bit is always set before the value is passed on. For example,
                // changedFlags 6 becomes 7, and 7 stays 7.
                int changed = X.c_2.C(this.changedFlags | 1);
                // Unlike in variant 1, defaultFlags is passed unchanged here rather than through
                // X.c_2.C.
                EventsScreenKt.TextInput(this.title, this.slot, (String) this.target, this.holder, (f0.d_2) this.secondary, (Y0.F_2) this.tertiary, (E.d0_2) this.quaternary, composer, changed, this.defaultFlags);
                return L4.F_2.a;
            default:
                X.t_2 composer2 = (X.t_2) composerArg;
                ((Number) changedArg).intValue();
                int changed2 = X.c_2.C(this.changedFlags | 1);
                int defaults = X.c_2.C(this.defaultFlags);
                p2.r_2.d((p2.s_2) this.target, this.title, (j0.q_2) this.secondary, this.slot, (j0.d_2) this.tertiary, (G0.j_2) this.quaternary, this.holder, composer2, changed2, defaults);
                return L4.F_2.a;
        }
    }
}

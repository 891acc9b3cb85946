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

    public DualScreenContent(String str, a5.k_2 state, String onBackClick, f0.d_2 content, f0.d_2 onSettingsClick, Y0.F_2 enabled, E.d0_2 button, int i, int i2) {
        this.variant = 0;
        this.title = str;
        this.slot = state;
        // The String parameter named onBackClick is stored in target and later passed as the third
        // argument of TextInput.
        this.target = onBackClick;
        this.holder = content;
        this.secondary = onSettingsClick;
        this.tertiary = enabled;
        this.quaternary = button;
        this.changedFlags = i;
        this.defaultFlags = i2;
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
    public final Object invoke(Object obj, Object obj2) {
        // The casts below must match the constructor that set the variant. An object of another
        // type throws ClassCastException.
        switch (this.variant) {
            case 0:
                X.t_2 composer = (X.t_2) obj;
                ((Number) obj2).intValue();
                // The low bit is always set before the value is passed on. For example,
                // changedFlags 6 becomes 7, and 7 stays 7.
                int changed = X.c_2.C(this.changedFlags | 1);
                String str = (String) this.target;
                E.d0_2 config = (E.d0_2) this.quaternary;
                // Unlike in variant 1, defaultFlags is passed unchanged here rather than through
                // X.c_2.C.
                int i = this.defaultFlags;
                EventsScreenKt.TextInput(this.title, this.slot, str, this.holder, (f0.d_2) this.secondary, (Y0.F_2) this.tertiary, config, composer, changed, i);
                return L4.F_2.a;
            default:
                X.t_2 composer2 = (X.t_2) obj;
                ((Number) obj2).intValue();
                int changed2 = X.c_2.C(this.changedFlags | 1);
                int defaults = X.c_2.C(this.defaultFlags);
                p2.s_2 targetValue = (p2.s_2) this.target;
                String str2 = this.title;
                f0.d_2 composableLambda = this.holder;
                p2.r_2.d(targetValue, str2, (j0.q_2) this.secondary, this.slot, (j0.d_2) this.tertiary, (G0.j_2) this.quaternary, composableLambda, composer2, changed2, defaults);
                return L4.F_2.a;
        }
    }
}

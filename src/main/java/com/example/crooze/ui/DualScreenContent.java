/*
 * Stores the arguments of one of two composable calls and replays them each time it is invoked
 * with a composer. The constructor used fixes variant at 0 or 1. invoke switches on variant and
 * casts the shared Object fields back to the types that constructor accepted. Variant 0 forwards
 * to EventsScreenKt.TextInput and variant 1 to p2.r_2.d, each with the stored flags rather than
 * the changed value passed in.
 */
package com.example.crooze.ui;

public final class DualScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only the two constructors set this, to 0 or 1; in invoke, every value other than 0 takes the
     * default branch.
     */
    public final int variant;
    public final Object target;
    public final String title;
    public final kotlin.jvm.functions.Function1 slot;
    public final androidx.compose.runtime.internal.ComposableLambda holder;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order matches the argument order of the TextInput call in invoke, so adding or
     * reordering parameters means changing both places.
     */
    public DualScreenContent(String title, kotlin.jvm.functions.Function1 slot, String target, androidx.compose.runtime.internal.ComposableLambda holder, androidx.compose.runtime.internal.ComposableLambda secondary, Y0.F_2 tertiary, E.d0_2 quaternary, int changedFlags, int defaultFlags) {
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

    /**
     * Parameter order matches the argument order of p2.r_2.d in invoke, where target, secondary,
     * tertiary and quaternary are cast back to the exact types accepted here.
     */
    public DualScreenContent(p2.s_2 target, String title, androidx.compose.ui.Modifier secondary, kotlin.jvm.functions.Function1 slot, j0.d_2 tertiary, G0.j_2 quaternary, androidx.compose.runtime.internal.ComposableLambda holder, int changedFlags, int defaultFlags) {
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
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The second invoke argument is unboxed and discarded; the stored changedFlags,
                // with bit 0 set, go through updateChangedFlags instead.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EventsScreenKt.TextInput(this.title, this.slot, (String) this.target, this.holder, (androidx.compose.runtime.internal.ComposableLambda) this.secondary, (Y0.F_2) this.tertiary, (E.d0_2) this.quaternary, composer, changed, this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Variant 0 passes defaultFlags unchanged, but this branch also runs defaultFlags
                // through updateChangedFlags.
                int defaults = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                p2.r_2.d((p2.s_2) this.target, this.title, (androidx.compose.ui.Modifier) this.secondary, this.slot, (j0.d_2) this.tertiary, (G0.j_2) this.quaternary, this.holder, composer2, changed2, defaults);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Composable body that passes two callbacks to EventsScreenKt.ActionButtons when variant is 0, and
 * to EventsScreenKt.ConfirmButtons for any other value.
 */
package com.example.crooze.ui;

public final class PairActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;

    public PairActionLambda(kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, int flags, int variant) {
        this.variant = variant;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        // The incoming changed Integer is only null-checked; each target gets its own fixed flags
        // from updateChangedFlags.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedFlags).getClass();
        switch (this.variant) {
            case 0:
                EventsScreenKt.ActionButtons(this.onPrimary, this.onSecondary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // ConfirmButtons gets updateChangedFlags(55) rather than 1, so the two targets see
                // different flag values.
                EventsScreenKt.ConfirmButtons(this.onPrimary, this.onSecondary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

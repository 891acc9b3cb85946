/*
 * Composable content that draws ActionBarComponent.Divider with the stored dp value. The incoming
 * changed value is unboxed but not used, and Divider receives updateChangedFlags(7) instead.
 */
package com.example.crooze.ui;

public final class DpCallback implements kotlin.jvm.functions.Function2 {
    public final float dp;

    /**
     * The variant argument is ignored; only dp reaches Divider.
     */
    public DpCallback(int variant, float dp) {
        this.dp = dp;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        ActionBarComponent.Divider(this.dp, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return kotlin.Unit.INSTANCE;
    }
}

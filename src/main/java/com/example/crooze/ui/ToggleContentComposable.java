/*
 * Wraps IconResources.renderToggle as a composable lambda, passing the stored compact, enabled and
 * onClick values straight through on each invoke.
 */
package com.example.crooze.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContentComposable implements Function2 {
    public final boolean compact;
    public final boolean enabled;
    public final Function0 onClick;

    public ToggleContentComposable(boolean compact, boolean enabled, Function0 onClick, int changed) {
        this.compact = compact;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast to Integer and then dropped. The flags come from the fixed value
        // 7 through updateChangedFlags, and the constructor's changed parameter is not kept
        // either.
        IconResources.renderToggle(this.compact, this.enabled, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}

/*
 * Composable callback that renders EventsScreenKt.SwitchRow with the stored label, the two actions
 * and the checked flag.
 */
package com.example.crooze.ui;

public final class SwitchRowContent implements kotlin.jvm.functions.Function2 {
    public final boolean checked;
    public final int changedFlags;
    public final int defaultFlags;
    public final String label;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;

    /**
     * checked is final, so showing a different switch position needs a new instance.
     */
    public SwitchRowContent(String label, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, boolean checked, int changedFlags, int defaultFlags) {
        this.label = label;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.checked = checked;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // changedFlags gets bit 0 set before updateChangedFlags, while defaultFlags is passed
        // unchanged. For example, changedFlags 6 becomes 7 and 7 stays 7.
        EventsScreenKt.SwitchRow(this.label, this.primaryAction, this.secondaryAction, this.checked, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}

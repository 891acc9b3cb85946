/*
 * Holds a mode and two strings and, when invoked with a composer, draws one of three
 * ActionBarComponent composables with those strings. Mode 0 picks EmptyStateMessage, mode 1
 * SectionHeader, and any other value LabeledRow.
 */
package com.example.crooze.ui;

/**
 * Composable lambda: by mode, calls one of three composables with the captured strings tag and
 * label.
 */
public final class DispatchLambda implements a5.Function2 {
    public final int mode;
    public final String tag;
    public final String label;

    /**
     * variant is accepted but never stored. Only mode chooses the composable.
     */
    public DispatchLambda(int variant, int mode, String tag, String label) {
        this.mode = mode;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                // Each branch passes its own fixed flag value through updateChangedFlags instead
                // of anything from the caller.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                ActionBarComponent.EmptyStateMessage(this.tag, this.label, composer, flags);
                return L4.Unit.INSTANCE;
            case 1:
                int sectionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ActionBarComponent.SectionHeader(this.tag, this.label, composer, sectionFlags);
                return L4.Unit.INSTANCE;
            default:
                int labeledRowFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ActionBarComponent.LabeledRow(this.tag, this.label, composer, labeledRowFlags);
                return L4.Unit.INSTANCE;
        }
    }

}

/*
 * Zero-argument callback that reports one access mode to onSelected. The variant fixed at
 * construction picks the mode, and every branch returns kotlin.Unit.INSTANCE.
 */
package com.example.crooze.ui;

public final class AccessModeAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onSelected;

    public AccessModeAction(kotlin.jvm.functions.Function1 onSelected, int variant) {
        this.variant = variant;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 map to OPEN, REQUEST and CLOSED. For example, new
        // AccessModeAction(f, 2).invoke() calls f with CLOSED.
        switch (this.variant) {
            case 0:
                this.onSelected.invoke(AccessMode.OPEN);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.onSelected.invoke(AccessMode.REQUEST);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.onSelected.invoke(AccessMode.CLOSED);
                return kotlin.Unit.INSTANCE;
            // Any other variant, such as 3 or -1, passes the empty String rather than an
            // AccessMode constant.
            default:
                this.onSelected.invoke("");
                return kotlin.Unit.INSTANCE;
        }
    }
}

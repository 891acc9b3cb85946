package com.example.crooze.ui;

/**
 * Passes one of three AccessMode values to onSelected, chosen by variant.
 */
public final class AccessModeAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onSelected;

    public AccessModeAction(kotlin.jvm.functions.Function1 onSelected, int variant) {
        this.variant = variant;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelected.invoke(AccessMode.OPEN);
                return L4.F_2.a;
            case 1:
                this.onSelected.invoke(AccessMode.REQUEST);
                return L4.F_2.a;
            case 2:
                this.onSelected.invoke(AccessMode.CLOSED);
                return L4.F_2.a;
            // Any variant above 2 passes the empty String, not an AccessMode, so onSelected gets
            // either type.
            default:
                this.onSelected.invoke("");
                return L4.F_2.a;
        }
    }
}

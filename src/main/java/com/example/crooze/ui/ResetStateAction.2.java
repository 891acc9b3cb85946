package com.example.crooze.ui;

import kotlinx.serialization.internal.EnumDescriptor;

public final class ResetStateAction implements a5.a_2 {
    public final int variant;
    public final int index;

    /**
     * index comes first and variant second. target and flagTarget are cast differently per
     * variant.
     */
    public ResetStateAction(int index, int variant, Object target, Object flagTarget) {
        this.variant = variant;
        this.index = index;
        this.target = target;
        this.flagTarget = flagTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 behave the same: the value is written before the flag is
                // cleared.
                Integer numValueOf = Integer.valueOf(this.index);
                ((X.b0_2) this.target).setValue(numValueOf);
                ((X.b0_2) this.flagTarget).setValue(Boolean.FALSE);
                return L4.F_2.a;
            case 1:
                Integer numValueOf2 = Integer.valueOf(this.index);
                ((X.b0_2) this.target).setValue(numValueOf2);
                ((X.b0_2) this.flagTarget).setValue(Boolean.FALSE);
                return L4.F_2.a;
            default:
                // Here target must be a String and flagTarget an EnumDescriptor, or the casts
                // throw ClassCastException.
                return EnumDescriptor.d(this.index, (String) this.target, (EnumDescriptor) this.flagTarget);
        }
    }

    public final Object target;
    public final Object flagTarget;
}

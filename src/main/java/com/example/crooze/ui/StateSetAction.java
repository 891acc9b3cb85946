package com.example.crooze.ui;

/**
 * Writes a fixed value chosen by variant. The types differ (Integer, Boolean, String), so the
 * state passed must match the variant.
 */
public final class StateSetAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableState state;

    public StateSetAction(int variant, androidx.compose.runtime.MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 store the boxed Integers 0 and 1.
                this.state.setValue(0);
                return L4.F_2.a;
            case 1:
                this.state.setValue(1);
                return L4.F_2.a;
            case 2:
                this.state.setValue(true);
                return L4.F_2.a;
            case 3:
                this.state.setValue(false);
                return L4.F_2.a;
            case 4:
                this.state.setValue(true);
                return L4.F_2.a;
            case 5:
                this.state.setValue(false);
                return L4.F_2.a;
            case 6:
                this.state.setValue(false);
                return L4.F_2.a;
            case 7:
                this.state.setValue(false);
                return L4.F_2.a;
            case 8:
                this.state.setValue(false);
                return L4.F_2.a;
            case 9:
                androidx.compose.runtime.MutableState state = this.state;
                // Variant 9 flips the value. The state must hold a non-null Boolean, or the cast
                // or the unboxing throws.
                state.setValue(!(Boolean) state.getValue());
                return L4.F_2.a;
            case 10:
                this.state.setValue(true);
                return L4.F_2.a;
            case 11:
                this.state.setValue(false);
                return L4.F_2.a;
            case 12:
                // Variants 12 and 13 go through ActionBarComponent.setBooleanState instead of
                // setValue.
                ActionBarComponent.setBooleanState(this.state, false);
                return L4.F_2.a;
            case 13:
                ActionBarComponent.setBooleanState(this.state, true);
                return L4.F_2.a;
            case 14:
                // Variants 14 and 15 store the Strings "DE" and "EN".
                this.state.setValue("DE");
                return L4.F_2.a;
            case 15:
                this.state.setValue("EN");
                return L4.F_2.a;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return L4.F_2.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return L4.F_2.a;
            // Any variant above 17 behaves like variant 12.
            default:
                ActionBarComponent.setBooleanState(this.state, false);
                return L4.F_2.a;
        }
    }
}

/*
 * Click handler that writes one fixed value into a single MutableState, or flips it, depending on
 * variant. The stored type differs by variant (Integer, Boolean or String), so each caller must
 * pair a variant with a state of matching type.
 */
package com.example.crooze.ui;

public final class StateSetAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableState state;

    public StateSetAction(int variant, androidx.compose.runtime.MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 store Integer values. For example, new StateSetAction(1, s).invoke()
        // leaves s holding 1.
        switch (this.variant) {
            case 0:
                this.state.setValue(0);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(1);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Variants 2, 4, 10 and 16 store true, and 3, 5, 6, 7, 8, 11 and 17 store false.
                // Autoboxing makes true and Boolean.TRUE the same stored object.
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.MutableState state = this.state;
                // Variant 9 flips the current value, so the state must already hold a non-null
                // Boolean. A null throws NullPointerException on unboxing, and another type throws
                // ClassCastException. From false it becomes true, and it goes back on the next
                // call.
                state.setValue(!(Boolean) state.getValue());
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 12:
                // Variants 12 and 13 and the default write through
                // ActionBarComponent.setBooleanState instead of setValue, with false, true and
                // false in turn.
                ActionBarComponent.setBooleanState(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 13:
                ActionBarComponent.setBooleanState(this.state, true);
                return kotlin.Unit.INSTANCE;
            case 14:
                // Variants 14 and 15 store the Strings "DE" and "EN", so the state must accept
                // String values.
                this.state.setValue("DE");
                return kotlin.Unit.INSTANCE;
            case 15:
                this.state.setValue("EN");
                return kotlin.Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                // Any variant outside 0 to 17, negatives included, ends here and behaves like
                // variant 12.
                ActionBarComponent.setBooleanState(this.state, false);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Writes a fixed value into one MutableState each time it is invoked, and the variant chosen at
 * construction decides which value. Most variants write Boolean.TRUE or Boolean.FALSE, and variant
 * 2 flips the current Boolean. Variants 7, 10, 11, 18 and 19 write strings, so the state passed in
 * must suit the value its variant writes. Each call returns kotlin.Unit.INSTANCE and has no effect
 * other than the one write.
 */
package com.example.crooze.ui;

public final class StateSetterAction implements kotlin.jvm.functions.Function0 {
    /**
     * The state object is held by reference, so the write in invoke reaches every reader of that
     * same object.
     */
    public final androidx.compose.runtime.MutableState state;
    public final int variant;

    /**
     * Variant is not range-checked: any value outside 0–28, negatives included, takes the default
     * branch and writes Boolean.FALSE.
     */
    public StateSetterAction(int variant, androidx.compose.runtime.MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Toggles the boolean state
                androidx.compose.runtime.MutableState state = this.state;
                // The stored value is cast to Boolean before it is negated, so a null value throws
                // NullPointerException and a String throws ClassCastException. For example, TRUE
                // becomes FALSE, and a second call restores TRUE.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue("");
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 10:
                // Variants 10 and 11 write the singular strings and variants 18 and 19 the plural
                // ones, so code that compares against this state must use the exact spelling
                // written here.
                this.state.setValue("event");
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state.setValue("club");
                return kotlin.Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue("events");
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state.setValue("clubs");
                return kotlin.Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Click handler that first writes a fixed value into state and then runs callback. The state
 * change is therefore already applied when the callback executes.
 */
package com.example.crooze.ui;

public final class ResetThenInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 callback;
    public final androidx.compose.runtime.MutableState state;

    public ResetThenInvokeAction(kotlin.jvm.functions.Function0 callback, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Variant 0 stores the String "event" rather than a Boolean, and it is the only
                // branch that skips a null callback.
                this.state.setValue("event");
                kotlin.jvm.functions.Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Variants 1 through 4 and any other value do the same thing: state becomes false,
            // then callback runs. A null callback here throws NullPointerException after the state
            // has already been written.
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}

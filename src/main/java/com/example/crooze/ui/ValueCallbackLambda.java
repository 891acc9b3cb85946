/*
 * Calls callback with the captured value when invoked. Both mode branches do the same, so mode
 * does not change the result. The callback's return value is dropped, and Unit is returned.
 */
package com.example.crooze.ui;

/**
 * Lambda without arguments: passes the captured string value to callback.
 */
public final class ValueCallbackLambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final String value;

    public ValueCallbackLambda(kotlin.jvm.functions.Function1 callback, String value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                this.callback.invoke(this.value);
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return kotlin.Unit.INSTANCE;
        }
    }

}

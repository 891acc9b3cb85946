/*
 * Reacts to a touch flag inside a coroutine. create copies the captured callback, view and state
 * into a new instance that carries the flag, and invokeSuspend acts on that flag. Only false has
 * an effect; true leaves everything as it was. invoke builds the instance, runs its body at once
 * and returns Unit.
 */
package com.example.crooze.ui;

import android.view.View;
import android.view.ViewParent;

/**
 * Suspend lambda: once the touch is released (touching == false), it sets the state, passes false
 * to the callback and lets the parent intercept touch events again.
 */
public final class TouchInterceptSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 onTouchChanged;
    public final View view;
    public final androidx.compose.runtime.MutableState touchState;
    /**
     * Set only by create; an instance built by the constructor alone holds false.
     */
    public boolean touching;

    public TouchInterceptSuspend(kotlin.jvm.functions.Function1 onTouchChanged, View view, androidx.compose.runtime.MutableState touchState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onTouchChanged = onTouchChanged;
        this.view = view;
        this.touchState = touchState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        TouchInterceptSuspend suspendLambda = new TouchInterceptSuspend(this.onTouchChanged, this.view, this.touchState, continuation);
        // The value must be a Boolean or this cast throws.
        suspendLambda.touching = ((Boolean) value).booleanValue();
        return suspendLambda;
    }

    @Override
    public Object invoke(Object touchingArg, Object completion) {
        TouchInterceptSuspend suspendLambda = (TouchInterceptSuspend) create(((Boolean) touchingArg).booleanValue(), (kotlin.coroutines.Continuation) completion);
        suspendLambda.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean touched = this.touching;
        // A failed resume is rethrown before any state changes.
        kotlin.ResultKt.throwOnFailure(result);
        if (!touched) {
            // The state is written before the callback runs, so the callback already sees it true.
            this.touchState.setValue(Boolean.TRUE);
            onTouchChanged.invoke(Boolean.FALSE);
            ViewParent parent = view.getParent();
            // With no parent, only the state and the callback are updated.
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

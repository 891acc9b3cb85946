/*
 * Suspend lambda taking a Boolean that acts only when that Boolean is false: it then sets state to
 * true and allows the view's parent to intercept touch events. create copies the captured view and
 * state into a fresh instance that holds the argument, and invoke runs that instance at once
 * through invokeSuspend.
 */
package com.example.crooze.ui;

import android.view.View;
import android.view.ViewParent;

public final class TouchInterceptGuard extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState state;
    public final View view;
    /**
     * Written by create from the Boolean argument and read at the start of invokeSuspend.
     */
    public boolean value;

    public TouchInterceptGuard(View view, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation) {
        // The arity 2 given to SuspendLambda counts the Boolean argument plus the continuation.
        super(2, continuation);
        this.view = view;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object touchingArg, kotlin.coroutines.Continuation continuation) {
        // Copies view and state into a new instance and unboxes touchingArg into value. It must be a
        // Boolean.
        TouchInterceptGuard touchInterceptGuard = new TouchInterceptGuard(this.view, this.state, continuation);
        touchInterceptGuard.value = ((Boolean) touchingArg).booleanValue();
        return touchInterceptGuard;
    }

    @Override
    public final Object invoke(Object touchingArg, Object completion) {
        // touchingArg is unboxed and reboxed before create, so a null or non-Boolean argument
        // throws here.
        TouchInterceptGuard touchInterceptGuard = (TouchInterceptGuard) create(Boolean.valueOf(((Boolean) touchingArg).booleanValue()), (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Runs invokeSuspend directly and returns kotlin.Unit.INSTANCE, whatever invokeSuspend returns.
        touchInterceptGuard.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean touching = this.value;
        // throwOnFailure rethrows when result carries a failure, in which case neither the state
        // nor the parent is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // When value is true nothing changes. For example, invoking with false makes state TRUE
        // and, if the view has a parent, calls requestDisallowInterceptTouchEvent(false) on it.
        if (!touching) {
            this.state.setValue(Boolean.TRUE);
            ViewParent parent = this.view.getParent();
            // getParent returns null for a view with no parent, and then only the state is set.
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

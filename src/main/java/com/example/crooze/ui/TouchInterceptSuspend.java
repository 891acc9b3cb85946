package com.example.crooze.ui;

import android.view.View;
import android.view.ViewParent;

/**
 * Suspend-лямбда: когда касание отпущено (touching == false), выставляет состояние,
 * передаёт колбэку false и снова разрешает родителю перехватывать касания.
 */
public final class TouchInterceptSuspend extends R4.SuspendLambda implements a5.Function2 {
    public final a5.Function1 onTouchChanged;
    public final View view;
    public final X.b0_2 touchState;
    public boolean touching;

    /**
     * Only the three captured values are copied here; touching is set per run in create.
     */
    public TouchInterceptSuspend(a5.Function1 onTouchChanged, View view, X.b0_2 touchState, P4.Continuation continuation) {
        super(2, continuation);
        this.onTouchChanged = onTouchChanged;
        this.view = view;
        this.touchState = touchState;
    }

    @Override
    public final P4.Continuation create(Object value, P4.Continuation continuation) {
        TouchInterceptSuspend suspendLambda = new TouchInterceptSuspend(this.onTouchChanged, this.view, this.touchState, continuation);
        // The argument must be a Boolean, or the cast throws. It becomes touching for the new
        // instance only.
        suspendLambda.touching = ((Boolean) value).booleanValue();
        return suspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A fresh instance is built on every call, so concurrent runs never share one touching
        // value.
        TouchInterceptSuspend suspendLambda = (TouchInterceptSuspend) create(((Boolean) obj).booleanValue(), (P4.Continuation) obj2);
        suspendLambda.invokeSuspend(L4.Unit.INSTANCE);
        return L4.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean touched = this.touching;
        Q4.CoroutineSingletons coroutine_suspended = Q4.CoroutineSingletons.COROUTINE_SUSPENDED;
        c7.l_2.H(result);
        // Only the release path does anything. While touching is true, the state, the callback and
        // the parent stay untouched.
        if (!touched) {
            this.touchState.setValue(Boolean.TRUE);
            onTouchChanged.invoke(Boolean.FALSE);
            ViewParent parent = view.getParent();
            // A detached view has no parent, so the intercept request is skipped.
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return L4.Unit.INSTANCE;
    }
}

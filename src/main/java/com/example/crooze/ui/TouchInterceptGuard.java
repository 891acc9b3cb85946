package com.example.crooze.ui;

import android.view.View;
import android.view.ViewParent;

/**
 * Suspending block that takes a boolean. Only false changes anything.
 */
public final class TouchInterceptGuard extends R4.j_2 implements a5.n_2 {
    public final X.b0_2 state;
    public final View view;
    public boolean value;

    public TouchInterceptGuard(View view, X.b0_2 state, P4.c_2 continuation) {
        super(2, continuation);
        this.view = view;
        this.state = state;
    }

    @Override
    public final P4.c_2 create(Object obj, P4.c_2 continuation) {
        // Copies view and state into a new instance and unboxes obj into value. obj must be a
        // Boolean.
        TouchInterceptGuard touchInterceptGuard = new TouchInterceptGuard(this.view, this.state, continuation);
        touchInterceptGuard.value = ((Boolean) obj).booleanValue();
        return touchInterceptGuard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TouchInterceptGuard touchInterceptGuard = (TouchInterceptGuard) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (P4.c_2) obj2);
        L4.F_2 unitValue = L4.F_2.a;
        // Runs invokeSuspend directly and returns L4.F_2.a, whatever invokeSuspend returns.
        touchInterceptGuard.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.value;
        Q4.a_2 coroutineSingletons = Q4.a_2.COROUTINE_SUSPENDED;
        c7.l_2.H(obj);
        // When value is false, state becomes TRUE and the parent may again intercept touch events.
        // When value is true, nothing is changed.
        if (!z) {
            this.state.setValue(Boolean.TRUE);
            ViewParent parent = this.view.getParent();
            // getParent returns null for a view with no parent, and the call is skipped then.
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return L4.F_2.a;
    }
}

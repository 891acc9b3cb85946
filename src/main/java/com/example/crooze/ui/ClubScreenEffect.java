package com.example.crooze.ui;

public final class ClubScreenEffect implements a5.a_2 {
    public final A6.C_2 scope;
    public final a5.a_2 first;
    public final a5.a_2 second;
    public final D3.d_2 context;

    public ClubScreenEffect(A6.C_2 scope, a5.a_2 first, a5.a_2 second, D3.d_2 context) {
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The sign-out job is only requested here. first and then second run right after the
        // request, in this order.
        LocalSignOutAction action = new LocalSignOutAction(this.context, null);
        A6.F_2.w(this.scope, null, action, 3);
        this.first.invoke();
        this.second.invoke();
        return L4.F_2.a;
    }
}

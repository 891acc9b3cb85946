package com.example.crooze.ui;

/**
 * Runs exactly one of two callbacks, chosen by whether Y2.c_2.E(client).h() is null.
 */
public final class ConditionalActionSuspend extends R4.j_2 implements a5.n_2 {

    public final D3.d_2 client;
    public final a5.a_2 whenSignedOut;
    public final a5.a_2 whenSignedIn;

    public ConditionalActionSuspend(D3.d_2 supabaseClient, a5.a_2 actionCallback, a5.a_2 actionCallback2, P4.c_2 continuation) {
        super(2, continuation);
        this.client = supabaseClient;
        this.whenSignedOut = actionCallback;
        this.whenSignedIn = actionCallback2;
    }

    @Override
    public final P4.c_2 create(Object obj, P4.c_2 continuation) {
        // The scope argument is dropped; only the client and the two callbacks carry over.
        return new ConditionalActionSuspend(this.client, this.whenSignedOut, this.whenSignedIn, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalActionSuspend) create((A6.C_2) obj, (P4.c_2) obj2)).invokeSuspend(L4.F_2.a);
    }

    /**
     * A null result runs whenSignedOut and anything else runs whenSignedIn, once per start.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Q4.a_2 coroutineSingletons = Q4.a_2.COROUTINE_SUSPENDED;
        c7.l_2.H(obj);
        (Y2.c_2.E(this.client).h() == null ? this.whenSignedOut : this.whenSignedIn).invoke();
        return L4.F_2.a;
    }
}

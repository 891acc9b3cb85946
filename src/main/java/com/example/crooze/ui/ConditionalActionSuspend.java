package com.example.crooze.ui;

/**
 * Runs exactly one of two callbacks, chosen by whether Y2.c_2.E(client).currentSessionOrNull() is null.
 */
public final class ConditionalActionSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final io.github.jan.supabase.SupabaseClient client;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> whenSignedOut;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> whenSignedIn;

    public ConditionalActionSuspend(io.github.jan.supabase.SupabaseClient client, kotlin.jvm.functions.Function0<kotlin.Unit> whenSignedOut, kotlin.jvm.functions.Function0<kotlin.Unit> whenSignedIn, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.whenSignedOut = whenSignedOut;
        this.whenSignedIn = whenSignedIn;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope argument is dropped; only the client and the two callbacks carry over.
        return new ConditionalActionSuspend(this.client, this.whenSignedOut, this.whenSignedIn, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        return ((ConditionalActionSuspend) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuationArg)).invokeSuspend(L4.F_2.a);
    }

    /**
     * A null result runs whenSignedOut and anything else runs whenSignedIn, once per start.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        c7.l_2.H(result);
        (Y2.c_2.E(this.client).currentSessionOrNull() == null ? this.whenSignedOut : this.whenSignedIn).invoke();
        return L4.F_2.a;
    }
}

/*
 * Coroutine body that reads the Supabase auth session once and runs one of two callbacks. It
 * passes no continuation to any call, so invokeSuspend finishes in a single pass without
 * suspending.
 */
package com.example.crooze.ui;

/**
 * Runs exactly one of two callbacks, chosen by whether client.auth.currentSessionOrNull() is null.
 */
public final class ConditionalActionSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final io.github.jan.supabase.SupabaseClient client;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> whenSignedOut;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> whenSignedIn;

    public ConditionalActionSuspend(io.github.jan.supabase.SupabaseClient client, kotlin.jvm.functions.Function0<kotlin.Unit> whenSignedOut, kotlin.jvm.functions.Function0<kotlin.Unit> whenSignedIn, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.client = client;
        this.whenSignedOut = whenSignedOut;
        this.whenSignedIn = whenSignedIn;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance with the same client and callbacks, bound to the new
        // continuation.
        return new ConditionalActionSuspend(this.client, this.whenSignedOut, this.whenSignedIn, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        // Each invocation creates its own instance and runs it at once with Unit.
        return ((ConditionalActionSuspend) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuationArg)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before either callback runs.
        kotlin.ResultKt.throwOnFailure(result);
        (io.github.jan.supabase.auth.AuthKt.getAuth(this.client).currentSessionOrNull() == null ? this.whenSignedOut : this.whenSignedIn).invoke();
        // Exceptions from the chosen callback propagate to the launching coroutine.
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Sign-out action: calls signOutSafely with the client and scope, then runs first and then second,
 * in that order, and returns Unit. Both callbacks run as soon as signOutSafely returns.
 */
package com.example.crooze.ui;

public final class ClubScreenEffect implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    public final io.github.jan.supabase.SupabaseClient client;

    public ClubScreenEffect(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, io.github.jan.supabase.SupabaseClient client) {
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        LocalSignOutActionKt.signOutSafely(this.client, this.scope);
        this.first.invoke();
        this.second.invoke();
        return kotlin.Unit.INSTANCE;
    }
}

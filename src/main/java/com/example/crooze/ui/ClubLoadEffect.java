package com.example.crooze.ui;

/**
 * Launches LoadMoreEventsJob with the shared states, guarded by the loading and has-data flags.
 */
public final class ClubLoadEffect implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState isLoadingState;
    public final androidx.compose.runtime.MutableState hasDataState;
    public final io.github.jan.supabase.SupabaseClient context;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final androidx.compose.runtime.MutableState stateF;

    public ClubLoadEffect(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState isLoadingState, androidx.compose.runtime.MutableState hasDataState, io.github.jan.supabase.SupabaseClient context, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.MutableState stateF) {
        this.scope = scope;
        this.isLoadingState = isLoadingState;
        this.hasDataState = hasDataState;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    @Override
    public final Object invoke() {
        // This method only reads the two flags and never sets them.
        androidx.compose.runtime.MutableState mutableStateHolder2 = this.isLoadingState;
        // Only start loading more when not already loading and more data is available.
        if (!((Boolean) mutableStateHolder2.getValue()).booleanValue() && ((Boolean) this.hasDataState.getValue()).booleanValue()) {
            androidx.compose.runtime.MutableState mutableStateHolder22 = this.stateC;
            androidx.compose.runtime.MutableState mutableStateHolder23 = this.stateD;
            androidx.compose.runtime.MutableState mutableStateHolder24 = this.stateE;
            androidx.compose.runtime.MutableState mutableStateHolder25 = this.stateF;
            io.github.jan.supabase.SupabaseClient supabaseClient = this.context;
            // isLoadingState goes in the seventh slot, between stateE and stateF, and hasDataState
            // goes last. The job's parameter order must match.
            kotlin.jvm.functions.Function2<Object, Object, Object> action = (s, c) -> LoadMoreEventsJobKt.loadMoreEventsJob(supabaseClient, this.stateA, this.stateB, mutableStateHolder22, mutableStateHolder23, mutableStateHolder24, mutableStateHolder2, mutableStateHolder25, this.hasDataState, (kotlin.coroutines.Continuation) c);
            A6.F_2.w(this.scope, null, action, 3);
        }
        return L4.F_2.a;
    }
}

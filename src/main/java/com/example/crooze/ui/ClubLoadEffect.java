package com.example.crooze.ui;

/**
 * Launches LoadMoreEventsJob with the shared states, guarded by the loading and has-data flags.
 */
public final class ClubLoadEffect implements a5.a_2 {
    public final A6.C_2 scope;
    public final X.b0_2 isLoadingState;
    public final X.b0_2 hasDataState;
    public final D3.d_2 context;
    public final X.b0_2 stateA;
    public final X.b0_2 stateB;
    public final X.b0_2 stateC;
    public final X.b0_2 stateD;
    public final X.b0_2 stateE;
    public final X.b0_2 stateF;

    public ClubLoadEffect(A6.C_2 scope, X.b0_2 isLoadingState, X.b0_2 hasDataState, D3.d_2 context, X.b0_2 stateA, X.b0_2 stateB, X.b0_2 stateC, X.b0_2 stateD, X.b0_2 stateE, X.b0_2 stateF) {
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
        X.b0_2 mutableStateHolder2 = this.isLoadingState;
        // Only start loading more when not already loading and more data is available.
        if (!((Boolean) mutableStateHolder2.getValue()).booleanValue() && ((Boolean) this.hasDataState.getValue()).booleanValue()) {
            X.b0_2 mutableStateHolder22 = this.stateC;
            X.b0_2 mutableStateHolder23 = this.stateD;
            X.b0_2 mutableStateHolder24 = this.stateE;
            X.b0_2 mutableStateHolder25 = this.stateF;
            D3.d_2 supabaseClient = this.context;
            // isLoadingState goes in the seventh slot, between stateE and stateF, and hasDataState
            // goes last. The job's parameter order must match.
            LoadMoreEventsJob action = new LoadMoreEventsJob(supabaseClient, this.stateA, this.stateB, mutableStateHolder22, mutableStateHolder23, mutableStateHolder24, mutableStateHolder2, mutableStateHolder25, this.hasDataState, null);
            A6.F_2.w(this.scope, null, action, 3);
        }
        return L4.F_2.a;
    }
}

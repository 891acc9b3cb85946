package com.example.crooze.ui;

/**
 * Constructor parameters come in the same order as ClubEventsButton passes them.
 */
public final class ClubEventsLoadAction implements a5.a_2 {
    public final D3.d_2 client;
    public final String clubId;
    public final X.b0_2 loadingFlow;
    public final A6.C_2 scope;
    public final X.b0_2 stateLabel;
    public final X.b0_2 visibleState;

    public ClubEventsLoadAction(A6.C_2 scope, D3.d_2 client, X.b0_2 visibleState, X.b0_2 stateLabel, X.b0_2 loadingFlow, String clubId) {
        this.scope = scope;
        this.visibleState = visibleState;
        this.stateLabel = stateLabel;
        this.client = client;
        this.clubId = clubId;
        this.loadingFlow = loadingFlow;
    }

    @Override
    public final Object invoke() {
        // visibleState becomes FALSE before ClubEventsLoader is passed to A6.F_2.w, whatever the
        // loader later does.
        this.visibleState.setValue(Boolean.FALSE);
        A6.F_2.w(this.scope, null, new ClubEventsLoader(this.client, null, this.stateLabel, this.loadingFlow, this.clubId), 3);
        return L4.F_2.a;
    }
}

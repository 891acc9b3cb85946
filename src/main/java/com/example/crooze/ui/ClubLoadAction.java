package com.example.crooze.ui;

/**
 * Variant 0 sends a join request, and variant 1 toggles membership based on stateA. The
 * constructor used fixes the variant.
 */
public final class ClubLoadAction implements a5.a_2 {
    public final int variant;
    public final A6.C_2 scope;
    public final D3.d_2 context;
    public final X.b0_2 stateA;
    public final String clubId;
    public final X.b0_2 stateB;
    public final X.b0_2 stateC;
    public final X.b0_2 stateD;

    public ClubLoadAction(A6.C_2 scope, D3.d_2 context, X.b0_2 stateA, String clubId, X.b0_2 stateB, X.b0_2 stateC, X.b0_2 stateD) {
        this.variant = 0;
        this.scope = scope;
        this.context = context;
        this.stateA = stateA;
        this.clubId = clubId;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * In variant 1, stateA is the current joined flag that invoke reads.
     */
    public ClubLoadAction(X.b0_2 stateA, A6.C_2 scope, D3.d_2 context, X.b0_2 stateB, String clubId, X.b0_2 stateC, X.b0_2 stateD) {
        this.variant = 1;
        this.stateA = stateA;
        this.scope = scope;
        this.context = context;
        this.stateB = stateB;
        this.clubId = clubId;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                A6.F_2.w(this.scope, null, new JoinRequestSender(this.context, null, this.stateA, this.stateB, this.stateC, this.stateD, this.clubId), 3);
                return L4.F_2.a;
            default:
                // True launches the leave job and false the join job. stateA itself is not changed
                // here.
                if (((Boolean) this.stateA.getValue()).booleanValue()) {
                    A6.C_2 coroutineScope = this.scope;
                    D3.d_2 supabaseClient = this.context;
                    X.b0_2 stateHolder2 = this.stateB;
                    X.b0_2 stateHolder = this.stateA;
                    X.b0_2 stateHolder3 = this.stateC;
                    X.b0_2 stateHolder4 = this.stateD;
                    // Both jobs take stateB before stateA, so the state order differs from the
                    // field order.
                    A6.F_2.w(coroutineScope, null, new EventLeaveCoroutine(supabaseClient, null, stateHolder2, stateHolder, stateHolder3, stateHolder4, this.clubId), 3);
                } else {
                    A6.C_2 coroutineScope2 = this.scope;
                    D3.d_2 supabaseClient2 = this.context;
                    X.b0_2 stateHolder5 = this.stateB;
                    X.b0_2 stateHolder6 = this.stateA;
                    X.b0_2 stateHolder7 = this.stateC;
                    EventJoinAction action = new EventJoinAction(supabaseClient2, null, stateHolder5, stateHolder6, stateHolder7, this.stateD, this.clubId);
                    A6.F_2.w(coroutineScope2, null, action, 3);
                }
                return L4.F_2.a;
        }
    }
}

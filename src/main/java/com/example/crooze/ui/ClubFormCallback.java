package com.example.crooze.ui;

public final class ClubFormCallback implements a5.n_2 {
    public final A6.C_2 scope;
    public final D3.d_2 client;
    public final a5.a_2 onCancel;
    public final a5.a_2 onSave;
    public final X.b0_2 stateA;
    public final X.b0_2 stateB;
    public final X.b0_2 stateC;

    public ClubFormCallback(A6.C_2 scope, D3.d_2 client, X.b0_2 stateA, X.b0_2 stateB, X.b0_2 stateC, a5.a_2 onCancel, a5.a_2 onSave) {
        this.scope = scope;
        this.client = client;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X.t_2 composer = (X.t_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // When flags & 3 equals 2, the V branch runs and nothing is emitted.
        if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
            A6.C_2 coroutineScope = this.scope;
            boolean zI = composer.i(coroutineScope);
            D3.d_2 supabaseClient = this.client;
            // The non-short-circuit | makes every change check run on every pass, not only until
            // the first true.
            boolean zI2 = zI | composer.i(supabaseClient);
            a5.a_2 actionCallback = this.onCancel;
            boolean zG = zI2 | composer.g(actionCallback);
            a5.a_2 actionCallback2 = this.onSave;
            boolean zG2 = zG | composer.g(actionCallback2);
            Object objP = composer.P();
            // Recreate the click callback only when its inputs changed or nothing is remembered yet.
            if (zG2 || objP == X.o_2.a) {
                // These argument types select the variant-2 constructor, so a click launches
                // DeleteAccountAction. onCancel is stored as errorMessage and onSave as loading.
                ClubActionsCallback clubActionsCallback = new ClubActionsCallback(coroutineScope, supabaseClient, this.stateA, this.stateB, this.stateC, actionCallback, actionCallback2);
                composer.l0(clubActionsCallback);
                objP = clubActionsCallback;
            }
            U.I2_2.i((a5.a_2) objP, null, false, null, null, null, EventsScreenKt.ClubFormContent, composer, 805306368, 510);
        } else {
            composer.V();
        }
        return L4.F_2.a;
    }
}

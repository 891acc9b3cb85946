package com.example.crooze.ui;

public final class ClubEventsButton implements a5.n_2 {
    public final D3.d_2 client;
    public final String clubId;
    public final X.b0_2 loadingFlow;
    public final A6.C_2 scope;
    public final X.b0_2 stateLabel;
    public final X.b0_2 visibleState;

    public ClubEventsButton(A6.C_2 scope, D3.d_2 client, X.b0_2 visibleState, X.b0_2 stateLabel, X.b0_2 loadingFlow, String clubId) {
        this.scope = scope;
        this.client = client;
        this.visibleState = visibleState;
        this.stateLabel = stateLabel;
        this.loadingFlow = loadingFlow;
        this.clubId = clubId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        X.t_2 composer = (X.t_2) p1;
        int changed = (Integer) p2;
        // Passes changed & 1, and whether (changed & 3) != 2. For example changed = 2 gives false
        // and changed = 3 gives true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            Object rememberedValue = composer.P();
            X.W_2 empty = X.o_2.a;
            // StateSetterAction is built only when composer.P() returns X.o_2.a, and it is then
            // handed to composer.l0.
            if (rememberedValue == empty) {
                rememberedValue = new StateSetterAction(6, this.visibleState);
                composer.l0(rememberedValue);
            }
            a5.a_2 it = (a5.a_2) rememberedValue;
            // The single | instead of || makes composer.i and composer.g run for every input, even
            // after an earlier one returns true.
            boolean inputsChanged = composer.i(this.scope) | composer.i(this.client);
            String str = this.clubId;
            boolean invalid = inputsChanged | composer.g(str);
            Object rememberedValue2 = composer.P();
            // A new ClubEventsLoadAction is built when any check was true or P() gave X.o_2.a.
            // Otherwise the object P() returned is used.
            if (invalid || rememberedValue2 == empty) {
                ClubEventsLoadAction obj = new ClubEventsLoadAction(this.scope, this.client, this.visibleState, this.stateLabel, this.loadingFlow, this.clubId);
                composer.l0(obj);
                rememberedValue2 = obj;
            }
            EventsScreenKt.ActionButton(str, it, (a5.a_2) rememberedValue2, null, composer, 48);
        }
        else {
            composer.V();
        }
        return L4.F_2.a;
    }
}

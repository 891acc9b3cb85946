package com.example.crooze.ui;

/**
 * Writes both states in one call. The value types depend on variant, so the states given must
 * accept them.
 */
public final class ResetStateAction implements a5.a_2 {
    public final int variant;
    public final X.b0_2 firstState;
    public final X.b0_2 secondState;

    public ResetStateAction(X.b0_2 firstState, X.b0_2 secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // Variants 1 and 2 write the same pair, and so do 3 and any variant above 3. Variant 0
        // nulls both.
        switch (this.variant) {
            case 0:
                this.firstState.setValue(null);
                this.secondState.setValue(null);
                return L4.F_2.a;
            case 1:
                this.firstState.setValue(M4.x_2.g);
                this.secondState.setValue(E2.a_2.ANY);
                return L4.F_2.a;
            case 2:
                this.firstState.setValue(M4.x_2.g);
                this.secondState.setValue(E2.a_2.ANY);
                return L4.F_2.a;
            case 3:
                // The order is reversed from variants 1 and 2: firstState gets the boolean true
                // and secondState gets M4.x_2.g.
                this.firstState.setValue(true);
                this.secondState.setValue(M4.x_2.g);
                return L4.F_2.a;
            default:
                this.firstState.setValue(true);
                this.secondState.setValue(M4.x_2.g);
                return L4.F_2.a;
        }
    }
}

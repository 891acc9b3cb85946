package com.example.crooze.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.LinkedHashMap;

/**
 * Animates between registration steps keyed on stepState, with the label "step", filling the
 * available space.
 */
public final class AnimatedStepLambda implements a5.n_2 {

    public final X.b0_2 loadingState;

    public final X.b0_2 stepState;

    public final X.b0_2 imageState;

    public final U.l0_2 colorScheme;
    public final LinkedHashMap entries;

    public final o0.i_2 scrollState;

    public final boolean enabled;

    public final A6.C_2 scope;

    public final D3.d_2 client;

    public final y0.a_2 onFinished;

    public final J0.U0_2 layoutState;

    public final X.b0_2 nameState;

    public final X.b0_2 emailState;

    public final X.b0_2 passwordState;

    public final X.b0_2 repeatPasswordState;

    public final X.b0_2 usernameState;

    public final X.b0_2 phoneState;

    public final X.b0_2 cityState;

    public final X.b0_2 vehicleState;

    public final X.b0_2 bioState;

    public final X.b0_2 errorState;

    /**
     * Argument order differs from the field list. RegistrationScreen takes them in yet another
     * order, with stepState after bioState and the colour scheme after layoutState.
     */
    public AnimatedStepLambda(A6.C_2 coroutineScope, D3.d_2 supabaseClient, J0.U0_2 layoutState, U.l0_2 colorScheme, X.b0_2 stepState, X.b0_2 nameState, X.b0_2 emailState, X.b0_2 passwordState, X.b0_2 repeatPasswordState, X.b0_2 usernameState, X.b0_2 phoneState, X.b0_2 cityState, X.b0_2 vehicleState, X.b0_2 bioState, X.b0_2 errorState, X.b0_2 loadingState, X.b0_2 imageState, LinkedHashMap linkedHashMap, o0.i_2 scrollState, y0.a_2 onFinished, boolean enabled) {
        this.stepState = stepState;
        this.colorScheme = colorScheme;
        this.entries = linkedHashMap;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.scope = coroutineScope;
        this.client = supabaseClient;
        this.onFinished = onFinished;
        this.layoutState = layoutState;
        this.nameState = nameState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.repeatPasswordState = repeatPasswordState;
        this.usernameState = usernameState;
        this.phoneState = phoneState;
        this.cityState = cityState;
        this.vehicleState = vehicleState;
        this.bioState = bioState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.imageState = imageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X.t_2 composer = (X.t_2) obj;
        int changed = ((Integer) obj2).intValue();
        // The low two bits equal to 2 is the only case that passes false to composer.S. Otherwise
        // the body runs, subject to composer.S.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            FillElement fill = androidx.compose.foundation.layout.c_2.b;
            // The transition spec is created once and remembered by the composer.
            Object transitionSpec = composer.P();
            if (transitionSpec == X.o_2.a) {
                // TransitionLambda(14) captures only a constant, so one cached instance serves
                // every recomposition.
                transitionSpec = new TransitionLambda(14);
                composer.l0(transitionSpec);
            }
            // stepState must hold a Boolean or the cast fails. Each pass builds a new
            // RegistrationScreen from the current holders, wrapped by f0.e_2.d under key
            // -53731213.
            androidx.compose.animation.a_2.a((Boolean) this.stepState.getValue(), fill, (a5.k_2) transitionSpec, null, "step", null, f0.e_2.d(-53731213, new RegistrationScreen(this.scope, this.client, this.layoutState, this.colorScheme, this.nameState, this.emailState, this.passwordState, this.repeatPasswordState, this.usernameState, this.phoneState, this.cityState, this.vehicleState, this.bioState, this.stepState, this.errorState, this.loadingState, this.imageState, this.entries, this.scrollState, this.onFinished, this.enabled), composer), composer, 1597872);
        } else {
            composer.V();
        }
        return L4.F_2.a;
    }
}

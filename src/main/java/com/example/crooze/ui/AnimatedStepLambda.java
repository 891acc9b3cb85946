package com.example.crooze.ui;

import androidx.compose.ui.Modifier;

import java.util.LinkedHashMap;

/**
 * Animates between registration steps keyed on stepState, with the label "step", filling the
 * available space.
 */
public final class AnimatedStepLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.runtime.MutableState loadingState;

    public final androidx.compose.runtime.MutableState stepState;

    public final androidx.compose.runtime.MutableState imageState;

    public final androidx.compose.material3.ColorScheme colorScheme;
    public final LinkedHashMap entries;

    public final androidx.compose.ui.focus.FocusManager scrollState;

    public final boolean enabled;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final io.github.jan.supabase.SupabaseClient client;

    public final androidx.compose.ui.hapticfeedback.HapticFeedback onFinished;

    public final androidx.compose.ui.platform.SoftwareKeyboardController layoutState;

    public final androidx.compose.runtime.MutableState nameState;

    public final androidx.compose.runtime.MutableState emailState;

    public final androidx.compose.runtime.MutableState passwordState;

    public final androidx.compose.runtime.MutableState repeatPasswordState;

    public final androidx.compose.runtime.MutableState usernameState;

    public final androidx.compose.runtime.MutableState phoneState;

    public final androidx.compose.runtime.MutableState cityState;

    public final androidx.compose.runtime.MutableState vehicleState;

    public final androidx.compose.runtime.MutableState bioState;

    public final androidx.compose.runtime.MutableState errorState;

    /**
     * Argument order differs from the field list. RegistrationScreen takes them in yet another
     * order, with stepState after bioState and the colour scheme after layoutState.
     */
    public AnimatedStepLambda(kotlinx.coroutines.CoroutineScope coroutineScope, io.github.jan.supabase.SupabaseClient supabaseClient, androidx.compose.ui.platform.SoftwareKeyboardController layoutState, androidx.compose.material3.ColorScheme colorScheme, androidx.compose.runtime.MutableState stepState, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState emailState, androidx.compose.runtime.MutableState passwordState, androidx.compose.runtime.MutableState repeatPasswordState, androidx.compose.runtime.MutableState usernameState, androidx.compose.runtime.MutableState phoneState, androidx.compose.runtime.MutableState cityState, androidx.compose.runtime.MutableState vehicleState, androidx.compose.runtime.MutableState bioState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState imageState, LinkedHashMap linkedHashMap, androidx.compose.ui.focus.FocusManager scrollState, androidx.compose.ui.hapticfeedback.HapticFeedback onFinished, boolean enabled) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The low two bits equal to 2 is the only case that passes false to composer.S. Otherwise
        // the body runs, subject to composer.S.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            Modifier fill = androidx.compose.foundation.layout.c_2.b;
            // The transition spec is created once and remembered by the composer.
            Object transitionSpec = composer.rememberedValue();
            if (transitionSpec == X.o_2.a) {
                // ItemSelectorLambda(14) captures only a constant, so one cached instance serves
                // every recomposition.
                transitionSpec = new ItemSelectorLambda(14);
                composer.updateRememberedValue(transitionSpec);
            }
            // stepState must hold a Boolean or the cast fails. Each pass builds a new
            // RegistrationScreen from the current holders, wrapped by f0.e_2.d under key
            // -53731213.
            androidx.compose.animation.a_2.a((Boolean) this.stepState.getValue(), fill, (kotlin.jvm.functions.Function1) transitionSpec, null, "step", null, f0.e_2.d(-53731213, new RegistrationScreen(this.scope, this.client, this.layoutState, this.colorScheme, this.nameState, this.emailState, this.passwordState, this.repeatPasswordState, this.usernameState, this.phoneState, this.cityState, this.vehicleState, this.bioState, this.stepState, this.errorState, this.loadingState, this.imageState, this.entries, this.scrollState, this.onFinished, this.enabled), composer), composer, 1597872);
        } else {
            composer.skipToGroupEnd();
        }
        return L4.F_2.a;
    }
}

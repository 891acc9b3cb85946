/*
 * Supplies the composable body for one step of the registration flow. When the composer invokes
 * it, it reads stepState as a Boolean and passes it, with a transition spec remembered once, to
 * androidx.compose.animation.a_2.a. It also hands that call a RegistrationScreen built from the
 * same state holders, client, scope and UI services the constructor received. Because
 * RegistrationScreen gets these very MutableState objects, it and the caller share one set of
 * state. Invoke this only from composition, since invoke casts its first argument to Composer.
 */
package com.example.crooze.ui;

import androidx.compose.ui.Modifier;

import java.util.LinkedHashMap;

/**
 * Implements Function2 so Compose can call it with a Composer and a changed-flags Integer; both
 * casts in invoke fail for other argument types.
 */
public final class AnimatedStepLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Like every holder except stepState, this is only forwarded to RegistrationScreen; invoke
     * itself never reads its value.
     */
    public final androidx.compose.runtime.MutableState resendSecondsState;

    public final androidx.compose.runtime.MutableState stepState;

    public final androidx.compose.runtime.MutableState verifiedState;

    public final androidx.compose.material3.ColorScheme colorScheme;
    public final LinkedHashMap universities;

    public final androidx.compose.ui.focus.FocusManager focusManager;

    public final boolean enabled;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final io.github.jan.supabase.SupabaseClient client;

    public final androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback;

    public final androidx.compose.ui.platform.SoftwareKeyboardController keyboardController;

    public final androidx.compose.runtime.MutableState universityState;

    public final androidx.compose.runtime.MutableState emailState;

    public final androidx.compose.runtime.MutableState passwordState;

    public final androidx.compose.runtime.MutableState fullNameState;

    public final androidx.compose.runtime.MutableState loadingFachschaftenState;

    public final androidx.compose.runtime.MutableState fachschaftenState;

    public final androidx.compose.runtime.MutableState fachschaftIdState;

    public final androidx.compose.runtime.MutableState busyState;

    public final androidx.compose.runtime.MutableState messageState;

    public final androidx.compose.runtime.MutableState codeState;

    /**
     * Stores every argument by reference with no null check, so a null holder surfaces only when
     * invoke or RegistrationScreen dereferences it. The RegistrationScreen constructor takes these
     * in a different order, with stepState after messageState, so changing either signature needs
     * care.
     */
    public AnimatedStepLambda(kotlinx.coroutines.CoroutineScope coroutineScope, io.github.jan.supabase.SupabaseClient supabaseClient, androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, androidx.compose.material3.ColorScheme colorScheme, androidx.compose.runtime.MutableState stepState, androidx.compose.runtime.MutableState universityState, androidx.compose.runtime.MutableState emailState, androidx.compose.runtime.MutableState passwordState, androidx.compose.runtime.MutableState fullNameState, androidx.compose.runtime.MutableState loadingFachschaftenState, androidx.compose.runtime.MutableState fachschaftenState, androidx.compose.runtime.MutableState fachschaftIdState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState codeState, androidx.compose.runtime.MutableState resendSecondsState, androidx.compose.runtime.MutableState verifiedState, LinkedHashMap universities, androidx.compose.ui.focus.FocusManager focusManager, androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback, boolean enabled) {
        this.stepState = stepState;
        this.colorScheme = colorScheme;
        this.universities = universities;
        this.focusManager = focusManager;
        this.enabled = enabled;
        this.scope = coroutineScope;
        this.client = supabaseClient;
        this.hapticFeedback = hapticFeedback;
        this.keyboardController = keyboardController;
        this.universityState = universityState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.fullNameState = fullNameState;
        this.loadingFachschaftenState = loadingFachschaftenState;
        this.fachschaftenState = fachschaftenState;
        this.fachschaftIdState = fachschaftIdState;
        this.busyState = busyState;
        this.messageState = messageState;
        this.codeState = codeState;
        this.resendSecondsState = resendSecondsState;
        this.verifiedState = verifiedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // obj2 must be a non-null Integer; a null throws on unboxing before any UI work.
        int changed = ((Integer) obj2).intValue();
        // The body is skipped only when the low two bits equal 2 and the composer may skip.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            Modifier fill = androidx.compose.foundation.layout.c_2.b;
            // The transition spec is created once and remembered by the composer.
            Object transitionSpec = composer.rememberedValue();
            if (transitionSpec == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // ItemSelectorLambda(14) captures only a constant, so one cached instance serves
                // every recomposition.
                transitionSpec = new ItemSelectorLambda(14);
                composer.updateRememberedValue(transitionSpec);
            }
            // stepState must hold a Boolean or the cast fails. Each pass builds a new
            // RegistrationScreen from the current holders, wrapped by rememberComposableLambda under key
            // -53731213.
            androidx.compose.animation.a_2.a((Boolean) this.stepState.getValue(), fill, (kotlin.jvm.functions.Function1) transitionSpec, null, "step", null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-53731213, true, new RegistrationScreen(this.scope, this.client, this.keyboardController, this.colorScheme, this.universityState, this.emailState, this.passwordState, this.fullNameState, this.loadingFachschaftenState, this.fachschaftenState, this.fachschaftIdState, this.busyState, this.messageState, this.stepState, this.codeState, this.resendSecondsState, this.verifiedState, this.universities, this.focusManager, this.hapticFeedback, this.enabled), composer, 0), composer, 1597872);
        } else {
            // A skipped pass must still move the composer past this group so that later slots stay
            // aligned with the previous composition.
            composer.skipToGroupEnd();
        }
        // Always returns Unit; the composable's result is what it emitted, not a value.
        return kotlin.Unit.INSTANCE;
    }
}

package com.example.crooze.ui;

public final class ClubEventsButton implements kotlin.jvm.functions.Function2 {
    public final io.github.jan.supabase.SupabaseClient client;
    public final String clubId;
    public final androidx.compose.runtime.MutableState loadingFlow;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState stateLabel;
    public final androidx.compose.runtime.MutableState visibleState;

    public ClubEventsButton(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState stateLabel, androidx.compose.runtime.MutableState loadingFlow, String clubId) {
        this.scope = scope;
        this.client = client;
        this.visibleState = visibleState;
        this.stateLabel = stateLabel;
        this.loadingFlow = loadingFlow;
        this.clubId = clubId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        // Passes changed & 1, and whether (changed & 3) != 2. For example changed = 2 gives false
        // and changed = 3 gives true.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = X.o_2.a;
            // StateSetterAction is built only when composer.P() returns X.o_2.a, and it is then
            // handed to composer.l0.
            if (rememberedValue == empty) {
                rememberedValue = new StateSetterAction(6, this.visibleState);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 it = (kotlin.jvm.functions.Function0) rememberedValue;
            // The single | instead of || makes composer.i and composer.g run for every input, even
            // after an earlier one returns true.
            boolean inputsChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.client);
            String str = this.clubId;
            boolean invalid = inputsChanged | composer.changed(str);
            Object rememberedValue2 = composer.rememberedValue();
            // A new ClubEventsLoadAction is built when any check was true or P() gave X.o_2.a.
            // Otherwise the object P() returned is used.
            if (invalid || rememberedValue2 == empty) {
                ClubEventsLoadAction obj = new ClubEventsLoadAction(this.scope, this.client, this.visibleState, this.stateLabel, this.loadingFlow, this.clubId);
                composer.updateRememberedValue(obj);
                rememberedValue2 = obj;
            }
            EventsScreenKt.ActionButton(str, it, (kotlin.jvm.functions.Function0) rememberedValue2, null, composer, 48);
        }
        else {
            composer.skipToGroupEnd();
        }
        return L4.F_2.a;
    }
}

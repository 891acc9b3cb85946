/*
 * Composable content callback that renders ActionButton for one club and keeps its two click
 * handlers in the composition across recompositions. The dismiss handler is made once and reused.
 * The load handler is replaced whenever scope, client or clubId differ from the values recorded on
 * the last composition. Both handlers act on the caller's visibleState. The load handler also
 * carries loadingState and eventsState into ClubEventsLoadAction.
 */
package com.example.crooze.ui;

public final class ClubEventsButton implements kotlin.jvm.functions.Function2 {
    public final io.github.jan.supabase.SupabaseClient client;
    public final String clubId;
    public final androidx.compose.runtime.MutableState eventsState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState visibleState;

    public ClubEventsButton(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState eventsState, String clubId) {
        this.scope = scope;
        this.client = client;
        this.visibleState = visibleState;
        this.loadingState = loadingState;
        this.eventsState = eventsState;
        this.clubId = clubId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when bits 0 and 1 of changed equal 2 and the composer allows
        // skipping. For example, changed = 2 with getSkipping() true goes to skipToGroupEnd, while
        // changed = 0 or 3 always runs the body.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            Object dismissAction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // StateSetterAction is built only when composer.rememberedValue() returns androidx.compose.runtime.Composer.Companion.getEmpty(), and it is then
            // handed to composer.updateRememberedValue.
            if (dismissAction == empty) {
                dismissAction = new StateSetterAction(6, this.visibleState);
                composer.updateRememberedValue(dismissAction);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissAction;
            // The single | instead of || makes composer.changedInstance and composer.changed run for every input, even
            // after an earlier one returns true.
            boolean inputsChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.client);
            String id = this.clubId;
            // Each rememberedValue call reads the next remembered slot in turn. The dismiss
            // handler and the load handler must therefore be read and updated in this same order
            // on every composition.
            boolean invalid = inputsChanged | composer.changed(id);
            Object onCreated = composer.rememberedValue();
            // A new ClubEventsLoadAction is built when any check was true or rememberedValue() gave androidx.compose.runtime.Composer.Companion.getEmpty().
            // Otherwise the object rememberedValue() returned is used.
            if (invalid || onCreated == empty) {
                // The new action captures the current scope, client and clubId, the same values
                // just checked, together with the three states.
                ClubEventsLoadAction loadAction = new ClubEventsLoadAction(this.scope, this.client, this.visibleState, this.loadingState, this.eventsState, this.clubId);
                composer.updateRememberedValue(loadAction);
                onCreated = loadAction;
            }
            // onDismiss and onCreated are the remembered instances, so ActionButton receives the
            // same handler objects across recompositions until an input changes.
            EventsScreenKt.ActionButton(id, onDismiss, (kotlin.jvm.functions.Function0) onCreated, null, composer, 48);
        }
        else {
            // Skipping leaves the previously emitted button and its remembered handlers in place.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Composable content that remembers a delete-account click action and passes it, together with
 * EventsScreenKt.ClubFormContent, to U.I2_2.i. The scope, client, onDeleted and onFinally are
 * compared with the previous composition. A new ClubActionsCallback is built only when one of them
 * changed or nothing is remembered yet; otherwise the same click object is reused. The three state
 * holders go into the action but take no part in that check.
 */
package com.example.crooze.ui;

public final class ClubFormCallback implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final io.github.jan.supabase.SupabaseClient client;
    public final kotlin.jvm.functions.Function0 onDeleted;
    public final kotlin.jvm.functions.Function0 onFinally;
    public final androidx.compose.runtime.MutableState deletingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState dialogState;

    public ClubFormCallback(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState deletingState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState dialogState, kotlin.jvm.functions.Function0 onDeleted, kotlin.jvm.functions.Function0 onFinally) {
        this.scope = scope;
        this.client = client;
        this.onDeleted = onDeleted;
        this.onFinally = onFinally;
        this.deletingState = deletingState;
        this.errorState = errorState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When flags & 3 equals 2, the skipToGroupEnd branch runs and nothing is emitted.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            // changedInstance compares the scope and client by identity, and changed compares the
            // callbacks by equality. The results are OR-ed, so any single change sets invalid.
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            io.github.jan.supabase.SupabaseClient supabaseClient = this.client;
            boolean clientChanged = scopeChanged | composer.changedInstance(supabaseClient);
            kotlin.jvm.functions.Function0 onDeletedAction = this.onDeleted;
            boolean onDeletedChanged = clientChanged | composer.changed(onDeletedAction);
            kotlin.jvm.functions.Function0 onFinallyAction = this.onFinally;
            boolean invalid = onDeletedChanged | composer.changed(onFinallyAction);
            // On the first composition this slot holds Composer.Companion.getEmpty(), which forces
            // the branch below to run.
            Object onClick = composer.rememberedValue();
            // Recreate the click callback only when its inputs changed or nothing is remembered yet.
            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // These argument types select the variant-2 constructor, so a click launches
                // DeleteAccountAction. onDeleted is stored as errorMessage and onFinally as loading.
                ClubActionsCallback deleteAction = new ClubActionsCallback(coroutineScope, supabaseClient, this.deletingState, this.errorState, this.dialogState, onDeletedAction, onFinallyAction);
                // Storing the action in the slot is what lets the next composition find it through
                // rememberedValue.
                composer.updateRememberedValue(deleteAction);
                onClick = deleteAction;
            }
            // Passing the remembered object keeps the click target identical across recompositions
            // until invalid is true.
            U.I2_2.i((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, EventsScreenKt.ClubFormContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

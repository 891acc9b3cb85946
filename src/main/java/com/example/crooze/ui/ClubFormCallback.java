package com.example.crooze.ui;

public final class ClubFormCallback implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final io.github.jan.supabase.SupabaseClient client;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onSave;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;

    public ClubFormCallback(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient client, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onSave) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // When flags & 3 equals 2, the V branch runs and nothing is emitted.
        if (((iIntValue & 3) != 2 || !composer.getSkipping())) {
            kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            boolean zI = composer.changedInstance(coroutineScope);
            io.github.jan.supabase.SupabaseClient supabaseClient = this.client;
            // The non-short-circuit | makes every change check run on every pass, not only until
            // the first true.
            boolean zI2 = zI | composer.changedInstance(supabaseClient);
            kotlin.jvm.functions.Function0 actionCallback = this.onCancel;
            boolean zG = zI2 | composer.changed(actionCallback);
            kotlin.jvm.functions.Function0 actionCallback2 = this.onSave;
            boolean zG2 = zG | composer.changed(actionCallback2);
            Object objP = composer.rememberedValue();
            // Recreate the click callback only when its inputs changed or nothing is remembered yet.
            if (zG2 || objP == X.o_2.a) {
                // These argument types select the variant-2 constructor, so a click launches
                // DeleteAccountAction. onCancel is stored as errorMessage and onSave as loading.
                ClubActionsCallback clubActionsCallback = new ClubActionsCallback(coroutineScope, supabaseClient, this.stateA, this.stateB, this.stateC, actionCallback, actionCallback2);
                composer.updateRememberedValue(clubActionsCallback);
                objP = clubActionsCallback;
            }
            U.I2_2.i((kotlin.jvm.functions.Function0) objP, null, false, null, null, null, EventsScreenKt.ClubFormContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return L4.F_2.a;
    }
}

package com.example.crooze.ui;

/**
 * Variant 0 sends a join request, and variant 1 toggles membership based on stateA. The
 * constructor used fixes the variant.
 */
public final class ClubLoadAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final io.github.jan.supabase.SupabaseClient context;
    public final androidx.compose.runtime.MutableState stateA;
    public final String clubId;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;

    public ClubLoadAction(kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient context, androidx.compose.runtime.MutableState stateA, String clubId, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD) {
        this.variant = 0;
        this.scope = scope;
        this.context = context;
        this.stateA = stateA;
        this.clubId = clubId;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * In variant 1, stateA is the current joined flag that invoke reads.
     */
    public ClubLoadAction(androidx.compose.runtime.MutableState stateA, kotlinx.coroutines.CoroutineScope scope, io.github.jan.supabase.SupabaseClient context, androidx.compose.runtime.MutableState stateB, String clubId, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD) {
        this.variant = 1;
        this.stateA = stateA;
        this.scope = scope;
        this.context = context;
        this.stateB = stateB;
        this.clubId = clubId;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                A6.F_2.w(this.scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> JoinRequestSenderKt.JoinRequestSender(this.context, this.stateA, this.stateB, this.stateC, this.stateD, this.clubId, (kotlin.coroutines.Continuation) c), 3);
                return L4.F_2.a;
            default:
                // True launches the leave job and false the join job. stateA itself is not changed
                // here.
                if (((Boolean) this.stateA.getValue()).booleanValue()) {
                    kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                    io.github.jan.supabase.SupabaseClient supabaseClient = this.context;
                    androidx.compose.runtime.MutableState stateHolder2 = this.stateB;
                    androidx.compose.runtime.MutableState stateHolder = this.stateA;
                    androidx.compose.runtime.MutableState stateHolder3 = this.stateC;
                    androidx.compose.runtime.MutableState stateHolder4 = this.stateD;
                    // Both jobs take stateB before stateA, so the state order differs from the
                    // field order.
                    A6.F_2.w(coroutineScope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new EventLeaveCoroutine(supabaseClient, stateHolder2, this.clubId, stateHolder, stateHolder3, stateHolder4).leave((kotlin.coroutines.Continuation) c), 3);
                } else {
                    kotlinx.coroutines.CoroutineScope coroutineScope2 = this.scope;
                    io.github.jan.supabase.SupabaseClient supabaseClient2 = this.context;
                    androidx.compose.runtime.MutableState stateHolder5 = this.stateB;
                    androidx.compose.runtime.MutableState stateHolder6 = this.stateA;
                    androidx.compose.runtime.MutableState stateHolder7 = this.stateC;
                    kotlin.jvm.functions.Function2<Object, Object, Object> action = (s, c) -> EventJoinActionKt.joinEvent(supabaseClient2, stateHolder5, stateHolder6, stateHolder7, this.stateD, this.clubId, (kotlin.coroutines.Continuation) c);
                    A6.F_2.w(coroutineScope2, null, action, 3);
                }
                return L4.F_2.a;
        }
    }
}

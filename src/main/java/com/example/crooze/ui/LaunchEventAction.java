package com.example.crooze.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches a CreateClubEventAction coroutine in scope. Both classId branches build the identical
 * coroutine from the same fields, so the classId value does not change behaviour.
 */
public final class LaunchEventAction implements Function0 {
    public final int $r8$classId;
    public final CoroutineScope $scope;
    public final io.github.jan.supabase.SupabaseClient $repository;
    public final androidx.compose.runtime.MutableState $firstState;
    public final androidx.compose.runtime.MutableState $secondState;
    public final androidx.compose.runtime.MutableState $thirdState;
    public final androidx.compose.runtime.MutableState $fourthState;
    public final androidx.compose.runtime.MutableState $fifthState;
    public final androidx.compose.runtime.MutableState $sixthState;
    public final androidx.compose.runtime.MutableState $seventhState;
    public final String $title;
    public final Function0 $action;
    public final androidx.compose.runtime.MutableState $eighthState;
    public final androidx.compose.runtime.MutableState $ninthState;
    public final androidx.compose.runtime.MutableState $tenthState;
    public final androidx.compose.runtime.MutableState $eleventhState;
    public final androidx.compose.runtime.MutableState $twelfthState;
    public final androidx.compose.runtime.MutableState $thirteenthState;
    public final androidx.compose.runtime.MutableState $fourteenthState;

    /**
     * classId comes last, after the fourteen states. The states are forwarded in this order, with
     * title and action inserted between the seventh and the eighth. Reordering parameters here
     * must be mirrored in the CreateClubEventAction call.
     */
    public LaunchEventAction(CoroutineScope scope, io.github.jan.supabase.SupabaseClient repository, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, String title, Function0 action, androidx.compose.runtime.MutableState eighthState, androidx.compose.runtime.MutableState ninthState, androidx.compose.runtime.MutableState tenthState, androidx.compose.runtime.MutableState eleventhState, androidx.compose.runtime.MutableState twelfthState, androidx.compose.runtime.MutableState thirteenthState, androidx.compose.runtime.MutableState fourteenthState, int classId) {
        this.$r8$classId = classId;
        this.$scope = scope;
        this.$repository = repository;
        this.$firstState = firstState;
        this.$secondState = secondState;
        this.$thirdState = thirdState;
        this.$fourthState = fourthState;
        this.$fifthState = fifthState;
        this.$sixthState = sixthState;
        this.$seventhState = seventhState;
        this.$title = title;
        this.$action = action;
        this.$eighthState = eighthState;
        this.$ninthState = ninthState;
        this.$tenthState = tenthState;
        this.$eleventhState = eleventhState;
        this.$twelfthState = twelfthState;
        this.$thirteenthState = thirteenthState;
        this.$fourteenthState = fourteenthState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                String title = this.$title;
                // Each invoke starts a new coroutine and returns Unit without awaiting it.
                A6.F_2.w(this.$scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new CreateClubEventAction(this.$repository, this.$firstState, this.$secondState, this.$thirdState, this.$fourthState, this.$fifthState, this.$sixthState, this.$seventhState, title, this.$action, this.$eighthState, this.$ninthState, this.$tenthState, this.$eleventhState, this.$twelfthState, this.$thirteenthState, this.$fourteenthState).invoke((kotlin.coroutines.Continuation) c), 3);
                break;
            default:
                String title2 = this.$title;
                A6.F_2.w(this.$scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new CreateClubEventAction(this.$repository, this.$firstState, this.$secondState, this.$thirdState, this.$fourthState, this.$fifthState, this.$sixthState, this.$seventhState, title2, this.$action, this.$eighthState, this.$ninthState, this.$tenthState, this.$eleventhState, this.$twelfthState, this.$thirteenthState, this.$fourteenthState).invoke((kotlin.coroutines.Continuation) c), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}

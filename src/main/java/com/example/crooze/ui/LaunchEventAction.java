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
    public final D3.d_2 $repository;
    public final X.b0_2 $firstState;
    public final X.b0_2 $secondState;
    public final X.b0_2 $thirdState;
    public final X.b0_2 $fourthState;
    public final X.b0_2 $fifthState;
    public final X.b0_2 $sixthState;
    public final X.b0_2 $seventhState;
    public final String $title;
    public final Function0 $action;
    public final X.b0_2 $eighthState;
    public final X.b0_2 $ninthState;
    public final X.b0_2 $tenthState;
    public final X.b0_2 $eleventhState;
    public final X.b0_2 $twelfthState;
    public final X.b0_2 $thirteenthState;
    public final X.b0_2 $fourteenthState;

    /**
     * classId comes last, after the fourteen states. The states are forwarded in this order, with
     * title and action inserted between the seventh and the eighth. Reordering parameters here
     * must be mirrored in the CreateClubEventAction call.
     */
    public LaunchEventAction(CoroutineScope scope, D3.d_2 repository, X.b0_2 firstState, X.b0_2 secondState, X.b0_2 thirdState, X.b0_2 fourthState, X.b0_2 fifthState, X.b0_2 sixthState, X.b0_2 seventhState, String title, Function0 action, X.b0_2 eighthState, X.b0_2 ninthState, X.b0_2 tenthState, X.b0_2 eleventhState, X.b0_2 twelfthState, X.b0_2 thirteenthState, X.b0_2 fourteenthState, int classId) {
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
                A6.F_2.w(this.$scope, null, new CreateClubEventAction(this.$repository, this.$firstState, this.$secondState, this.$thirdState, this.$fourthState, this.$fifthState, this.$sixthState, this.$seventhState, title, this.$action, this.$eighthState, this.$ninthState, this.$tenthState, this.$eleventhState, this.$twelfthState, this.$thirteenthState, this.$fourteenthState, null), 3);
                break;
            default:
                String title2 = this.$title;
                A6.F_2.w(this.$scope, null, new CreateClubEventAction(this.$repository, this.$firstState, this.$secondState, this.$thirdState, this.$fourthState, this.$fifthState, this.$sixthState, this.$seventhState, title2, this.$action, this.$eighthState, this.$ninthState, this.$tenthState, this.$eleventhState, this.$twelfthState, this.$thirteenthState, this.$fourteenthState, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}

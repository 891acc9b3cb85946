package com.example.crooze.ui;

import java.util.List;

public final class ClubListCallback implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final List club;
    public final boolean value;
    public final boolean isSubscribed;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onRefresh;

    /**
     * i2 picks the variant: 0 draws the event list and any other value the club list. i is not
     * stored.
     */
    public ClubListCallback(List list, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function1 function1Type, int i, int i2) {
        this.variant = i2;
        this.club = list;
        this.value = z;
        this.isSubscribed = z2;
        this.isLoading = z3;
        this.onClick = actionCallback;
        this.onRefresh = function1Type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same arguments, so only the drawn content differs.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ActionBarComponent.EventListContent(this.club, this.value, this.isSubscribed, this.isLoading, this.onClick, this.onRefresh, composer, X.c_2.C(1));
                return L4.F_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ActionBarComponent.ClubListContent(this.club, this.value, this.isSubscribed, this.isLoading, this.onClick, this.onRefresh, composer2, X.c_2.C(1));
                return L4.F_2.a;
        }
    }
}

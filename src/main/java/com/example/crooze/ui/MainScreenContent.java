/*
 * Composable callback that renders ActionBarComponent.MainScreen with four Function1 handlers and
 * a sign-out Function0, all fixed at construction.
 */
package com.example.crooze.ui;

public final class MainScreenContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onOpenEvent;
    public final kotlin.jvm.functions.Function1 onOpenClub;
    public final kotlin.jvm.functions.Function1 onEditEvent;
    public final kotlin.jvm.functions.Function1 onOpenMyClub;
    public final kotlin.jvm.functions.Function0 onSignOut;

    /**
     * Only the five handlers are kept, in the same order in which invoke later passes them to
     * MainScreen.
     */
    public MainScreenContent(kotlin.jvm.functions.Function1 onOpenEvent, kotlin.jvm.functions.Function1 onOpenClub, kotlin.jvm.functions.Function1 onEditEvent, kotlin.jvm.functions.Function1 onOpenMyClub, kotlin.jvm.functions.Function0 onSignOut, int changed) {
        this.onOpenEvent = onOpenEvent;
        this.onOpenClub = onOpenClub;
        this.onEditEvent = onEditEvent;
        this.onOpenMyClub = onOpenMyClub;
        this.onSignOut = onSignOut;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // MainScreen always receives updateChangedFlags(1) as its flags, independent of the flags
        // this callback was invoked with. The handlers go in as stored.
        ActionBarComponent.MainScreen(this.onOpenEvent, this.onOpenClub, this.onEditEvent, this.onOpenMyClub, this.onSignOut, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}

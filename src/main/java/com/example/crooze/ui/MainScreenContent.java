package com.example.crooze.ui;

/**
 * Forwards five captured callbacks to ActionBarComponent.MainScreen together with X.c_2.C(1).
 */
public final class MainScreenContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 shouldShowInstaller;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 clients;
    public final kotlin.jvm.functions.Function1 onEvents;
    public final kotlin.jvm.functions.Function0 onSignOut;

    public MainScreenContent(kotlin.jvm.functions.Function1 shouldShowInstaller, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 clients, kotlin.jvm.functions.Function1 onEvents, kotlin.jvm.functions.Function0 onSignOut, int i) {
        this.shouldShowInstaller = shouldShowInstaller;
        this.onSelect = onSelect;
        this.clients = clients;
        this.onEvents = onEvents;
        this.onSignOut = onSignOut;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        ActionBarComponent.MainScreen(this.shouldShowInstaller, this.onSelect, this.clients, this.onEvents, this.onSignOut, composer, X.c_2.C(1));
        return L4.F_2.a;
    }
}

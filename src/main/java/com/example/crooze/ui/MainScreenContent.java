package com.example.crooze.ui;

/**
 * Forwards five captured callbacks to ActionBarComponent.MainScreen together with X.c_2.C(1).
 */
public final class MainScreenContent implements a5.n_2 {
    public final a5.k_2 shouldShowInstaller;
    public final a5.k_2 onSelect;
    public final a5.k_2 clients;
    public final a5.k_2 onEvents;
    public final a5.a_2 onSignOut;

    public MainScreenContent(a5.k_2 shouldShowInstaller, a5.k_2 onSelect, a5.k_2 clients, a5.k_2 onEvents, a5.a_2 onSignOut, int i) {
        this.shouldShowInstaller = shouldShowInstaller;
        this.onSelect = onSelect;
        this.clients = clients;
        this.onEvents = onEvents;
        this.onSignOut = onSignOut;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        X.t_2 composer = (X.t_2) p1;
        ((Number) p2).intValue();
        ActionBarComponent.MainScreen(this.shouldShowInstaller, this.onSelect, this.clients, this.onEvents, this.onSignOut, composer, X.c_2.C(1));
        return L4.F_2.a;
    }
}

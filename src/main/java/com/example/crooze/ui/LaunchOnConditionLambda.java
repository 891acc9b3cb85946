package com.example.crooze.ui;

/**
 * Запускает ClubsMoreLoader в scope, если загрузка не идёт и пользователь вошёл.
 */
public final class LaunchOnConditionLambda implements a5.Function0 {
    public final A6.CoroutineScope scope;
    public final X.b0_2 loading;
    public final X.b0_2 signedIn;
    public final D3.d_2 repository;
    public final X.b0_2 clubs;
    public final X.b0_2 events;
    public final X.b0_2 selectedClub;
    public final X.b0_2 selectedEvent;

    public LaunchOnConditionLambda(A6.CoroutineScope scope, X.b0_2 loading, X.b0_2 signedIn, D3.d_2 repository, X.b0_2 clubs, X.b0_2 events, X.b0_2 selectedClub, X.b0_2 selectedEvent) {
        this.scope = scope;
        this.loading = loading;
        this.signedIn = signedIn;
        this.repository = repository;
        this.clubs = clubs;
        this.events = events;
        this.selectedClub = selectedClub;
        this.selectedEvent = selectedEvent;
    }

    @Override
    public Object invoke() {
        X.b0_2 loadingState = loading;
        // A load already in progress blocks a second launch, so repeated taps do not start
        // overlapping loaders.
        if (!((Boolean) loadingState.getValue()).booleanValue()) {
            X.b0_2 signedInState = signedIn;
            // Nothing is launched for a signed-out user.
            if (((Boolean) signedInState.getValue()).booleanValue()) {
                // The loader receives the state holders themselves, not their current values, so
                // it can both read and update loading, signedIn and the lists.
                A6.F_2.w(
                        scope,
                        null,
                        new ClubsMoreLoader(
                                repository,
                                clubs,
                                events,
                                selectedClub,
                                loadingState,
                                selectedEvent,
                                signedInState,
                                null
                        ),
                        3
                );
            }
        }
        // Unit is returned whether or not a loader was started.
        return L4.Unit.INSTANCE;
    }
}

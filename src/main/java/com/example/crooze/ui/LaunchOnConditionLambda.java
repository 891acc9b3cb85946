package com.example.crooze.ui;

/**
 * Запускает ClubsMoreLoader в scope, если загрузка не идёт и пользователь вошёл.
 */
public final class LaunchOnConditionLambda implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState signedIn;
    public final io.github.jan.supabase.SupabaseClient repository;
    public final androidx.compose.runtime.MutableState clubs;
    public final androidx.compose.runtime.MutableState events;
    public final androidx.compose.runtime.MutableState selectedClub;
    public final androidx.compose.runtime.MutableState selectedEvent;

    public LaunchOnConditionLambda(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState signedIn, io.github.jan.supabase.SupabaseClient repository, androidx.compose.runtime.MutableState clubs, androidx.compose.runtime.MutableState events, androidx.compose.runtime.MutableState selectedClub, androidx.compose.runtime.MutableState selectedEvent) {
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
        androidx.compose.runtime.MutableState loadingState = loading;
        // A load already in progress blocks a second launch, so repeated taps do not start
        // overlapping loaders.
        if (!((Boolean) loadingState.getValue()).booleanValue()) {
            androidx.compose.runtime.MutableState signedInState = signedIn;
            // Nothing is launched for a signed-out user.
            if (((Boolean) signedInState.getValue()).booleanValue()) {
                // The loader receives the state holders themselves, not their current values, so
                // it can both read and update loading, signedIn and the lists.
                A6.F_2.w(
                        scope,
                        null,
                        (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new ClubsMoreLoader(
                                repository,
                                clubs,
                                events,
                                selectedClub,
                                loadingState,
                                selectedEvent,
                                signedInState
                        ).load((kotlin.coroutines.Continuation) c),
                        3
                );
            }
        }
        // Unit is returned whether or not a loader was started.
        return kotlin.Unit.INSTANCE;
    }
}

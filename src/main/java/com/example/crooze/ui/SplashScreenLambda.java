package com.example.crooze.ui;

/**
 * Two-argument callback that forwards its captured values to ActionBarComponent.SplashScreen.
 */
public final class SplashScreenLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long duration;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinished;
    public final String showAllOpenEventsFilterFlow;
    public final String showAllOpenEventsFilterFlow2;

    public SplashScreenLambda(String showAllOpenEventsFilterFlow, String showAllOpenEventsFilterFlow2, long duration, kotlin.jvm.functions.Function0<kotlin.Unit> onFinished, int i) {
        this.showAllOpenEventsFilterFlow = showAllOpenEventsFilterFlow;
        this.showAllOpenEventsFilterFlow2 = showAllOpenEventsFilterFlow2;
        this.duration = duration;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // Passes X.c_2.C(1) as the last argument, not p2's value.
        ActionBarComponent.SplashScreen(this.showAllOpenEventsFilterFlow, this.showAllOpenEventsFilterFlow2, this.duration, this.onFinished, composer, X.c_2.C(1));
        return L4.F_2.a;
    }
}

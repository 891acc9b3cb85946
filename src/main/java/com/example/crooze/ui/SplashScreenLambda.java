/*
 * Composable callback that renders ActionBarComponent.SplashScreen with the title, subtitle,
 * duration and onFinished fixed at construction.
 */
package com.example.crooze.ui;

public final class SplashScreenLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long duration;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinished;
    public final String title;
    public final String subtitle;

    /**
     * duration is handed to SplashScreen unchanged; its unit is set by that method, not here.
     */
    public SplashScreenLambda(String title, String subtitle, long duration, kotlin.jvm.functions.Function0<kotlin.Unit> onFinished, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer, or the cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Passes X.c_2.C(1) as the last argument, not changedArg's value.
        ActionBarComponent.SplashScreen(this.title, this.subtitle, this.duration, this.onFinished, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}

package com.example.crooze.ui;

/**
 * For variant 0, target must be a ManagedActivityResultLauncher. For any other variant it must be
 * a Function0, or the cast throws.
 */
public final class LauncherAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object target;

    public LauncherAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Launches the registered activity result launcher of the image picker.
                ((androidx.activity.compose.ManagedActivityResultLauncher) this.target).launch("image/*");
                return kotlin.Unit.INSTANCE;
            }
            default:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}

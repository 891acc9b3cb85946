package com.example.crooze.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * For variant 0, target must be a c.h. For any other variant it must be an a5.a_2, or the cast
 * throws.
 */
public final class LauncherAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object target;

    public LauncherAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Launch the registered activity result launcher for an image picker
                // activity-compose's ManagedActivityResultLauncher.launch, which the library itself serves
                // (its inlined body below reads the library's private fields).
                ((androidx.activity.compose.ManagedActivityResultLauncher) this.target).launch("image/*");
                // e.d_2 launcher = ((c.h) this.target).i.a;
                // L4.F_2 launched;
                // if (launcher != null) {
                //     b.l_2 registry = launcher.i;
                //     LinkedHashMap requestCodes = registry.b;
                //     String key = launcher.j;
                //     Object requestCode = requestCodes.get(key);
                //     I2.h contract = launcher.k;
                //     // A key with no request code throws before launchedKeys is touched, so a
                //     // failed check leaves the registry unchanged.
                //     if (requestCode == null) {
                //         String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                //                 + " and input image/*. You must ensure the ActivityResultLauncher is registered before calling launch().";
                //         throw new IllegalStateException(message.toString());
                //     }
                //     int intValue = ((Number) requestCode).intValue();
                //     ArrayList launchedKeys = registry.d;
                //     // The key is added before registry.b runs and removed if it throws, so a
                //     // failed launch leaves no stale key. The exception is then rethrown.
                //     launchedKeys.add(key);
                //     try {
                //         registry.b(intValue, contract);
                //     } catch (Exception ex) {
                //         launchedKeys.remove(key);
                //         throw ex;
                //     }
                //     launched = L4.F_2.a;
                // } else {
                //     launched = null;
                // }
                // // A null launcher ends here with a clear message instead of a NullPointerException
                // // later.
                // if (launched == null) {
                //     throw new IllegalStateException("Launcher has not been initialized");
                // }
                return L4.F_2.a;
            }
            default:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return L4.F_2.a;
        }
    }
}

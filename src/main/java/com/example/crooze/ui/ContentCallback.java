/*
 * Composable content that shows one fixed int as text through P3_2.b, converting it with
 * String.valueOf on each call, unless Compose lets the call skip.
 */
package com.example.crooze.ui;

import U.P3_2;

public final class ContentCallback implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Negative values keep their minus sign, so -3 shows as "-3".
     */
    public final int number;

    /**
     * Takes number before variant, the reverse of the field order.
     */
    public ContentCallback(int number, int variant) {
        this.variant = variant;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both variants draw the same number. The number is shown in decimal, so 7 becomes "7".
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // When flags & 3 equals 2, as with 2 or 6, the skipToGroupEnd branch runs and no number is drawn.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    P3_2.b(String.valueOf(this.number), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                // Same skip rule as variant 0.
                if (((changed2 & 3) != 2 || !composer2.getSkipping())) {
                    P3_2.b(String.valueOf(this.number), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

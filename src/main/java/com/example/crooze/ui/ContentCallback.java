package com.example.crooze.ui;

import U.P3_2;

public final class ContentCallback implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int text;

    /**
     * The displayed number comes first and the variant second.
     */
    public ContentCallback(int i, int i2) {
        this.variant = i2;
        this.text = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both variants draw the same text. The number is shown in decimal, so 7 becomes "7".
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // When flags & 3 equals 2, as with 2 or 6, the V branch runs and no text is drawn.
                if (((iIntValue & 3) != 2 || !composer.getSkipping())) {
                    P3_2.b(String.valueOf(this.text), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return L4.F_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (((iIntValue2 & 3) != 2 || !composer2.getSkipping())) {
                    P3_2.b(String.valueOf(this.text), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return L4.F_2.a;
        }
    }
}

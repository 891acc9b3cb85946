/*
 * Holds a text and a size and, when invoked with a composer, passes them to
 * EventsScreenKt.SizedText with the fixed value updateChangedFlags(49), ignoring the second
 * argument beyond unboxing it.
 */
package com.example.crooze.ui;

public final class SizedTextContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final float size;

    public SizedTextContent(String text, float size, int changed) {
        this.text = text;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        EventsScreenKt.SizedText(this.text, this.size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Composable body that draws one string with one modifier through an EventsScreenKt text
 * composable chosen by variant: 0 uses TitleText, 1 SubtitleText, and any other value BodyText.
 */
package com.example.crooze.ui;

public final class TextWithModifierLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Any value above 1, as well as any negative value, selects BodyText.
     */
    public final int variant;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * text and modifier are kept as given and passed unchanged on every invocation.
     */
    public TextWithModifierLambda(String text, androidx.compose.ui.Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        // The changed Integer is only null-checked by getClass; every call passes
        // updateChangedFlags(1) instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedFlags).getClass();
        switch (this.variant) {
            case 0:
                EventsScreenKt.TitleText(this.text, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                EventsScreenKt.SubtitleText(this.text, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                EventsScreenKt.BodyText(this.text, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                EventsScreenKt.BodyText(this.text, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

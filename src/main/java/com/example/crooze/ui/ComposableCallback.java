/*
 * Composable content with four variants that share four untyped fields, which are named for
 * variant 1 only. Variant 0 calls EventsScreenKt.loadClubScreen. Variant 1 calls m4.e_2.a with a
 * MarkerState, but only when an enabled flag is true and both coordinates are set. Variant 2 calls
 * ActionBarComponent.SearchField, and any other variant calls EventsScreenKt.clubList. invoke
 * casts each field to the type its variant needs.
 */
package com.example.crooze.ui;

import java.util.List;

public final class ComposableCallback implements kotlin.jvm.functions.Function2 {
    public final int variant;

    /**
     * Builds variant 2: the text, change callback, label string and Modifier for SearchField.
     */
    public ComposableCallback(String text, kotlin.jvm.functions.Function1 lonState, String labelState, androidx.compose.ui.Modifier latState, int i1) {
        this.variant = 2;
        this.text = text;
        this.lonState = lonState;
        this.labelState = labelState;
        this.latState = latState;
    }

    /**
     * i1 becomes the variant. 0 routes to loadClubScreen with text and three callbacks, and values
     * outside 0 to 2 route to clubList with text, a List, a String and a callback.
     */
    public ComposableCallback(String text, Object labelState, Object latState, kotlin.jvm.functions.Function1 lonState, int i, int i1) {
        this.variant = i1;
        this.text = text;
        this.labelState = labelState;
        this.latState = latState;
        this.lonState = lonState;
    }

    /**
     * Builds variant 1: the MarkerState goes to text, the enabled flag to labelState, and the
     * latitude and longitude states to latState and lonState.
     */
    public ComposableCallback(com.google.maps.android.compose.MarkerState text, androidx.compose.runtime.MutableState labelState, androidx.compose.runtime.MutableState latState, androidx.compose.runtime.MutableState lonState) {
        this.variant = 1;
        this.text = text;
        this.labelState = labelState;
        this.latState = latState;
        this.lonState = lonState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                EventsScreenKt.loadClubScreen((String) this.text, (kotlin.jvm.functions.Function0) this.labelState, (kotlin.jvm.functions.Function0) this.latState, (kotlin.jvm.functions.Function1) this.lonState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (composer2.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Show the marker only when enabled and both coordinates are known.
                    if (!((Boolean) ((androidx.compose.runtime.MutableState) this.labelState).getValue()).booleanValue() || (Double) ((androidx.compose.runtime.MutableState) this.latState).getValue() == null || (Double) ((androidx.compose.runtime.MutableState) this.lonState).getValue() == null) {
                        // Example: enabled true, latitude 52.5 and longitude null takes this
                        // branch, so m4.e_2.a is not called. The flag is unboxed, so it must be
                        // non-null.
                        composer2.a0(-54279207);
                    } else {
                        composer2.a0(-36972465);
                        m4.e_2.a((com.google.maps.android.compose.MarkerState) this.text, null, 0.0f, 0L, 0L, "Event", false, null, null, null, null, composer2, 0, 48, 260094);
                    }
                    composer2.q(false);
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Fields are passed out of name order here: lonState is the change callback,
                // labelState the label and latState the Modifier.
                ActionBarComponent.SearchField((String) this.text, (kotlin.jvm.functions.Function1) this.lonState, (String) this.labelState, (androidx.compose.ui.Modifier) this.latState, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                EventsScreenKt.clubList((String) this.text, (List) this.labelState, (String) this.latState, (kotlin.jvm.functions.Function1) this.lonState, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3079));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * These untyped holders are cast per variant in invoke; a value of the wrong type for the
     * built variant fails there with ClassCastException.
     */
    public final Object lonState;
    public final Object labelState;
    public final Object latState;
    public final Object text;
}

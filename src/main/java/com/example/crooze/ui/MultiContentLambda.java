/*
 * Composable body with six behaviors chosen by variant, each casting target to the type it
 * expects. The targets are a club post row, a form message, a button callback, a tab label, an
 * event timestamp or an own profile. Variant 0 and the default forward to named composables with
 * fixed flags. Variants 1 to 4 test the incoming flags through composer.S and either emit content
 * or call composer.V.
 */
package com.example.crooze.ui;

import com.example.crooze.model.Event;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class MultiContentLambda implements kotlin.jvm.functions.Function2 {

    public final int variant;
    /**
     * Its runtime type must match variant: ClubPostRow for 0, ClubFormState for 1, Function1 for
     * 2, TabItem for 3, Event for 4 and OwnProfile otherwise. Any other type makes invoke throw
     * ClassCastException.
     */
    public final Object target;

    public MultiContentLambda(int flags, int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Builds the same instance as the three-argument form.
     */
    public MultiContentLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object formatted;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming flags are only null-checked; ClubPostContent receives
                // updateChangedFlags(1).
                EventsScreenKt.ClubPostContent((ClubPostRow) this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                // Receives the lowest bit and whether the low two bits differ from 2; for example,
                // changed 2 gives 0 and false.
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    String message = ((ClubFormState) this.target).message;
                    U.P3_2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.V();
                    break;
                }
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.target;
                    boolean invalid = composer3.g(function1);
                    // The ActionLambda is rebuilt when composer.g reports a change for function1
                    // or the slot holds androidx.compose.runtime.Composer.Companion.getEmpty().
                    Object onClick = composer3.P();
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new ActionLambda(function1, 3);
                        composer3.l0(onClick);
                    }
                    // The remembered callback is passed as a Function0 together with
                    // EventsScreenKt.buttonLabelContent and the flags 196608.
                    U.I2_2.f((kotlin.jvm.functions.Function0) onClick, null, false, null, EventsScreenKt.buttonLabelContent, composer3, 196608);
                    break;
                } else {
                    composer3.V();
                    break;
                }
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                if (composer4.S(changed4 & 1, (changed4 & 3) != 2)) {
                    String label = ((TabItem) this.target).label;
                    U.P3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.V();
                    break;
                }
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                if (composer5.S(changed5 & 1, (changed5 & 3) != 2)) {
                    // Instant.parse accepts only the ISO-8601 instant form with a zone designator
                    // such as Z, so a local date-time without zone or offset throws and takes the
                    // fallback below.
                    String timestamp = ((Event) this.target).getTimestamp();
                    try {
                        // The instant is shown in the device's default zone, so the same timestamp
                        // can read differently on devices set to different zones.
                        ZonedDateTime zoned = Instant.parse(timestamp).atZone(java.time.ZoneId.systemDefault());
                        // The pattern gives day.month. hour:minute with two-digit fields and no
                        // year, and the formatter is rebuilt on every pass with the default
                        // locale.
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM. HH:mm", Locale.getDefault());
                        formatted = formatter.format(zoned);
                    } catch (Throwable th) {
                        // Any throwable from parsing or formatting becomes formatted through createFailure,
                        // which L4.n_2.a tests below.
                        formatted = kotlin.ResultKt.createFailure(th);
                    }
                    // Unparsable timestamps fall back to the raw text with 'T' replaced, cut to 16 characters.
                    if (L4.n_2.a(formatted) != null) {
                        formatted = u6.m_2.P0(16, u6.t_2.X(timestamp, 'T', ' '));
                    }
                    // Both branches leave a String in formatted, so this cast holds.
                    U.P3_2.b((String) formatted, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.V();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The OwnProfile target is forwarded with updateChangedFlags(1), whatever flags
                // came in.
                ScreenComponents.UserProfileContent((OwnProfile) this.target, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

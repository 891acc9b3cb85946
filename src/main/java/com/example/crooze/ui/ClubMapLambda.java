/*
 * Composable body with two modes chosen by which constructor built it. The five-argument
 * constructor renders a club post row through EventsScreenKt.ClubPostItem, and the four-argument
 * one may emit a map marker. The three payload fields change type with the mode, so each branch
 * casts them back and a mismatch throws ClassCastException.
 */
package com.example.crooze.ui;

public final class ClubMapLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 for the post-row constructor and 1 for the marker constructor; any value other than 0
     * takes the marker branch.
     */
    public final int variant;
    /**
     * ClubPostRow in variant 0; a possibly null latitude Double in variant 1.
     */
    public final Object payload;
    public final boolean enabled;

    /**
     * The onApprove callback in variant 0; the longitude Double in variant 1.
     */
    public final Object secondPayload;

    /**
     * The onDecline callback in variant 0; the MarkerState in variant 1.
     */
    public final Object thirdPayload;

    public ClubMapLambda(ClubPostRow clubPostRow, boolean enabled, kotlin.jvm.functions.Function0 onApprove, kotlin.jvm.functions.Function0 onDecline, int flags) {
        this.variant = 0;
        this.payload = clubPostRow;
        this.enabled = enabled;
        this.secondPayload = onApprove;
        this.thirdPayload = onDecline;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The caller's flags are dropped after the getClass null check; ClubPostItem
                // always receives updateChangedFlags(1).
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EventsScreenKt.ClubPostItem((ClubPostRow) this.payload, this.enabled, (kotlin.jvm.functions.Function0) this.secondPayload, (kotlin.jvm.functions.Function0) this.thirdPayload, composer, changed);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                // The body runs unless the low two bits of changed are exactly 2, subject to
                // composer.getSkipping. Otherwise composer.skipToGroupEnd is called.
                if (((changed2 & 3) != 2 || !composer2.getSkipping())) {
                    // The map marker is shown only when enabled and both coordinates are known.
                    if (this.enabled && this.payload != null && this.secondPayload != null) {
                        // The two branches open different replace groups and both close with the
                        // endReplaceGroup() below.
                        composer2.startReplaceGroup(388079720);
                        // Only the MarkerState and the title string "Club" are supplied; latitude
                        // and longitude serve only for the presence check above.
                        m4.e_2.a((com.google.maps.android.compose.MarkerState) this.thirdPayload, null, 0.0f, 0L, 0L, "Club", false, null, null, null, null, composer2, 0, 48, 260094);
                    } else {
                        composer2.startReplaceGroup(373188405);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public ClubMapLambda(boolean showMap, Double latitude, Double longitude, com.google.maps.android.compose.MarkerState markerState) {
        this.variant = 1;
        this.enabled = showMap;
        this.payload = latitude;
        this.secondPayload = longitude;
        this.thirdPayload = markerState;
    }
}

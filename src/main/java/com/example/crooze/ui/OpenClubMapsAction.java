/*
 * A no-argument callback that opens a Google Maps search for a club's coordinates through the
 * Compose UriHandler it was built with. The link is built anew on each call from the club's
 * current latitude and longitude, and the call returns Unit.
 */
package com.example.crooze.ui;

public final class OpenClubMapsAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.ui.platform.UriHandler linkHandler;
    public final com.example.crooze.model.Club club;

    /**
     * The variant is stored unchanged, and invoke switches on it; any value other than 0 takes the
     * default branch.
     */
    public OpenClubMapsAction(androidx.compose.ui.platform.UriHandler linkHandler, com.example.crooze.model.Club club, int variant) {
        this.variant = variant;
        this.linkHandler = linkHandler;
        this.club = club;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both variants open the same map query. Coordinates 52.5 and 13.4 give
                // q=52.5,13.4, and a null coordinate appears as the text null.
                Double latitude = this.club.getLatitude();
                Double longitude = this.club.getLongitude();
                String str = "https://maps.google.com/?q=" + latitude + "," + longitude;
                this.linkHandler.openUri(str);
                return kotlin.Unit.INSTANCE;
            default:
                Double latitude2 = this.club.getLatitude();
                Double longitude2 = this.club.getLongitude();
                String str2 = "https://maps.google.com/?q=" + latitude2 + "," + longitude2;
                this.linkHandler.openUri(str2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

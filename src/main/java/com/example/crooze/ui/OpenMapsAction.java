/*
 * Click action that builds a Google Maps search URL from an event's latitude and longitude and
 * opens it with the Compose UriHandler. Both variant values build the same URL.
 */
package com.example.crooze.ui;

public final class OpenMapsAction implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final androidx.compose.ui.platform.UriHandler uriHandler;
    public final EventFull event;

    public OpenMapsAction(androidx.compose.ui.platform.UriHandler uriHandler, EventFull eventFull, int variant) {
        this.variant = variant;
        this.uriHandler = uriHandler;
        this.event = eventFull;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The coordinates are Double objects joined as text, so 10.5 and 20.25 give the
                // query 10.5,20.25, and a null coordinate appears as the word null.
                Double latitude = this.event.getLatitude();
                Double longitude = this.event.getLongitude();
                String str = "https://maps.google.com/?q=" + latitude + "," + longitude;
                this.uriHandler.openUri(str);
                return kotlin.Unit.INSTANCE;
            default:
                Double latitude2 = this.event.getLatitude();
                Double longitude2 = this.event.getLongitude();
                String str2 = "https://maps.google.com/?q=" + latitude2 + "," + longitude2;
                this.uriHandler.openUri(str2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

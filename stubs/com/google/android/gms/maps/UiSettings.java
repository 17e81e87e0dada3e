// Stand-in for Google Maps' UiSettings (the Maps renderer is not served here): keeps the flags set.
// g is the settings delegate under its obfuscated name (r7.e_2), as some callers reach it.
package com.google.android.gms.maps;

public final class UiSettings {
    public final r7.e_2 g = new r7.e_2();

    public void setMapToolbarEnabled(boolean enabled) {
        g.mapToolbarEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return g.mapToolbarEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        g.scrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return g.scrollGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        g.zoomGesturesEnabled = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return g.zoomGesturesEnabled;
    }
}

// Stand-in for the Places SDK's Place (not served here): the fields a search may ask for.
package com.google.android.libraries.places.api.model;

public final class Place {
    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    private Place() {
    }
}

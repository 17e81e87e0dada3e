package com.welratec.dvir.base;

/**
 * The map backend in use. BaseApplication.counter stores it as a number: 1 for the Google map,
 * 2 for the osmdroid (OpenStreetMap) map.
 */
public enum MapType {
    GOOGLE,
    OSM;

    /** The backend BaseApplication.counter selects; any value other than 1 means osmdroid. */
    public static MapType current() {
        return BaseApplication.counter == 1 ? GOOGLE : OSM;
    }
}

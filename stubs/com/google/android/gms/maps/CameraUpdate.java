// Stand-in for Google Maps' CameraUpdate (the Maps renderer is not served here): where the camera
// should go, either a point with a zoom or bounds with a padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bounds;
    public final int padding;

    /** An update handed back by the camera update factory delegate, wrapped. */
    public CameraUpdate(wrappers.ObjectWrapper wrapper) {
        this(((CameraUpdate) wrapper.value).target, ((CameraUpdate) wrapper.value).zoom,
                ((CameraUpdate) wrapper.value).bounds, ((CameraUpdate) wrapper.value).padding);
    }

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}

/*
 * osmdroid marker click listener that opens the tapped marker's info window only when both the
 * captured object and the marker are non-null. It uses the host only for the c0_2.f call and
 * returns true in every case.
 */
package app.base;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import app.eventloop.c0_2;

public final class MarkerInfoClickListener implements Marker.OnMarkerClickListener {
    public final Object payload;
    public final VehicleMapFragment host;
    public MarkerInfoClickListener(Object obj, VehicleMapFragment vehicleMapFragment) {
        payload = obj;
        host = vehicleMapFragment;
    }

    @Override
    public final boolean onMarkerClick(Marker marker, MapView mapView) {
        Object obj = payload;
        c0_2.f(host, "this$0");
        if (obj != null && marker != null) {
            marker.showInfoWindow();
        }
        return true;
    }
}

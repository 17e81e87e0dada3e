/*
 * osmdroid marker click listener that passes the object captured at construction, not the clicked
 * Marker, to the host's onMarkerClick callback. The callback is read at click time and skipped
 * when null. Returning true marks the tap as consumed.
 */
package app.base;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import app.eventloop.c0_2;

public final class MarkerCallbackClickListener implements Marker.OnMarkerClickListener {
    public final VehicleMapFragment host;
    public final Object payload;
    public MarkerCallbackClickListener(VehicleMapFragment vehicleMapFragment, Object obj) {
        host = vehicleMapFragment;
        payload = obj;
    }

    @Override
    public final boolean onMarkerClick(Marker marker, MapView mapView) {
        VehicleMapFragment host2 = host;
        Object obj = payload;
        c0_2.f(host2, "this$0");
        c0_2.f(obj, "$o");
        kotlin.jvm.functions.Function1 function1 = host2.onMarkerClick;
        if (function1 != null) {
            function1.invoke(obj);
        }
        return true;
    }
}

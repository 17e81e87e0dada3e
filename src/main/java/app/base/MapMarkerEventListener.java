/*
 * a_2.f_2 listener for a VehicleMapFragment in which only f acts. f passes marker.a(), the
 * marker's LatLng, to the host's onMarkerDragEnd callback when one is set. b and e do nothing.
 */
package app.base;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.model.LatLng;

import app.eventloop.c0_2;
import q7.a_2;
import s7.g_2;

public final class MapMarkerEventListener implements a_2.f_2 {
    public final VehicleMapFragment<ViewBinding> host;
    public MapMarkerEventListener(VehicleMapFragment<ViewBinding> vehicleMapFragment) {
        host = vehicleMapFragment;
    }

    @Override
    public final void b(g_2 marker) {
    }

    @Override
    public final void f(g_2 marker) {
        kotlin.jvm.functions.Function1 function1 = host.onMarkerDragEnd;
        if (function1 != null) {
            LatLng position = marker.a();
            c0_2.e(position, "marker.position");
            function1.invoke(position);
        }
    }

    @Override
    public final void e(g_2 marker) {
    }

}

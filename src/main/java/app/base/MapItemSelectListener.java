/*
 * a_2.e_2 listener bound to a VehicleMapFragment. g calls marker.a.K() only when the host's
 * showInfoWindow flag is set and marker.b() is non-null. It wraps a RemoteException in m_2 and
 * returns true whenever it does not throw.
 */
package app.base;

import android.os.RemoteException;

import app.eventloop.c0_2;
import q7.a_2;
import s7.g_2;
import s7.m_2;

public final class MapItemSelectListener implements a_2.e_2 {
    public final VehicleMapFragment host;
    public MapItemSelectListener(VehicleMapFragment vehicleMapFragment) {
        host = vehicleMapFragment;
    }

    @Override
    public final boolean g(g_2 marker) {
        VehicleMapFragment host2 = host;
        c0_2.f(host2, "this$0");
        if (host2.showInfoWindow && marker.b() != null) {
            try {
                marker.a.K();
            } catch (RemoteException ex) {
                throw new m_2(ex);
            }
        }
        return true;
    }
}

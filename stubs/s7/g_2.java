// Stand-in under an obfuscated name for Google Maps' Marker (the Maps renderer is not served here):
// the marker type the obfuscated callers name; a() is getPosition and b() getTag.
// com.google.android.gms.maps.model.Marker is the class behind it.
package s7;

import com.google.android.gms.maps.model.LatLng;

public abstract class g_2 {
    public abstract LatLng a();

    public abstract Object b();

    /** Shows this marker's info window (Marker.showInfoWindow). */
    public abstract void showInfoWindow();

    /** The marker's remote delegate as the obfuscated callers reach it: a.K() shows the info window. */
    public final Delegate a = new Delegate();

    public final class Delegate {
        public void K() throws android.os.RemoteException {
            showInfoWindow();
        }
    }
}

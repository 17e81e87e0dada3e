// Stand-in under an invented name for the Maps renderer's camera update factory (not served here):
// builds the CameraUpdate stand-ins through CameraUpdateFactory and wraps them.
package mapdelegates;

import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import wrappers.ObjectWrapper;

public class CameraUpdateFactoryDelegate {
    public ObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) throws RemoteException {
        return new ObjectWrapper(CameraUpdateFactory.newLatLngBounds(bounds, padding));
    }

    public ObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
        return new ObjectWrapper(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }
}

// Stand-in under an obfuscated name for the Maps SDK's UI-settings delegate (the Maps renderer is
// not served here). h() turns scroll gestures off and W() zoom gestures, so the camera stays put.
package r7;

import android.os.RemoteException;

public final class e_2 {
    public boolean mapToolbarEnabled = true;
    public boolean scrollGesturesEnabled = true;
    public boolean zoomGesturesEnabled = true;

    public void h() throws RemoteException {
        scrollGesturesEnabled = false;
    }

    public void W() throws RemoteException {
        zoomGesturesEnabled = false;
    }
}

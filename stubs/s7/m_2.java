// Stand-in under an obfuscated name for Google Maps' RuntimeRemoteException (the Maps renderer is
// not served here): wraps a RemoteException of a map object's delegate.
package s7;

import android.os.RemoteException;

public final class m_2 extends RuntimeException {
    public m_2(RemoteException cause) {
        super(cause);
    }
}

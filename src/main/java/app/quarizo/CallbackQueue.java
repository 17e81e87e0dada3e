/*
 * Keeps at most one pending RemoteCallback, keyed by an int command code, in a SparseArray shared
 * through the InstanceHolder singleton. A caller offers a callback before starting an operation.
 * ConnectCallbackHandler later reads its key to choose a command and polls it to deliver the
 * result. An offer made while one is pending is answered at once with Device_IS_BUSY and is not
 * queued.
 */
package app.quarizo;

import android.util.SparseArray;

import com.ttlock.bl.sdk.remote.callback.ConnectCallback;
import com.ttlock.bl.sdk.remote.callback.RemoteCallback;
import com.ttlock.bl.sdk.remote.callback.ScanRemoteCallback;
import com.ttlock.bl.sdk.remote.model.RemoteError;

public final class CallbackQueue {
    public SparseArray<RemoteCallback> pendingCallbacks;
    public ConnectCallback connectCallback = null;
    public ScanRemoteCallback scanCallback;

    public CallbackQueue() {
        this.pendingCallbacks = new SparseArray<>(1);
        this.pendingCallbacks.clear();
    }

    /**
     * Returns true when the offer was refused. The refused callback is failed immediately and the
     * stored one is kept, whatever key either has.
     */
    public boolean offerCallback(int i, RemoteCallback remoteCallback) {
        if (this.pendingCallbacks.size() > 0) {
            remoteCallback.onFail(RemoteError.Device_IS_BUSY);
            return true;
        }
        this.pendingCallbacks.put(i, remoteCallback);
        return false;
    }

    /**
     * Returns the single pending entry and empties the array so that a new offer can succeed. An
     * entry stored as null is returned as null and is left in place.
     */
    public RemoteCallback pollCallback() {
        if (this.pendingCallbacks.size() == 0) {
            return null;
        }
        RemoteCallback remoteCallback = this.pendingCallbacks.get(this.pendingCallbacks.keyAt(0));
        if (remoteCallback != null) {
            this.pendingCallbacks.clear();
        }
        return remoteCallback;
    }

    public static final class InstanceHolder {
        public static final CallbackQueue instance = new CallbackQueue();
    }
}

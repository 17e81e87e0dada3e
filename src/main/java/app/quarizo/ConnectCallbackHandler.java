/*
 * Receives connection results for the remote device and routes them to the callback pending in
 * CallbackQueue's singleton. On success it calls CommandUtil.setLock, but only when a connectParam
 * is set and the pending key is 2 or nothing is pending. On failure it removes the pending
 * callback. If retryKey is empty it forwards the error. Otherwise it puts the callback back once
 * under the same key.
 */
package app.quarizo;

import android.os.Handler;
import android.text.TextUtils;

import com.ttlock.bl.sdk.device.WirelessKeyFob;
import com.ttlock.bl.sdk.remote.callback.ConnectCallback;
import com.ttlock.bl.sdk.remote.callback.RemoteCallback;
import com.ttlock.bl.sdk.remote.command.CommandUtil;
import com.ttlock.bl.sdk.remote.model.ConnectParam;
import com.ttlock.bl.sdk.remote.model.RemoteError;

import java.util.Objects;

public final class ConnectCallbackHandler implements ConnectCallback {
    public String retryKey;
    public CommandSender msg;
    public ConnectParam connectParam;

    public ConnectCallbackHandler() {
        new Handler();
        this.msg = new CommandSender();
        this.connectParam = null;
    }

    public void onConnectSuccess(WirelessKeyFob wirelessQuariZo) {
        int i;
        CallbackQueue instance = CallbackQueue.InstanceHolder.instance;
        // the key of the pending callback tells which command to send; 2 when none is pending
        if (instance.pendingCallbacks.size() == 0) {
            i = 2;
        } else {
            i = instance.pendingCallbacks.keyAt(0);
        }
        if (this.connectParam != null) {
            if (i == 2) {
                Objects.requireNonNull(this.msg);
                CommandUtil.setLock(InstanceHolder.instance.connectParam, wirelessQuariZo);
            }
        }
    }

    public void onFail(RemoteError errorCode) {
        int i;
        // The key is read before pollCallback, because pollCallback clears the array and the retry
        // must be stored under the same key.
        CallbackQueue instance = CallbackQueue.InstanceHolder.instance;
        if (instance.pendingCallbacks.size() == 0) {
            i = 2;
        } else {
            i = instance.pendingCallbacks.keyAt(0);
        }
        RemoteCallback callback = instance.pollCallback();
        if (callback != null) {
            if (TextUtils.isEmpty(this.retryKey)) {
                callback.onFail(errorCode);
            } else {
                this.retryKey = this.retryKey;
                // A non-empty retryKey allows one retry. The callback goes back into the queue
                // with this handler as connectCallback, and clearing retryKey lets the next
                // failure reach the callback.
                instance.connectCallback = this;
                // pollCallback just emptied the array, so this offer is accepted and not failed as
                // busy.
                instance.offerCallback(i, callback);
                this.retryKey = "";
            }
        }
    }

    /**
     * Shared handler instance, created when InstanceHolder is first used.
     */
    public static final class InstanceHolder {
        public static final ConnectCallbackHandler instance = new ConnectCallbackHandler();
    }
}

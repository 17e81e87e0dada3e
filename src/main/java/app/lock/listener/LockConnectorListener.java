package app.lock.listener;

import java.util.ArrayList;

import app.api.model.GuestsResponse;

/**
 * Events of a BluetoothLockConnector: a failed step, a lock list, a lock status, or a message.
 */
public interface LockConnectorListener {
    void onFailure(String name, String message);

    void onLocked(String mac, String message, ArrayList<GuestsResponse.GuestRecord> mListLocks);

    void onStatus(String mac, String message, String status);

    void onMessage(String mac, String msg, ArrayList<Object> params);
}

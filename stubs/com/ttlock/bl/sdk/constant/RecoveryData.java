// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): one record of lock data to restore (passcodes, cards, fingerprints).
package com.ttlock.bl.sdk.constant;

public class RecoveryData {
    public int recoveryType;
    public String data;
}

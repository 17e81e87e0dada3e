// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): what a key fob connection is set up with (the lock's MAC and key data).
package com.ttlock.bl.sdk.remote.model;

public class ConnectParam {
    public String lockmac;
    public String lockData;
}

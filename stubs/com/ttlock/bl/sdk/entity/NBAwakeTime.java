// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): one NB-IoT wake time, in
// minutes since midnight.
package com.ttlock.bl.sdk.entity;

public class NBAwakeTime {
    private NBAwakeTimeType nbAwakeTimeType;
    private int minutes;

    public NBAwakeTimeType getNbAwakeTimeType() {
        return nbAwakeTimeType;
    }

    public void setNbAwakeTimeType(NBAwakeTimeType nbAwakeTimeType) {
        this.nbAwakeTimeType = nbAwakeTimeType;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }
}

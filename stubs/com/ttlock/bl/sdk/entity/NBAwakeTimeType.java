// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): whether an NB-IoT wake time
// is a clock time or an interval.
package com.ttlock.bl.sdk.entity;

public enum NBAwakeTimeType {
    POINT(1),
    INTERVAL(2);

    private final int value;

    NBAwakeTimeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type for its byte value, or null when unknown. */
    public static NBAwakeTimeType getInstance(byte value) {
        for (NBAwakeTimeType type : values()) {
            if (type.value == value) return type;
        }
        return null;
    }
}

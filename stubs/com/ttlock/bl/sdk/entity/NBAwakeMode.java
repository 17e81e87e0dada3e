// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): how an NB-IoT lock wakes up;
// each mode is one bit.
package com.ttlock.bl.sdk.entity;

public enum NBAwakeMode {
    KEYPAD(1),
    CARD(2),
    FINGERPRINT(4);

    private final int value;

    NBAwakeMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): sends commands to a key fob. There is no Bluetooth key fob here, so setLock only logs.
package com.ttlock.bl.sdk.remote.command;

import com.ttlock.bl.sdk.device.WirelessKeyFob;
import com.ttlock.bl.sdk.remote.model.ConnectParam;
import com.ttlock.bl.sdk.util.LogUtil;

public final class CommandUtil {
    private CommandUtil() {
    }

    public static void setLock(ConnectParam param, WirelessKeyFob device) {
        LogUtil.w("setLock: no key fob device available");
    }
}

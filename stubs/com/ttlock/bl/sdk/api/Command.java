// Stand-in for the TTLock Bluetooth lock SDK (a device, not served): one command frame for a lock.
// buildCommand lays out header, lock type, command code, data length, data and a checksum.
package com.ttlock.bl.sdk.api;

public class Command {
    private final int lockType;
    private byte command;
    private byte[] data = new byte[0];

    public Command(int lockType) {
        this.lockType = lockType;
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public byte getCommand() {
        return command;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    public byte[] getData() {
        return data.clone();
    }

    public byte[] buildCommand() {
        byte[] frame = new byte[5 + data.length];
        frame[0] = 0x7F;
        frame[1] = (byte) lockType;
        frame[2] = command;
        frame[3] = (byte) data.length;
        System.arraycopy(data, 0, frame, 4, data.length);
        byte sum = 0;
        for (int i = 0; i < frame.length - 1; i++) sum ^= frame[i];
        frame[frame.length - 1] = sum;
        return frame;
    }
}

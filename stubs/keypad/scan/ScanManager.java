// Stand-in for the TTLock Bluetooth lock SDK's connection manager (a device, not served): no lock
// is connected here, so commands are kept as the last one sent and go nowhere.
package keypad.scan;

public final class ScanManager {
    /** Connection state: 0 = not connected (no lock hardware here). */
    public static int STATE = 0;

    private byte[] lastCommand;

    private ScanManager() {
    }

    public static final class Holder {
        public static final ScanManager INSTANCE = new ScanManager();

        private Holder() {
        }
    }

    public synchronized void sendCommand(byte[] command) {
        this.lastCommand = command == null ? null : command.clone();
    }

    public synchronized byte[] getLastCommand() {
        return lastCommand == null ? null : lastCommand.clone();
    }
}

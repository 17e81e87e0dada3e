package device;

import java.io.Serializable;

import wa.b_2;

/**
 * A lock's details as the lock server's getlockmacdetails answer carries them: its id, name and
 * Bluetooth MAC address.
 */
public final class LockMacDetails implements Serializable {
    @b_2("lockId")
    public String lockId;
    @b_2("lockName")
    public String lockName;
    @b_2("lockMac")
    public String lockMac;
}

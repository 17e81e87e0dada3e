/*
 * Holds one lock's id, key id, MAC, lock data and remote-enable setting, all as strings, so
 * remoteEnable needs parsing before it is used as a flag.
 */
package app.api.model;

import java.io.Serializable;
import wa.b_2;

public final class LockDetails implements Serializable {

    @b_2("lockId")
    public String lockId;
    @b_2("keyId")
    public String keyId;
    @b_2("lockMac")
    public String lockMac;
    @b_2("lockData")
    public String lockData;
    @b_2("remoteEnable")
    public String remoteEnable;
}

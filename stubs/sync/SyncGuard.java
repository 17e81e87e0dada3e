// Stand-in under an invented name for datatransport's SynchronizationGuard (not served here):
// StateSource is its CriticalSection (execute runs inside the guard).
package sync;

public final class SyncGuard {
    private SyncGuard() {
    }

    public interface StateSource {
        Object execute();
    }
}

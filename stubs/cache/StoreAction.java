// Stand-in under an invented name for a datatransport event-store action (not served here): the
// step a StateSource runs inside the synchronization guard.
package cache;

public interface StoreAction {
    Object perform();
}

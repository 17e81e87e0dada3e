// Stand-in for Google datatransport's SQLite event store; ResultHandler produces a value from it.
package cache;

public interface EventStore {
    interface ResultHandler {
        Object produce();
    }
}

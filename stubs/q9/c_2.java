// Stand-in under an obfuscated name for Firebase's deferred event handler (not served here):
// events published before the real handler arrives are queued and handed on once it is set.
package q9;

import java.util.ArrayDeque;
import java.util.Queue;

public class c_2 implements b_2 {
    private final Queue<a_2> pending = new ArrayDeque<>();
    private b_2 delegate;

    @Override
    public synchronized void a(a_2 event) {
        if (delegate != null) {
            delegate.a(event);
        } else {
            pending.add(event);
        }
    }

    public synchronized void set(b_2 handler) {
        this.delegate = handler;
        while (handler != null && !pending.isEmpty()) {
            handler.a(pending.poll());
        }
    }
}

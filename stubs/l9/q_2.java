// Stand-in under an obfuscated name for Firebase's com.google.firebase.components.Lazy (Firebase
// can't be had here): get() makes the value once, on first use.
package l9;

import java.util.function.Supplier;

public final class q_2<T> {
    private Supplier<T> supplier;
    private T value;

    public q_2(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T get() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}

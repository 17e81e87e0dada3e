// Stand-in under an obfuscated name for com.google.android.gms.tasks.TaskCompletionSource:
// d(value) hands on to trySetResult.
package w7;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class m_2<T> extends TaskCompletionSource<T> {
    public boolean d(T value) {
        return trySetResult(value);
    }
}

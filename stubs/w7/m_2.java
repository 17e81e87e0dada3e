// Stand-in under an obfuscated name for com.google.android.gms.tasks.TaskCompletionSource:
// d(value) hands on to trySetResult.
package w7;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class m_2<T> extends TaskCompletionSource<T> {
    public boolean d(T value) {
        return trySetResult(value);
    }

    /** c hands on to trySetException. */
    public boolean c(Exception exception) {
        return trySetException(exception);
    }

    /** b hands on to setResult. */
    public void b(T value) {
        setResult(value);
    }

    /** a hands on to setException. */
    public void a(Exception exception) {
        setException(exception);
    }
}

// Stand-in under an obfuscated name for com.google.android.gms.tasks.Continuation: then receives
// the task wrapped as l_2.
package w7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface c_2<T, R> extends Continuation<T, R> {
    R then(l_2<T> task) throws Exception;

    @Override
    default R then(Task<T> task) throws Exception {
        return then(new l_2<>(task));
    }
}

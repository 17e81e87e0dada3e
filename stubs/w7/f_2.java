// Stand-in under an obfuscated name for com.google.android.gms.tasks.OnCompleteListener:
// onComplete receives the task wrapped as l_2.
package w7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface f_2<T> extends OnCompleteListener<T> {
    void onComplete(l_2<T> task);

    @Override
    default void onComplete(Task<T> task) {
        onComplete(new l_2<>(task));
    }
}

// Stand-in for the obfuscated name of play-services-tasks' OnFailureListener (c = onFailure).
package w7;

import com.google.android.gms.tasks.OnFailureListener;

public interface g_2 extends OnFailureListener {
    void c(Exception e);

    @Override
    default void onFailure(Exception e) {
        c(e);
    }
}

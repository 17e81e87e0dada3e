// Stand-in under an obfuscated name for com.google.android.gms.tasks.Task, handing on to a real
// task: p = isSuccessful, l = getResult, k = getException, o = isComplete.
package w7;

import com.google.android.gms.tasks.Task;

public final class l_2<T> {
    public final Task<T> task;

    public l_2(Task<T> task) {
        this.task = task;
    }

    public boolean o() {
        return task.isComplete();
    }

    public boolean p() {
        return task.isSuccessful();
    }

    public T l() {
        return task.getResult();
    }

    public Exception k() {
        return task.getException();
    }

    /** m is getResult(ApiException.class): throws the ApiException the task failed with. */
    public T m(Class<? extends com.google.android.gms.common.api.ApiException> exceptionType)
            throws com.google.android.gms.common.api.ApiException {
        return task.getResult(com.google.android.gms.common.api.ApiException.class);
    }
}

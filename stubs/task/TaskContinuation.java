// Stand-in for com.google.android.gms.tasks.Continuation over the untyped task.Task: then turns a
// finished task into the next result.
package task;

public interface TaskContinuation {
    Object then(Task task) throws Exception;
}

// Stand-in for an outside library's task queue that TaskCallback.checkState restarts: state 5
// means the current task may start, under lock.
package app.callback;

public abstract class TaskQueue {
    public final Object lock = new Object();
    public int state;
    public int taskId;

    public abstract void startTask(int taskId);
}

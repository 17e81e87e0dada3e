// Stand-in under another name for com.google.android.gms.tasks.Task (a task with an untyped result).
package task;

public abstract class Task extends com.google.android.gms.tasks.Task<Object> {
}

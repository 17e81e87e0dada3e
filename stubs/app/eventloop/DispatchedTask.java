// Stand-in for kotlinx.coroutines' DispatchedTask (internal there): a task of a coroutine that a
// dispatcher or event loop runs.
package app.eventloop;

public abstract class DispatchedTask<T> implements Runnable {
}

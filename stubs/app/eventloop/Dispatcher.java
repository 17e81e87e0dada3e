// kotlinx.coroutines.CoroutineDispatcher under another name.
package app.eventloop;

public abstract class Dispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}

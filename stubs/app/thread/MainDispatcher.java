// kotlinx.coroutines.MainCoroutineDispatcher under another name.
package app.thread;

public abstract class MainDispatcher extends kotlinx.coroutines.MainCoroutineDispatcher {
}

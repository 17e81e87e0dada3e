package callback;

/**
 * Receives the choice made in a dialog; null when the dialog was cancelled or dismissed without a
 * choice.
 */
public interface ResultListener<T> {
    void onResult(T result);
}

/*
 * Receives the outcome of a service call: a result on success, or the endpoint label and a
 * user-facing message on error.
 */
package app.service;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(String url, String message);
}

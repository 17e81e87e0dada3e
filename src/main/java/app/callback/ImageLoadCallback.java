package app.callback;

/** Told when an image load into a view ends: onSuccess with the loaded image, or onError. */
public interface ImageLoadCallback<T> {
    void onSuccess(T success);

    void onError();
}

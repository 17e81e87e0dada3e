package loading;

/**
 * Told when an image load into a view ends: onResourceReady with the loaded resource, or
 * onLoadCleared when the load failed or was cleared without one.
 */
public interface Callback<T> {
    void onResourceReady(T resource);

    void onLoadCleared();
}

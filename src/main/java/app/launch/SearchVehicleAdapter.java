package app.launch;

/**
 * The vehicle search's completion hook: FragmentCallback kind 0 calls Listener.onResult() when the
 * search task completes.
 */
public final class SearchVehicleAdapter {
    private SearchVehicleAdapter() {
    }

    public interface Listener {
        void onResult();
    }
}

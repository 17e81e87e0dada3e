// Stand-in for Play services' LocationServices (fused location and location settings), whose
// runtime needs Google Play services: the clients hand on to the platform LocationManager.
package fused;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}

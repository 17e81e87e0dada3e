/*
 * Forwards LocationFetcher results to ELockFragment. Each location goes to the onLocation
 * function, and each location-settings request is launched through the fragment's
 * locationSettingsLauncher.
 */
package setting;

import android.location.Location;

import androidx.activity.result.IntentSenderRequest;

import com.welratec.dvir.ui.setting.ELockFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.common.LocationFetcher;

import java.util.Objects;

public final class LocationResultHandler implements LocationFetcher.LocationListener {
    public final ELockFragment fragment;
    public final Function1<Location, Unit> onLocation;

    @Override
    public void onLocation(Location location) {
        Objects.requireNonNull(this.fragment);
        this.onLocation.invoke(location);
    }

    @Override
    public void launchPermission(IntentSenderRequest request) {
        this.fragment.locationSettingsLauncher.launch(request);
    }

    public LocationResultHandler(ELockFragment fragment, Function1<? super Location, Unit> onLocation) {
        this.fragment = fragment;
        // The cast narrows the function's declared parameter type; invoke is only ever called with
        // a Location.
        this.onLocation = (Function1<Location, Unit>) onLocation;
    }
}

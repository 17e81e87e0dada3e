package dashboard2

import android.location.Location
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import app.common.GetAddressCoroutine
import app.common.LocationFetcher
import com.welratec.dvir.ui.dashboard.DashboardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Forwards location updates to the fragment. Stores the fix on the fragment, starts an
 * address lookup for it, then the caller's callback receives the latest fix.
 */
class LocationUpdateListener(
    private val fragment: DashboardFragment,
    private val locationCallback: (Location?) -> Unit
) : LocationFetcher.LocationListener {
    /**
     * A null fix is passed on as well, and it replaces the previously stored lastLocation.
     */
    override fun onLocation(location: Location?) {
        fragment.run {
            lastLocation = location
            location?.let { loc ->
                // The address is resolved off the main thread; an empty string means no address.
                CoroutineScope(Dispatchers.Main).launch {
                    // Without a tracker, no lookup runs and the query becomes an empty string.
                    searchQuery = tracker?.let { t ->
                        withContext(Dispatchers.IO) { t.getAddress(loc.latitude, loc.longitude) }
                    } ?: ""
                    Log.e("Address", searchQuery)
                }
            }
            // This runs at once, before the lookup finishes, so searchQuery may still hold the
            // previous address.
            locationCallback(lastLocation)
        }
    }

    override fun launchPermission(request: IntentSenderRequest) {
        fragment.settingsLauncher
            .launch(request)
    }
}

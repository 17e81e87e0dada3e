/*
 * Fetches one device location for a FragmentActivity and hands it to a LocationListener.
 * requestLocation builds a fused-location request and a callback. When GPS is off, a
 * location-settings check runs first, and a resolvable failure goes to the listener as an
 * IntentSenderRequest; its activity result must come back through handleDialogResult to retry. The
 * first non-empty result while GPS is enabled stops the updates and is delivered once, and missing
 * permission delivers null instead. The progress dialog is shared state that results, denial and a
 * declined settings dialog all dismiss, while getAddress reverse-geocodes a point on its own.
 */
package app.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dvir.vipdriver.R
import com.google.android.gms.common.api.ResolvableApiException
import fused.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import fused.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The activity is both the context for every Play services and permission call and the host of the
 * progress dialog.
 */
class LocationFetcher(@JvmField val activity: FragmentActivity, @JvmField val listener: LocationListener) {
    /**
     * requestLocation replaces this on every call, so the old updates are removed first, while the
     * field still points to the client that registered them.
     */
    private var locationClient: FusedLocationProviderClient?
    var locationRequest: LocationRequest? = null
    /**
     * Held so removeLocationUpdates can unregister it; it is null until the first requestLocation,
     * which makes removal a no-op before then.
     */
    var locationCallback: LocationCallback? = null
    private var locationManager: LocationManager?
    var lastLocation: Location? = null

    // Progress dialog to show while getting location
    private var progressDialog: AlertDialog? = null

    init {
        locationClient = LocationServices.getFusedLocationProviderClient(activity)
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    fun requestLocation() {
        // Any running updates stop before the client and callback are replaced, so only the
        // request started here delivers.
        removeLocationUpdates()
        locationClient = LocationServices.getFusedLocationProviderClient(activity)
        // Intervals are in milliseconds, so updates come at most every 3 s and nominally every 40
        // s, with a 10 m minimum displacement between them.
        locationRequest =
            LocationRequest.create().apply {
                setFastestInterval(3000)
                setInterval(40000)
                priority = 100
                smallestDisplacement = 10f
            }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                progressDialog?.dismiss()
                // Results that arrive while GPS is disabled still dismiss the dialog but are
                // dropped, and updates keep running until a later result passes this check or
                // removeLocationUpdates is called.
                if (locationResult.locations.isNotEmpty() && locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                    removeLocationUpdates()
                    lastLocation = locationResult.lastLocation
                    lastLocation?.let { listener.onLocation(it) }
                }
            }
        }
        // GPS is off: check the location settings first
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            locationRequest?.let { locationRequest ->
                val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(true)
                val task = LocationServices.getSettingsClient(activity)
                    .checkLocationSettings(builder.build())
                // The outcome is read only from the task's exception; a ResolvableApiException
                // means the user can turn location on from a system dialog.
                task.addOnCompleteListener {
                    val exception = it.exception
                    if (exception is ResolvableApiException) {
                        // The host launches this request and must pass the result code to
                        // handleDialogResult, which restarts the whole request on RESULT_OK; the
                        // progress dialog stays open meanwhile.
                        listener.launchPermission(IntentSenderRequest.Builder(exception.resolution).build())
                    } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Success and non-resolvable failures both reach this branch, so updates
                        // are requested even when the settings check failed; fine or coarse
                        // permission alone is enough.
                        locationRequest?.let { locationRequest ->
                            locationCallback?.let { locationCallback ->
                                locationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                            }
                        }
                    } else {
                        // Neither permission is granted, so the listener gets null instead of a
                        // location.
                        progressDialog?.dismiss()
                        listener.onLocation(null)
                    }
                }
            }
        } else {
            // GPS is already on, so no settings check runs, only the same permission test.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                locationRequest?.let { locationRequest ->
                    locationCallback?.let { locationCallback ->
                        locationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                    }
                }
            } else {
                progressDialog?.dismiss()
                listener.onLocation(null)
            }
        }
    }

    // Show progress dialog and request location
    fun showProgressAndRequest() {

        // The view is inflated with a null parent; the dialog is cancelable, and closing it does
        // not stop the running request.
        val view = activity.layoutInflater.inflate(R.layout.lay_location_progress_dialog, null)
        val builder = AlertDialog.Builder(activity).apply {
            setView(view)
            setCancelable(true)
        }
        progressDialog = builder.create()
        progressDialog?.show()

        // The dialog is assigned before the request starts, so every dismiss path in
        // requestLocation finds it.
        requestLocation()
    }

    // Restart the request on RESULT_OK, otherwise close the progress dialog
    fun handleDialogResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            removeLocationUpdates()
            requestLocation()
        } else {
            // The user declined the settings dialog, so the listener is not called at all.
            progressDialog?.dismiss()
        }
    }

    fun removeLocationUpdates() {
        // The callback is removed from the current client only.
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
    }

    /**
     * The first address line the geocoder gives for the point, or null when there is none or the
     * lookup fails. The lookup runs on the IO dispatcher.
     */
    suspend fun getAddress(latitude: Double, longitude: Double): String? = withContext(Dispatchers.IO) {
        try {
            // The synchronous getFromLocation overload blocks during the lookup, which is why it
            // runs on IO; a null or empty result list gives null here.
            @Suppress("DEPRECATION")
            Geocoder(activity, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
                ?.firstOrNull()?.getAddressLine(0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * onLocation receives null when neither location permission is granted; launchPermission
     * receives the settings resolution that the host must launch and report back through
     * handleDialogResult.
     */
    interface LocationListener {
        fun onLocation(location: Location?)
        fun launchPermission(launcher: IntentSenderRequest)
    }

}

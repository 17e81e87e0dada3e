/*
 * Turns a map position into a readable address and shows it in the fragment's search field. The
 * lookup runs on Dispatchers.IO and the text is set on Dispatchers.Main, so the caller's
 * dispatcher does not matter. requireActivity throws if the fragment is not attached to an
 * activity.
 */
package app.location

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.common.UtilityAddressCoroutine
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Task: Convert position (LatLng) to readable address.
 */
internal class PositionMarkerTask(
    private val fragment: SearchLocationFragment,
    private val position: LatLng,
) {
    suspend fun run() {
        val context = fragment.requireActivity()
        val sp: SharedPreferences = context.getSharedPreferences("DVIR", Context.MODE_PRIVATE)
        sp.edit { }

        val activity = fragment.requireActivity()
        // Get real location string
        fragment.selectedAddress =
            withContext(Dispatchers.IO) {
                // A null lookup result becomes an empty string, which then clears the search
                // field.
                UtilityAddressCoroutine.UtilityAddressCoroutine(
                    activity,
                    position.latitude,
                    position.longitude,
                )
            } ?: ""
        withContext(Dispatchers.Main) {
            fragment.binding.tvLocationSearch.setText(fragment.selectedAddress)
        }
    }
}

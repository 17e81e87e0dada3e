package clustering

import com.google.android.gms.maps.model.LatLng

/**
 * An item placed on the map and grouped by the clusterers: where it stands, and the title and
 * snippet of its info window.
 */
interface MarkerData {
    val position: LatLng
    val title: String?
    val snippet: String?
}

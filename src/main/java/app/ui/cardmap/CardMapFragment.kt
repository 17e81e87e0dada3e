/*
 * Shows one maintenance-history position on a vehicle map, which is either a Google map or an
 * osmdroid map. initViews prepares the map and reads the item from the fragment arguments.
 * onMapLoaded draws one marker at the position, centres the map there at the current zoom and then
 * applies map-specific settings. It needs initViews to have assigned item first, otherwise the
 * lateinit access throws. Items of any type other than MaintenanceHistoryDetailItem leave the map
 * without a marker.
 */
package app.ui.cardmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.RemoteException
import android.util.Log
import androidx.core.content.ContextCompat
import app.base.VehicleMapFragment
import app.camera2.CommonUtils
import com.dvir.vipdriver.R
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.welratec.dvir.base.MapType
import com.welratec.dvir.databinding.FragmentMapCardBinding
import com.welratec.dvir.model.MaintenanceHistoryDetailItem
import java.util.ArrayList
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.simplefastpoint.LabelledGeoPoint

class CardMapFragment<T : Any> : VehicleMapFragment<FragmentMapCardBinding>(FragmentMapCardBinding::inflate) {

    /**
     * Set in initViews from the "Item" argument through an unchecked cast, so the argument must
     * hold a Serializable of the expected type.
     */
    lateinit var item: T

    override fun initViews() {
        initMap()
        item = requireArguments().getSerializable("Item") as T
    }

    override fun getContainerId() = R.id.map_container

    override fun onMapLoaded() {
        // Only this item type is handled; every other type skips all drawing and camera work.
        if (item is MaintenanceHistoryDetailItem) {
            val mapData = (item as MaintenanceHistoryDetailItem).position
            // Marker icon drawn into a bitmap; an empty 20x20 bitmap is used when the drawable is missing
            val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_report_map_icon)
            var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
            if (drawable != null) {
                // The bitmap takes the drawable's own intrinsic size, and the drawable is drawn to
                // fill it completely.
                bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
            drawMarker(mapData, bitmap, 1f, 1f, 0.5f)

            // 0: Google map, 1: osmdroid map
            (item as MaintenanceHistoryDetailItem).position.let { location ->
                if (MapType.current().ordinal == 0) {
                    // The Google map moves only when it has a camera position, and it reuses that
                    // position's zoom, so only the centre changes.
                    googleMap?.cameraPosition?.let {
                        googleMap?.f(
                            CommonUtils.newLatLngZoom(location, it.zoom)
                        )
                    }
                } else if (MapType.current().ordinal == 1) {
                    // The osmdroid map is centred on the same position at its current zoom level.
                    mapView?.controller?.animateTo(GeoPoint(location.latitude, location.longitude), mapView?.zoomLevelDouble, 0L)
                }
            }

            (item as? MaintenanceHistoryDetailItem)?.position.let { position ->
                if (MapType.current().ordinal == 0) {
                    // The settings are fetched again before each call, and a RemoteException from
                    // the map service is rethrown as the unchecked RuntimeRemoteException.
                    val mapSettings = googleMap?.e()
                    if (mapSettings != null) {
                        try {
                            (mapSettings.g as r7.e_2).h()
                        } catch (e: RemoteException) {
                            throw RuntimeRemoteException(e)
                        }
                    }
                    val nextMapSettings = googleMap?.e()
                    if (nextMapSettings != null) {
                        try {
                            (nextMapSettings.g as r7.e_2).W()
                        } catch (e: RemoteException) {
                            throw RuntimeRemoteException(e)
                        }
                    }
                }
                else if (MapType.current().ordinal == 1) {
                    // The box is built from the marker's position alone, and scrolling is limited
                    // to it; a null position leaves the point list empty.
                    val boundingBox = BoundingBox.fromGeoPoints(ArrayList<LabelledGeoPoint>().apply {
                        position?.let { position -> add(LabelledGeoPoint(position.latitude, position.longitude)) }
                    })
                    mapView?.apply {
                        setScrollableAreaLimitDouble(boundingBox)
                        isFocusable = true
                        invalidate()
                    }
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Each pause is logged at info level under the "onPause" tag, after the base class has
        // handled it.
        Log.i("onPause", "onPause")
    }
}

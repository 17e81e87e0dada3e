package app.map

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng

/**
 * Something that draws a bitmap marker on its map and hands back that map's own marker object.
 * By default the marker is centred on the point, unrotated, and opens no info window.
 */
interface MarkerRenderer {
    fun drawMarker(
        latLng: LatLng,
        icon: Bitmap?,
        anchorX: Float = 0.5f,
        anchorY: Float = 0.5f,
        angle: Float = 0f,
        data: Any = Any(),
        showInfo: Boolean = false
    ): Any

    /**
     * For Java callers: drawMarker with the arguments whose bit is set in mask (bit 0 = latLng ...
     * bit 6 = showInfo) replaced by their defaults.
     */
    object MarkerRendererDefaults {
        @JvmStatic
        fun drawMarkerWithDefaults(
            renderer: MarkerRenderer, latLng: LatLng, icon: Bitmap?, anchorX: Float, anchorY: Float,
            angle: Float, data: Any?, showInfo: Boolean, mask: Int, unused: Any?
        ): Any = renderer.drawMarker(
            latLng,
            icon,
            if (mask and 4 != 0) 0.5f else anchorX,
            if (mask and 8 != 0) 0.5f else anchorY,
            if (mask and 16 != 0) 0f else angle,
            if (mask and 32 != 0 || data == null) Any() else data,
            if (mask and 64 != 0) false else showInfo
        )
    }
}

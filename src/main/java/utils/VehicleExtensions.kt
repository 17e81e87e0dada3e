@file:JvmName("VehicleExtensions")

package utils

import android.content.Context
import com.dvir.vipdriver.R
import java.util.Locale

/**
 * Marker images are looked up by name: "ic_<type>_<status>" for a vehicle type drawn with a
 * heading, else the round status marker "ic_vehicle_<status>", else ic_vehicle_default. Type and
 * status are lower-cased with spaces and dashes as underscores ("Good To Go" -> good_to_go).
 */
private fun String.toResourcePart(): String =
    trim().lowercase(Locale.ENGLISH).replace(Regex("[\\s-]+"), "_").replace(Regex("[^a-z0-9_]"), "")

private fun Context.drawableNamed(name: String): Int =
    resources.getIdentifier(name, "drawable", packageName)

/** The type-specific image for the vehicle's type and status, or 0 when there is none. */
private fun typedVehicleImage(vehicleType: String, context: Context, vehicleStatus: String): Int {
    val type = vehicleType.toResourcePart()
    if (type.isEmpty()) return 0
    return context.drawableNamed("ic_${type}_${vehicleStatus.toResourcePart()}")
}

fun getVehicleImage(vehicleType: String, context: Context, vehicleStatus: String): Int {
    val typed = typedVehicleImage(vehicleType, context, vehicleStatus)
    if (typed != 0) return typed
    val byStatus = context.drawableNamed("ic_vehicle_${vehicleStatus.toResourcePart()}")
    return if (byStatus != 0) byStatus else R.drawable.ic_vehicle_default
}

/**
 * True when the vehicle's marker has no heading to show: types without a type-specific image
 * use the round status marker, which is never rotated.
 */
fun isRotationNotNeedStatus(vehicleType: String): Boolean {
    val type = vehicleType.toResourcePart()
    if (type.isEmpty()) return true
    val context = com.welratec.dvir.base.BaseApplication.SINGLETON_INSTANCE ?: return true
    return context.drawableNamed("ic_${type}_default") == 0
}

/** The POI category's marker image "ic_poi_<imageId>", or ic_poi_default. */
fun getPoiMarkerIcon(poiImageId: String, context: Context): Int {
    val id = context.drawableNamed("ic_poi_${poiImageId.toResourcePart()}")
    return if (id != 0) id else R.drawable.ic_poi_default
}

package app.nearby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ApiViewModel
import app.base.Result
import com.google.android.gms.maps.model.LatLng
import com.welratec.dvir.model.FindNearByAddress
import com.welratec.dvir.model.FindNearByVehicle
import com.welratec.dvir.model.PoiFindNearByItem
import java.util.Hashtable
import kotlinx.coroutines.launch

/**
 * Data of the find-nearby screen: vehicles, addresses and POIs within a radius of the selected
 * vehicle, the POI categories, and the route to a tapped marker. Each request runs in its task.
 */
class FindNearByViewModel : ApiViewModel() {
    /** Vehicles in range of the selected vehicle. */
    val vehicleData = MutableLiveData<Result<ArrayList<FindNearByVehicle>>>()

    /** Addresses in range of a point, or the POIs of one category in range. */
    val nearByData = MutableLiveData<Result<ArrayList<FindNearByAddress>>>()

    /** The POI categories. */
    val poiTypeData = MutableLiveData<Result<ArrayList<PoiFindNearByItem>>>()

    /** The route to the tapped marker: a directions route (Google) or a GeoJSON object (OSM). */
    val routeData = MutableLiveData<Result<Any>>()

    /** The results that have a route drawn to them, as found by getAddress/getNearByAddress. */
    val addressData = MutableLiveData<Result<ArrayList<Any>>>()

    fun getFindNearByByVehicle(vehicleId: Int, range: Int) {
        viewModelScope.launch { FindNearByVehicleTask(this@FindNearByViewModel, vehicleId, range)() }
    }

    fun getFindNearByByAddress(lat: Double, lng: Double, range: Int) {
        viewModelScope.launch { FindNearByAddressTask(this@FindNearByViewModel, lat, lng, range)() }
    }

    fun getFindNearPoi(categoryId: Int, range: Int, lat: Double, lng: Double) {
        viewModelScope.launch { FindNearByPoiTask(this@FindNearByViewModel, range, lat, lng, categoryId)() }
    }

    fun findNearByPoiType() {
        viewModelScope.launch { PoiTypeTask(this@FindNearByViewModel)() }
    }

    fun getRoutes(start: LatLng, end: LatLng, apiKey: String) {
        viewModelScope.launch { RouteBetweenPointsTask(start, end, this@FindNearByViewModel, apiKey)() }
    }

    /** Posts the vehicles whose position ("lat,lon", as pathMap is keyed) has a route drawn. */
    fun getAddress(items: ArrayList<FindNearByVehicle>, pathMap: Hashtable<String, Any>) {
        postRouted(items.map { it.position to it as Any }, pathMap)
    }

    /** Posts the addresses whose position ("lat,lon", as pathMap is keyed) has a route drawn. */
    fun getNearByAddress(items: ArrayList<FindNearByAddress>, pathMap: Hashtable<String, Any>) {
        postRouted(items.map { it.position to it as Any }, pathMap)
    }

    private fun postRouted(items: List<Pair<LatLng, Any>>, pathMap: Hashtable<String, Any>) {
        val routed = ArrayList<Any>()
        for ((position, item) in items) {
            if (pathMap.containsKey(position.latitude.toString() + "," + position.longitude)) routed.add(item)
        }
        addressData.value = Result.Success(routed)
    }
}

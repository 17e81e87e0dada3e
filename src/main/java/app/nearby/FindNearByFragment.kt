/*
 * Shows a chosen vehicle on a Google or OSM map and what lies within a radius of it, on three
 * tabs: vehicles near the vehicle, vehicles near its coordinates, and points of interest of a
 * picked category. A tab change or a release of the radius seek bar clears the map, draws the
 * geofence circle, zooms to it and asks the view model for data. The LiveData observers then copy
 * the results into vehicleMarkers and hand them to the cluster layer through dynamicallyAddMarker.
 * Tapping a marker requests a route from the chosen vehicle to it, and the route observer draws a
 * coloured polyline plus a label with distance and duration. The vehicle from the arguments is
 * read in onMapLoaded before the first request, which comes from the tab listener set there.
 */
package app.nearby

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.VehicleMapFragment
import app.base.Result
import app.base.VehicleMarkerInfo
import app.camera2.CommonUtils
import app.extension.handleError
import com.welratec.dvir.base.MapType
import app.map.MarkerData
import map.OsmClusterRenderer
import com.dvir.vipdriver.R
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welratec.dvir.base.BaseApplication
import com.welratec.dvir.databinding.FragmentFindNearbyBinding
import com.welratec.dvir.model.InspectionFormData
import com.welratec.dvir.model.VehicleItem
import com.welratec.dvir.model.WayPointItem
import checkincheckout.DefaultItemPickerDialog
import java.util.ArrayList
import java.util.Hashtable
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.google.maps.android.SphericalUtil
import utils.getVehicleImage
import utils.isRotationNotNeedStatus

class FindNearByFragment : VehicleMapFragment<FragmentFindNearbyBinding>(FragmentFindNearbyBinding::inflate) {


    private val viewModel: FindNearByViewModel by viewModels()
    /**
     * Picker of POI categories. It is filled by the poiTypeData observer and opened only once it
     * has items.
     */
    private lateinit var poiTypeDialog: DefaultItemPickerDialog

    /**
     * dynamicallyAddMarker draws vehicleMarkers, and the map-ready listener checks
     * visibleVehicles. The data observers replace both lists together, and clearMapOverlays
     * empties them.
     */
    private var vehicleMarkers: ArrayList<VehicleMarkerInfo> = ArrayList()
    private var visibleVehicles: ArrayList<VehicleMarkerInfo> = ArrayList()
    private lateinit var selectedVehicleData: VehicleItem
    /**
     * Id of the vehicle left out of the cluster items on the first two tabs. It is set from the
     * arguments, reset to 0 by the data observers when routes exist, and changed by marker taps.
     */
    private var selectedVehicleId: Int = 0
    /**
     * Radius in km, mirrored from the seek bar and kept at 1 or more once the bar moves. A value
     * of 0 makes fetchDataForTab request nothing.
     */
    private var radiusKm = 0
    private var poiTypeId = 0
    /**
     * Last tapped marker, read by the route observer. The click listener sets it before calling
     * getRoutes.
     */
    private lateinit var markerItem: VehicleMarkerInfo

    /**
     * Route label markers, geofence circles and route polylines. They are typed Any because they
     * hold Google or OSM map objects, according to MapType.current().
     */
    private var markerOverlays: ArrayList<Any> = ArrayList()
    private var circleOverlays: ArrayList<Any> = ArrayList()
    private var routeOverlays: ArrayList<Any> = ArrayList()
    /**
     * A latitude of 0.0 is read throughout as no source position, and it gates circles, fetches
     * and marker passes.
     */
    private var sourceLocation = LatLng(0.0, 0.0)

    /**
     * Route polylines keyed by the tapped marker's "lat,lon". They are cleared with the routes by
     * clearMapOverlays(true) and handed to the view model's address calls.
     */
    private var pathMap: Hashtable<String, Any> = Hashtable()

    override fun getContainerId(): Int {
        return R.id.mapContainer
    }

    /**
     * Wires the POI picker and the view-model observers, then starts the map. No data request is
     * made here.
     */
    override fun initViews() {
        showProgressBarHint()
        radiusKm =
            binding.sbRadius.progress
        binding.tvRadius.text = ": " + radiusKm + " Km"
        // Posts a marker pass for after layout. vehicleMarkers is still empty at this point, so
        // the pass mainly sets the clustering state from the zoom.
        postRadiusUpdate()
        poiTypeDialog = DefaultItemPickerDialog(
            mBaseContext,
            R.style.FullScreenDialogFilter
        )
        poiTypeDialog.setToolbarTitle(getString(R.string.nearby_poi_type))
        // Choosing a category drops the previous routes as well (clearMapOverlays(true)), redraws
        // the circle and reloads POIs of the new type at the seek bar radius.
        poiTypeDialog.onItemSelected = { spinnerId: Int, spinnerText: String ->
            binding.rdTvPOIType.setValueText(spinnerText)
            poiTypeId = spinnerId
            clearMapOverlays(true)
            addGeofenceCircle()
            fetchNearbyPois()
        }

        binding.rdTvPOIType.setOnValueTextViewClick {
            if(poiTypeDialog.adapter.items.size > 0){
                poiTypeDialog.show()
            }
        }
        // Results for the first tab. A non-empty pathMap means routes are drawn, so
        // selectedVehicleId is reset to 0, and the selected vehicle is then included among the
        // cluster items.
        viewModel.vehicleData.observe(viewLifecycleOwner) { result ->
            mBaseContext.showProgress(false)
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    result.data.let { data ->
                        if (data.size > 0) {
                            if (pathMap.size > 0) {
                                selectedVehicleId = 0
                            }
                            viewModel.getAddress(data, pathMap)
                            visibleVehicles.clear()
                            visibleVehicles.addAll(data)
                            if (visibleVehicles.size > 0) {
                                vehicleMarkers.clear()
                                vehicleMarkers.addAll(visibleVehicles)
                                dynamicallyAddMarker()
                            } else {
                                hideProgress()
                            }
                            // Copies the chosen vehicle's heading from the fresh data. This reads
                            // selectedVehicleData, which onMapLoaded sets before any request is
                            // made.
                            data.forEach {
                                if (it.vehicleId == selectedVehicleData.vehicleId) {
                                    selectedVehicleData.angle = it.angle.toFloat()
                                }
                            }
                        } else {
                            // An empty result only removes the route polylines.
                            clearPoiMarkers()
                        }
                    }
                }
                is Result.Failure -> {
                    result.handleError(mBaseContext)
                }
            }
        }

        // Same flow for the address and POI tabs, using getNearByAddress and without the heading
        // update.
        viewModel.nearByData.observe(viewLifecycleOwner) { result ->
            mBaseContext.showProgress(false)
            when (result) {
                is Result.Success -> {
                    result.data.let { data ->
                        if (data.size > 0) {
                            if (pathMap.size > 0) {
                                selectedVehicleId = 0
                            }
                            viewModel.getNearByAddress(data, pathMap)
                            visibleVehicles.clear()
                            visibleVehicles.addAll(data)
                            if (visibleVehicles.size > 0) {
                                vehicleMarkers.clear()
                                vehicleMarkers.addAll(visibleVehicles)
                                dynamicallyAddMarker()
                            } else {
                                hideProgress()
                            }
                        } else {
                            clearPoiMarkers()
                        }
                    }
                }
                is Result.Failure -> {
                    result.handleError(mBaseContext)
                }
            }
        }

        viewModel.poiTypeData.observe(viewLifecycleOwner) { result ->
            mBaseContext.showProgress(false)
            when (result) {
                is Result.Success -> {
                    result.data.let {
                        val list = java.util.ArrayList<InspectionFormData.DefaultItem>()
                        it.forEach {
                            list.add(
                                InspectionFormData.DefaultItem(
                                    it.poiCategoryId,
                                    it.poiName
                                )
                            )
                        }
                        // Selecting the first category also starts the POI request. For example,
                        // items [(7,"Fuel"),(9,"Parking")] show "Fuel" and set poiTypeId to 7. An
                        // empty list leaves the picker and poiTypeId unchanged.
                        if (list.isEmpty()) return@let
                        binding.rdTvPOIType.setValueText(list[0].spinnerText)
                        poiTypeDialog.setItems(list, list[0].spinnerId)
                        poiTypeId = list[0].spinnerId
                        fetchNearbyPois()
                    }
                }
                is Result.Failure -> {
                    result.handleError(mBaseContext)
                }
            }
        }

        viewModel.routeData.observe(viewLifecycleOwner) { result ->
            mBaseContext.showProgress(false)
            when (result) {
                is Result.Success -> {
                    result.data.let { data ->
                        when (MapType.current()) {
                            MapType.GOOGLE -> {
                                // latlonglist is the same list as routes.latLngs. Appending the
                                // tapped marker's position therefore makes the drawn line end at
                                // the marker itself.
                                val routes = data as WayPointItem.Routes
                                val distance =
                                    routes.legs.firstOrNull()?.distance?.text ?: ""
                                val duration =
                                    routes.legs.firstOrNull()?.duration?.text ?: ""
                                val latlonglist = routes.latLngs
                                latlonglist.add(markerItem.position)
                                addVehicleRoute(
                                    routes.latLngs,
                                    distance,
                                    duration,
                                    markerItem
                                )
                            }
                            MapType.OSM -> {
                                // OSM results carry GeoJSON-style coordinates, where each pair is
                                // [longitude, latitude]. Hence index 1 is read as the latitude.
                                val objcordinates =
                                    (data as JsonObject).get("coordinates").asJsonArray

                                val getPoints = ArrayList<LatLng>()
                                for (point in objcordinates) {
                                    val coordinates = point as JsonArray
                                    val lat1 = coordinates[1].asDouble
                                    val lon1 = coordinates[0].asDouble
                                    getPoints.add(LatLng(lat1, lon1))
                                }

                                var distance = ""
                                var duration = ""
                                // Without "properties", the label shows empty distance and
                                // duration.
                                if (data.has("properties")) {
                                    val objProperties =
                                        data.get("properties").asJsonObject
                                    val decimal =
                                        objProperties["distance"].asFloat
                                    val millis =
                                        objProperties["traveltime"].asLong

                                    // Example: a distance of 3.456 gives "3.46" in the default
                                    // locale. A traveltime of 754 gives "12", because the value is
                                    // taken as seconds and only whole minutes are kept.
                                    distance = String.format("%.2f", decimal)
                                    duration = TimeUnit.SECONDS.toMinutes(millis).toString()
                                }
                                addVehicleRoute(getPoints, distance, duration, markerItem)
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    result.handleError(mBaseContext)
                }
            }
        }

        // Address results need no UI work here; only failures are reported.
        viewModel.addressData.observe(viewLifecycleOwner) { result ->
            mBaseContext.showProgress(false)
            when (result) {
                is Result.Success -> {
                }
                is Result.Failure -> {
                    result.handleError(mBaseContext)
                }
            }
        }
        initMap()
    }

    @SuppressLint("SetTextI18n")
    override fun onMapLoaded() {
        setOnMarkerClickListener {
            // A vehicle marker becomes the excluded selection only when a source and radius exist;
            // any other marker always does. The old route label is then removed, the marker is
            // kept for the route observer, and a route from the source to it is requested.
            if (it.markerType == "typeVehicle") {
                if (sourceLocation.latitude != 0.0 && radiusKm > 0) {
                    selectedVehicleId = it.vehicleId
                }
            } else {
                selectedVehicleId = it.vehicleId
            }
            clearMarkerList()
            markerItem = it
            val Location = LatLng(it.position.latitude, it.position.longitude)
            viewModel.getRoutes(
                sourceLocation,
                Location,
                mBaseContext.getString(R.string.google_maps_key)
            )
            mBaseContext.showProgress(true)
        }
        setOnMapReadyListener {
            // Redraws the current items when the map becomes ready, if a source and radius are
            // known.
            if (visibleVehicles.size > 0){
                if (sourceLocation.latitude != 0.0 && radiusKm > 0) {
                    dynamicallyAddMarker()
                }
            }
        }
        arguments?.let {
            // The arguments must carry a VehicleItem under "vehicleItem", or the cast throws;
            // selectedVehicleData is read just below. From API 33 the typed getSerializable
            // overload is used.
            selectedVehicleData = (if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("vehicleItem", VehicleItem::class.java)
            } else {
                it.getSerializable("vehicleItem") as? VehicleItem
            }) as VehicleItem
            sourceLocation = LatLng(selectedVehicleData.latitude, selectedVehicleData.longitude)
            selectedVehicleId = selectedVehicleData.vehicleId
        }
        val vehicleItem = selectedVehicleData
        // Posting to the layout defers the marker and the tabs until after the view has been laid out
        // (the first tab, selected as it is added, loads and zooms the map through the listeners below).
        binding.layFindNearBy.post {
            addVehicleMarker(vehicleItem)
            binding.tabFindNearBy.addTab(binding.tabFindNearBy.newTab().setText(CommonUtils.formatTitle(getString(R.string.`object`))))
            binding.tabFindNearBy.addTab(binding.tabFindNearBy.newTab().setText(CommonUtils.formatTitle(getString(R.string.address))))
            binding.tabFindNearBy.addTab(binding.tabFindNearBy.newTab().setText(CommonUtils.formatTitle("POI")))
        }
        binding.tabFindNearBy.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 2 is the POI tab and shows the category card. Setting the bar to 5 fires
                // onProgressChanged when the value changes, so radiusKm is 5 before the circle is
                // drawn. The clear also removes routes.
                if (tab?.position == 2) {
                    binding.cardPOIType.visibility = View.VISIBLE
                    postRadiusUpdate()
                } else {
                    binding.cardPOIType.visibility = View.GONE
                }
                binding.sbRadius.progress = 5
                clearMapOverlays(true)
                if (sourceLocation.latitude != 0.0) {
                    addGeofenceCircle()
                    fetchDataForTab(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The label follows the bar on each step, but the map and the data refresh only when the
        // finger is lifted.
        binding.sbRadius.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Clamps the radius to at least 1. Dragging to 0 sets the bar back to 1, which
                // re-enters this method once with 1; it stops there because the value no longer
                // changes.
                radiusKm = if (progress < 1) 1 else progress
                binding.tvRadius.text = ": $radiusKm Km"
                binding.sbRadius.progress = radiusKm

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Routes are kept (false). On the POI tab, POIs are fetched again with the current
                // category, without reloading the categories.
                clearMapOverlays(false);
                if (sourceLocation.latitude != 0.0 && radiusKm > 0) {
                    addGeofenceCircle()
                    fetchDataForTab(false)
                }
            }
        })
    }

    /**
     * Removes route labels, geofence circles and all cluster items, and empties both vehicle
     * lists. Routes and pathMap go only when isClearPOI is true.
     */
    private fun clearMapOverlays(isClearPOI: Boolean) {
        clearMarkerList()
        circleOverlays.forEach {
            when (MapType.current()) {
                MapType.GOOGLE -> {
                    (it as Circle).remove()
                }
                MapType.OSM -> {
                    mapView?.overlays?.remove(it)
                }
            }
        }
        circleOverlays.clear()
        if (isClearPOI) {
            pathMap.clear()
            clearPoiMarkers()
        }
        when (MapType.current()) {
            MapType.GOOGLE -> {
                clusterManager?.clearItems()
                clusterManager?.cluster()
            }
            MapType.OSM -> {
                // For OSM, the renderer's items and overlay are removed and a fresh renderer
                // replaces it. This expects clusterer to be non-null.
                mapView?.overlays?.removeAll(clusterer!!.items)
                clusterer?.items?.clear()
                mapView?.overlays?.remove(clusterer!!)
                clusterer = OsmClusterRenderer(mBaseContext)
            }
        }
        visibleVehicles.clear()
        vehicleMarkers.clear()
    }

    /**
     * Draws the radius circle around the source and zooms to the square that encloses it. The
     * square's corners lie r·√2 from the centre, at bearings 225° (south-west) and 45°
     * (north-east). For 5 km that is about 7071 m, so each corner is about 5 km off both
     * north-south and east-west. An exception is printed and the zoom is skipped.
     */
    private fun addGeofenceCircle() {
        val radiusInMeters = (radiusKm * 1000).toDouble()
        try {
            circleOverlays.add(
                addCircle(
                    sourceLocation, radiusKm.toDouble(), ContextCompat.getColor(
                        mBaseContext,
                        R.color.colorFindNearByGeofence
                    )
                )
            )
            val bottomLeftBoundAngle = 225.0
            val topRightBoundAngle = 45.0
            val cornerDistance = radiusInMeters * sqrt(2.0)
            val latLngBoundsSW = SphericalUtil.computeOffset(
                sourceLocation,
                cornerDistance,
                bottomLeftBoundAngle
            )
            val latLngBoundsNE = SphericalUtil.computeOffset(
                sourceLocation,
                cornerDistance,
                topRightBoundAngle
            )
            val routes: ArrayList<LatLng> = arrayListOf()
            routes.add(latLngBoundsSW)
            routes.add(latLngBoundsNE)
            zoomToBounds(
                150,
                routes,
                true
            )
        } catch (trace: Exception) {
            trace.printStackTrace()
        }

    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun dynamicallyAddMarker() {
        try {
            var bounds: LatLngBounds? = null
            if (clusterManager != null) {
                bounds = googleMap?.projection?.visibleRegion?.latLngBounds!!
            }
            // OSM markers are built anew on each pass, so the last pass's go first (the Google
            // cluster manager keeps each item once, also those outside the view).
            if (MapType.current() == MapType.OSM) clearMarkers()
            hideProgress()
            runBlocking {
                val isProcessDone = withContext(Dispatchers.Default) {
                    vehicleMarkers.forEach {
                        // The selected vehicle is skipped so that only the others are added to the
                        // bounds; the POI tab's markers are added once, below.
                        if (selectedVehicleId != it.vehicleId && binding.tabFindNearBy.selectedTabPosition != 2) {
                            addClusterItem(bounds, it)
                        }
                    }
                    if (binding.tabFindNearBy.selectedTabPosition == 2) {
                        vehicleMarkers.forEach {
                            addClusterItem(bounds, it)
                        }
                    }
                    true
                }
                if (isProcessDone) {
                    // Without a map view (OSM) this throw is caught by the catch below, so
                    // clustering and zoom handling are skipped.
                    if (MapType.current() == MapType.OSM && mapView == null) {
                        throw NullPointerException("null cannot be cast to non-null type org.osmdroid.views.MapView")
                    }
                    val zoomLevel = when (MapType.current()) {
                        MapType.GOOGLE -> googleMap?.cameraPosition?.zoom!!
                        MapType.OSM -> mapView?.zoomLevelDouble?.toFloat() ?: 0f
                    }
                    // Above zoom 14.6 markers are shown singly, and at or below it they are
                    // grouped. For example, 15.0 disables clustering and 14.0 enables it.
                    if (zoomLevel > 14.6) {
                        itemRenderer?.clusteringEnabled = false
                    } else {
                        itemRenderer?.clusteringEnabled = true
                    }
                    clusterManager?.cluster()
                }
            }
        } catch (trace: Exception) {
            trace.printStackTrace()
        }
    }

    /**
     * Requests POIs of type poiTypeId within the seek bar value around the chosen vehicle's
     * position. The nearByData observer handles the result.
     */
    private fun fetchNearbyPois() {
        viewModel.getFindNearPoi(
            poiTypeId,
            binding.sbRadius.progress,
            selectedVehicleData.latitude,
            selectedVehicleData.longitude
        )
        mBaseContext.showProgress(true)
    }

    /**
     * Picks the request for the selected tab, and with radiusKm 0 requests nothing. isSeeked true
     * (tab selection) reloads the POI categories, whose observer then fetches POIs. isSeeked false
     * (bar release) fetches POIs directly with the current category.
     */
    private fun fetchDataForTab(isSeeked: Boolean) {
        if (radiusKm == 0) {
            hideProgress()
        } else {
            when (binding.tabFindNearBy.selectedTabPosition) {
                0 -> {
                    viewModel.getFindNearByByVehicle(
                        selectedVehicleData.vehicleId,
                        binding.sbRadius.progress
                    )
                    mBaseContext.showProgress(true)
                }
                1 -> {
                    viewModel.getFindNearByByAddress(
                        selectedVehicleData.latitude,
                        selectedVehicleData.longitude,
                        binding.sbRadius.progress
                    )
                    mBaseContext.showProgress(true)
                }
                2 -> {
                    if (isSeeked) {
                        viewModel.findNearByPoiType()
                        mBaseContext.showProgress(true)
                    } else {
                        fetchNearbyPois()
                    }
                }
            }
        }
    }

    /**
     * Draws a route polyline to the tapped marker and records it in routeOverlays and pathMap. It
     * then adds a label marker with distance and duration, refreshes the markers and zooms to the
     * route. An exception is logged and the remaining steps are skipped.
     */
    private fun addVehicleRoute(
        routePoint: ArrayList<LatLng>,
        distance: String,
        duration: String,
        markerItem: VehicleMarkerInfo
    ) {
        try {
            // Each RGB channel is drawn from 0 to 199 at full opacity, so each route gets a random
            // colour that never has a channel above 199.
            val colorGenerator = Random()
            val polyline =
                addPolyline(
                    Color.argb(
                        255, colorGenerator.nextInt(200), colorGenerator.nextInt(
                            200
                        ), colorGenerator.nextInt(200)
                    ), 5, routePoint
                )
            routeOverlays.add(polyline)
            val key =
                markerItem.position.latitude.toString() + "," + markerItem.position.longitude
            pathMap[key] = polyline
            // OSM values are bare numbers, so units are appended to them; Google's leg texts are
            // used as they are. An OSM example reads "<number> - 3.46 Km / 12 " followed by the
            // mins_away string.
            val snippet =
                "${markerItem.vehicleNumber} - ${distance}${if (MapType.current() == MapType.OSM) " Km" else ""} / ${duration}${if (MapType.current() == MapType.OSM) " " + getString(R.string.mins_away) else ""}"
            val position: LatLng = markerItem.position

            markerOverlays.add(
                drawMarker(
                    position,
                    MarkerData.getSpan(snippet, mBaseContext, markerItem),
                    0.5f,
                    0.5f,
                    0.0f
                )
            )
            // Refreshes the cluster items now, and again after the next layout via
            // postRadiusUpdate.
            dynamicallyAddMarker()
            postRadiusUpdate()
            zoomToBounds(
                150,
                routePoint, true
            )
        } catch (jsone: Exception) {
            Log.e("Json exception", jsone.message, jsone)
        }
    }

    /**
     * Draws the selected vehicle at its position with its type/status image, turned to its heading
     * unless its image has none; tapping it opens its info window.
     */
    private fun addVehicleMarker(vehicle: VehicleItem) {
        val rotation = if (isRotationNotNeedStatus(vehicle.vehicleType)) 0f else vehicle.angle
        addMarkerWithInfo(
            LatLng(vehicle.latitude, vehicle.longitude),
            getVehicleImage(vehicle.vehicleType, mBaseContext, vehicle.vehicleStatus),
            angle = rotation,
            data = vehicle,
            showInfo = true
        )
    }

    /**
     * Removes the route label markers drawn by addVehicleRoute.
     */
    private fun clearMarkerList() {
        markerOverlays.forEach {
            removeOverlay(it)
        }
        markerOverlays.clear()
    }

    /**
     * Removes every route polyline. pathMap keeps its entries until clearMapOverlays(true) runs.
     */
    private fun clearPoiMarkers() {
        routeOverlays.forEach {
            removePolyline(it)
        }
        routeOverlays.clear()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Defers a marker pass until after layout by posting it on the root layout.
     */
    private fun postRadiusUpdate() {
        binding.layFindNearBy.post {
            dynamicallyAddMarker()
        }
    }
}

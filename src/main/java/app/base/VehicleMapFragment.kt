/*
 * Hosts a vehicle map that runs on either Google Maps or osmdroid, and exposes one set of drawing
 * calls for both. Each public call checks MapType.current() and takes that engine's branch.
 * Markers, circles and polylines come back typed as Any, and callers pass that same object back to
 * update or remove it. initMap must run first: it swaps in the child map fragment, whose ready
 * callback fills googleMap or mapView and installs click, drag and clustering listeners. Calls
 * made before that point find those fields null, and several branches then throw on a non-null
 * assertion. Clicks, taps and drag ends all arrive through the shared callback fields.
 */
package app.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import com.dvir.vipdriver.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.Marker as GoogleMarker
import com.google.android.gms.maps.model.Polyline as GooglePolyline
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.welratec.dvir.base.BaseApplication
import com.welratec.dvir.base.BaseFragment
import com.welratec.dvir.base.MapType
import com.welratec.dvir.model.VehicleItem
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.osmdroid.views.overlay.simplefastpoint.LabelledGeoPoint
import map.GoogleMapFragment
import app.map.MarkerRenderer
import map.OsmClusterRenderer
import app.map.OsmMapFragment
import map.VehicleClusterRenderer
import checkincheckout.VehicleInfoWindowAdapter
import utils.getPoiMarkerIcon
import utils.getVehicleImage
import utils.isRotationNotNeedStatus

/**
 * Subclasses supply the container for the child map fragment and a hook that runs once the map
 * exists. The class also acts as the osmdroid tap receiver and as the Google cluster click
 * listener.
 */
abstract class VehicleMapFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseFragment<VB>(inflate), MarkerRenderer, MapEventsReceiver,
    ClusterManager.OnClusterClickListener<VehicleMarkerInfo>,
    ClusterManager.OnClusterItemClickListener<VehicleMarkerInfo> {

    /**
     * Runs inside the ready callback, right after googleMap or mapView is assigned. On Google it
     * runs before clusterManager is created, so clusterManager is still null at that point, and
     * before the info window adapter is installed.
     */
    abstract fun onMapLoaded()
    /**
     * initMap replaces the content of this view id with the map fragment.
     */
    abstract fun getContainerId(): Int

    /** The map screens' loading indicator: the progress HUD. */
    fun showLoading() = showProgressHud()

    fun hideLoading() = dismissProgressHud()

    /** A full-screen map with its own back button: the host's action bar is hidden. */
    fun initBaseView() = hideActionBar()
    /**
     * Created only in the Google ready callback, and installed only if showInfoWindow was true at
     * that moment.
     */
    var mapAdapter: VehicleInfoWindowAdapter? = null
    /**
     * Set only on the osmdroid path; it stays null under Google.
     */
    var mapView: MapView? = null
    var googleMap: GoogleMap? = null
    /**
     * Receives whatever data object was attached to the tapped marker or cluster item.
     */
    @JvmField var onMarkerClick: ((data: Any) -> Unit)? = null
    @JvmField var onReady: (() -> Unit)? = null
    /**
     * One flag for the whole fragment: each addMarkerWithInfo or drawMarker call overwrites it.
     * osmdroid click listeners read it at tap time, so the most recent call decides for every
     * marker.
     */
    @JvmField var showInfoWindow = false
    var onMapClick: ((data: LatLng) -> Unit)? = null
    @JvmField var onMarkerDragEnd: ((data: LatLng) -> Unit)? = null

    /** Taps on markers whose data is a VehicleMarkerInfo reach the listener; other data is ignored. */
    fun setOnMarkerClickListener(listener: (item: VehicleMarkerInfo) -> Unit) {
        onMarkerClick = { data -> (data as? VehicleMarkerInfo)?.let(listener) }
    }

    fun setOnMapReadyListener(listener: () -> Unit) {
        onReady = listener
    }

    /**
     * Created in the Google ready callback; null on osmdroid and before the map is ready.
     */
    var clusterManager: ClusterManager<VehicleMarkerInfo>? = null
    var itemRenderer: VehicleClusterRenderer? = null
    /**
     * Created eagerly in initMap on osmdroid, so osmdroid markers can be collected before the view
     * exists.
     */
    var clusterer: OsmClusterRenderer? = null

    /**
     * Under Google, bounds must be non-null. The item is dropped when its position lies outside
     * bounds; otherwise it waits for the manager's next cluster pass, which camera idle triggers.
     * On osmdroid, bounds is ignored and a marker is built at once. Both branches throw if data is
     * not a VehicleMarkerInfo.
     */
    fun addClusterItem(bounds: LatLngBounds?, data: Any) {
        when (MapType.current()) {
            MapType.GOOGLE -> {
                val item = data as VehicleMarkerInfo
                if (bounds!!.contains(item.position))
                    clusterManager?.addItem(item)
            }
            MapType.OSM -> {
                val item = data as VehicleMarkerInfo
                val angle = item.angle
                val marker =
                    if (item.markerType == "typeVehicle") {
                        // Statuses that need no rotation draw upright. Subtracting from 360
                        // reverses the turn direction: a heading of 90 becomes 270, and heading 0
                        // becomes a full turn of 360.
                        val rotation = if (isRotationNotNeedStatus(item.vehicleType)) 0f else angle.toFloat()
                        val mMarker = addMarker(
                            item.position,
                            getVehicleImage(
                                item.vehicleType,
                                getBaseActivity(),
                                item.vehicleStatus
                            ), 360 - rotation
                        ) as Marker
                        // Returning true marks the tap as handled, so osmdroid does not apply its
                        // own marker click behaviour.
                        mMarker.setOnMarkerClickListener { _, _ ->
                            onMarkerClick?.invoke(data)
                            true
                        }
                        mMarker
                    } else {
                        // Points of interest get a fixed rotation of 360, a full turn, so the icon
                        // stays upright.
                        val mMarker = addMarker(
                            item.position,
                            getPoiMarkerIcon(
                                item.poiImageId.toString(),
                                getBaseActivity()
                            ), 360f
                        ) as Marker
                        mMarker.setOnMarkerClickListener { _, _ ->
                            onMarkerClick?.invoke(data)
                            true
                        }
                        mMarker
                    }

                // The marker is not added to the overlays itself; the clusterer overlay draws it.
                // The contains check keeps the clusterer from being added to the overlay list more
                // than once.
                clusterer?.add(marker)
                clusterer?.let { if (mapView?.overlays?.contains(it) == false) mapView?.overlays?.add(it) }
                // postInvalidate requests a redraw, and Android allows it from any thread.
                mapView?.postInvalidate()
            }
        }
    }

    /**
     * The angle is applied as given. Callers that want the reversed osmdroid direction, as
     * addClusterItem does, pass 360 minus the heading. The Google branch throws if the map is not
     * ready yet. The osmdroid marker is returned without being added to the overlays.
     */
    fun addMarker(position: LatLng, icon: Int, angle: Float): Any = when (MapType.current()) {
        MapType.GOOGLE -> {
            val marker = MarkerOptions().apply {
                position(position)
                flat(true)
                rotation(angle)
                zIndex(2f)
                icon(BitmapDescriptorFactory.fromResource(icon))
                // The bottom-centre anchor puts the icon's lower tip on the position.
                anchor(0.5f, 1f)
            }
            googleMap?.addMarker(marker)!!
        }
        MapType.OSM -> {
            val marker = Marker(mapView)
            marker.position = GeoPoint(position.latitude, position.longitude)
            marker.icon = BitmapDrawable(resources, BitmapFactory.decodeResource(resources, icon))
            marker.isFlat = true
            marker.rotation = angle
            // A null info window means a tap shows no bubble.
            marker.setInfoWindow(null)
            marker.setAnchor(0.5f, 1f)
            marker
        }
    }

    /**
     * Anchors default to the icon centre. The icon is a drawable resource id, decoded to a bitmap
     * on osmdroid. Under Google, data goes in the marker tag, which the info-window click listener
     * in initMap reads back. On osmdroid, the marker is added to the overlays directly and
     * bypasses the clusterer.
     */
    fun addMarkerWithInfo(
        latLng: LatLng, icon: Int, anchorX: Float = 0.5f, anchorY: Float = 0.5f,
        angle: Float, data: Any, showInfo: Boolean
    ): Any = run {
        showInfoWindow = showInfo
        when (MapType.current()) {
            MapType.GOOGLE -> {
                val markerOption = MarkerOptions().apply {
                    position(latLng)
                    flat(true)
                    rotation(angle)
                    icon(BitmapDescriptorFactory.fromResource(icon))
                    anchor(anchorX, anchorY)
                }

                val marker = googleMap?.addMarker(markerOption)!!
                marker.tag = data
                marker
            }
            MapType.OSM -> {
                val marker = Marker(mapView)
                marker.position = GeoPoint(latLng.latitude, latLng.longitude)
                marker.icon = BitmapDrawable(resources, BitmapFactory.decodeResource(resources, icon))

                if (showInfo)
                    // VehicleInfoWindow casts data to VehicleItem when it opens. With showInfo
                    // set, data must therefore be a VehicleItem.
                    marker.setInfoWindow(
                        VehicleInfoWindow(
                            data,
                            this,
                            marker,
                            mapView
                        )
                    )
                else
                    marker.setInfoWindow(null as InfoWindow?)
                marker.setOnMarkerClickListener { clickedMarker, _ ->
                    if (showInfoWindow) clickedMarker.showInfoWindow()
                    onMarkerClick?.invoke(data)
                    true
                }
                marker.isFlat = true
                // On osmdroid the angle is reversed, so 30 is stored as 330; the Google branch
                // uses the angle as given.
                marker.rotation = 360 - angle
                marker.setAnchor(anchorX, anchorY)
                mapView?.overlays?.add(marker)
                // The drag callbacks fire only after setMarkerDraggable; only the end position is
                // reported.
                marker.setOnMarkerDragListener(object : Marker.OnMarkerDragListener {
                    override fun onMarkerDrag(marker: Marker?) {
                    }

                    override fun onMarkerDragEnd(marker: Marker?) {
                        onMarkerDragEnd?.invoke(LatLng(marker?.position?.latitude!!, marker.position?.longitude!!))
                    }

                    override fun onMarkerDragStart(marker: Marker?) {
                    }
                })
                marker
            }
        }
    }

    /**
     * A marker of the other engine's type is ignored without error. The osmdroid branch changes
     * the marker but does not invalidate the view, so the change appears on the next redraw.
     */
    fun updateMarker(
        marker: Any,
        position: LatLng,
        icon: Bitmap,
        angle: Float
    ) {
        when (MapType.current()) {
            MapType.GOOGLE -> {
                val m = marker as? GoogleMarker
                m?.apply {
                    setIcon(BitmapDescriptorFactory.fromBitmap(icon))
                    setPosition(position)
                    setRotation(angle)
                }
            }
            MapType.OSM -> {
                val m = marker as? Marker
                m?.apply {
                    this.icon = BitmapDrawable(resources, icon)
                    this.position = GeoPoint(position.latitude, position.longitude)
                    this.setRotation(360 - angle)
                }
            }
        }
    }

    /**
     * Under Google, items are cleared and then reclustered so the drawn markers disappear at once.
     * On osmdroid, the clusterer's markers are removed from the overlays, then its own list is
     * emptied and both views are redrawn. Markers from addMarkerWithInfo or drawMarker are
     * untouched and need removeOverlay.
     */
    fun clearMarkers() {
        when (MapType.current()) {
            MapType.GOOGLE -> {
                clusterManager?.clearItems()
                clusterManager?.cluster()
            }
            MapType.OSM -> {
                mapView?.overlays?.removeAll(clusterer!!.items)
                clusterer?.items?.clear()
                clusterer?.invalidate()
                mapView?.invalidate()
            }
        }
    }


    /**
     * Radius is taken in kilometres and converted to metres; for example, 0.5 gives a 500 m
     * circle. Both arguments are asserted non-null.
     */
    fun addCircle(position: LatLng?, radius: Double?, color: Int): Any = when (MapType.current()) {
        MapType.GOOGLE -> {
            val circleOptions = CircleOptions()
            circleOptions.center(position!!)
            circleOptions.radius(radius!! * 1000)
            circleOptions.fillColor(color)
            circleOptions.clickable(true)
            circleOptions.strokeColor(Color.RED)
            circleOptions.strokeWidth(5f)
            googleMap?.addCircle(circleOptions)!!
        }
        MapType.OSM -> {
            val polygon = Polygon()
            polygon.setPoints(
                Polygon.pointsAsCircle(
                    GeoPoint(
                        position!!.latitude,
                        position.longitude
                    ), radius!! * 1000
                )
            )
            polygon.setStrokeWidth(5f)
            polygon.setStrokeColor(Color.RED)
            polygon.setFillColor(color)
            // Inserting at index 1 keeps circles low in the stacking order, above the first
            // overlay. That index needs at least one overlay already present, which the
            // MapEventsOverlay added on ready provides.
            mapView?.overlayManager?.add(1, polygon)
            polygon
        }
    }


    /**
     * Only polylines are affected; any other object is ignored. Both branches change the line only
     * when its visibility differs from b. On osmdroid, a redraw is requested only when something
     * changed.
     */
    fun setVisibility(obj: Any, b: Boolean) {
        when (MapType.current()) {
            MapType.GOOGLE -> {
                val r = (obj as? GooglePolyline)?.let {
                    kotlin.run {
                        if (it.isVisible == b) {
                            true
                        } else {
                            false
                        }
                    }
                } ?: kotlin.run { false }
                if (r.not() && obj is GooglePolyline)
                    obj.isVisible = b
            }
            MapType.OSM -> {
                val polyline = obj as? Polyline
                polyline?.apply {
                    if (isVisible != b) {
                        setVisible(b)
                        mapView?.invalidate()
                    }
                }
            }
        }
    }

    /**
     * The ready listeners fire later, once the child fragment has created its map. Everything that
     * needs a live map therefore happens inside them.
     */
    fun initMap() {
        val mapFragment: Fragment = when (MapType.current()) {
            MapType.GOOGLE -> {
                val fragment = GoogleMapFragment()
                fragment.onMapReadyListener = {
                    googleMap = it
                    onMapLoaded()
                    mapAdapter = VehicleInfoWindowAdapter(getBaseActivity())
                    if (showInfoWindow) {
                        // Without the adapter, Google shows its default info window for any marker
                        // with a title.
                        googleMap?.setInfoWindowAdapter(mapAdapter)
                    }
                    googleMap?.setOnCameraIdleListener {
                    }
                    googleMap?.setOnMapClickListener { clickedLatLng ->
                        onMapClick?.invoke(clickedLatLng)
                    }
                    googleMap?.setOnInfoWindowClickListener { clickedMarker ->
                        clickedMarker.tag?.let { tag -> onMarkerClick?.invoke(tag) }
                    }
                    googleMap?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                        override fun onMarkerDragStart(marker: GoogleMarker) {
                        }

                        override fun onMarkerDrag(marker: GoogleMarker) {
                        }

                        override fun onMarkerDragEnd(marker: GoogleMarker) {
                            this@VehicleMapFragment.onMarkerDragEnd?.invoke(marker.position)
                        }
                    })

                    clusterManager = ClusterManager(getBaseActivity(), googleMap)
                    itemRenderer = VehicleClusterRenderer(getBaseActivity(), googleMap!!, clusterManager!!)
                    googleMap?.setOnCameraIdleListener(clusterManager)
                    googleMap?.setOnMarkerClickListener(clusterManager)
                    googleMap?.uiSettings?.isMapToolbarEnabled = false
                    clusterManager?.setOnClusterItemClickListener(this@VehicleMapFragment)
                    clusterManager?.setOnClusterClickListener(this@VehicleMapFragment)
                    clusterManager?.setRenderer(itemRenderer)

                    fragment.onViewReadyListener = { CallbackInvoker(this@VehicleMapFragment as VehicleMapFragment<ViewBinding>).invoke() }
                }
                fragment
            }
            MapType.OSM -> {
                // osmdroid sends this user agent with its tile requests; it is set before the map
                // fragment is created.
                Configuration.getInstance()
                    .setUserAgentValue("com.dvir.vipdriver")
                clusterer = OsmClusterRenderer(getBaseActivity())
                val fragment = OsmMapFragment()
                fragment.onMapViewReadyListener = {
                    mapView = it
                    it.overlayManager?.add(MapEventsOverlay(this))
                    onMapLoaded()
                    CallbackInvoker(this@VehicleMapFragment as VehicleMapFragment<ViewBinding>).invoke()
                }
                fragment
            }
        }

        // The commit is asynchronous, so the map is not ready when initMap returns.
        childFragmentManager.commit {
            replace(getContainerId(), mapFragment)
        }

    }

    /**
     * Null does nothing. Under Google, the object must be a marker; its info window is hidden
     * before removal. On osmdroid, the object is removed from the overlay list without a redraw.
     */
    fun removeOverlay(obj: Any?) {
        obj?.let {
            when (MapType.current()) {
                MapType.GOOGLE -> {
                    (it as GoogleMarker).hideInfoWindow()
                    it.remove()
                }
                MapType.OSM -> {
                    mapView?.overlays?.remove(it)
                }
            }
        }

    }

    /**
     * Throws ClassCastException if the object is not a polyline of the current engine.
     */
    fun removePolyline(overlay: Any) {
        when (MapType.current()) {
            MapType.GOOGLE -> {
                (overlay as GooglePolyline).remove()
            }
            MapType.OSM -> {
                mapView?.overlayManager?.remove(overlay as Polyline)
            }
        }
    }

    /**
     * Drag ends are then reported through onMarkerDragEnd.
     */
    fun setMarkerDraggable(marker: Any) {
        when (MapType.current()) {
            MapType.GOOGLE -> {
                (marker as GoogleMarker).isDraggable = true
            }
            MapType.OSM -> {
                (marker as Marker).setDraggable(true)
            }
        }
    }

    /**
     * Only the left and top padding are set, and right and bottom are reset to 0. osmdroid has no
     * equivalent, so the call is ignored there.
     */
    fun setPadding(left: Int, top: Int) {
        if (MapType.current() == MapType.GOOGLE) {
            googleMap?.setPadding(left, top, 0, 0)
        }
    }

    /**
     * Same as addMarkerWithInfo, but it takes a ready bitmap. On osmdroid it uses the plain info
     * window and installs no drag listener.
     */
    override fun drawMarker(
        latLng: LatLng,
        icon: Bitmap?,
        anchorX: Float,
        anchorY: Float,
        angle: Float,
        data: Any,
        showInfo: Boolean
    ): Any = run {
        showInfoWindow = showInfo
        when (MapType.current()) {
            MapType.GOOGLE -> {
                val markerOption = MarkerOptions().apply {
                    position(latLng)
                    flat(true)
                    rotation(angle)
                    icon(BitmapDescriptorFactory.fromBitmap(icon))
                    anchor(anchorX, anchorY)
                }

                val marker = googleMap?.addMarker(markerOption)!!
                marker.tag = data
                marker
            }
            MapType.OSM -> {
                val marker = Marker(mapView)
                marker.position = GeoPoint(latLng.latitude, latLng.longitude)
                marker.icon = BitmapDrawable(resources, icon)
                marker.isFlat = true
                marker.rotation = 360 - angle
                if (showInfo)
                    marker.setInfoWindow(PlainVehicleInfoWindow(data, mapView))
                else
                    marker.setInfoWindow(null as InfoWindow?)
                marker.setOnMarkerClickListener { clickedMarker, _ ->
                    if (showInfoWindow) clickedMarker.showInfoWindow()
                    onMarkerClick?.invoke(data)
                    true
                }
                marker.setAnchor(anchorX, anchorY)
                mapView?.overlays?.add(marker)
                marker
            }
        }
    }

    /**
     * Width is in pixels.
     */
    fun addPolyline(color: Int, width: Int, polyLineLatLng: ArrayList<LatLng>): Any = when (MapType.current()) {
        MapType.GOOGLE -> {
            val polylineOptions = PolylineOptions().apply {
                addAll(polyLineLatLng)
                width(width.toFloat())
                color(color)
                zIndex(2f)
            }
            googleMap?.addPolyline(polylineOptions)!!
        }
        MapType.OSM -> {
            val newPoints = ArrayList<GeoPoint>()
            // associateBy is used only for its side effect of appending each point in order; the
            // map it returns is discarded.
            polyLineLatLng.associateBy { newPoints.add(GeoPoint(it.latitude, it.longitude)) }
            val polyline = Polyline()
            polyline.setColor(color)
            polyline.setWidth(width.toFloat())
            polyline.setPoints(newPoints)
            // Index 2 draws polylines after the circles inserted at index 1; a shorter list appends.
            mapView?.overlayManager?.let { it.add(minOf(2, it.size), polyline) }
            polyline
        }
    }

    /**
     * The zoom level is fixed at 15.6 on both engines.
     */
    fun centerOn(latLng: LatLng) {
        when (MapType.current()) {
            MapType.GOOGLE -> {
                googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, 15.6f)
                )
            }
            MapType.OSM -> {
                mapView?.controller?.apply {
                    animateTo(GeoPoint(latLng.latitude, latLng.longitude), 15.6, 0L)
                }
            }
        }
    }

    /**
     * The Google branch needs at least one point, because LatLngBounds.Builder.build() throws on
     * an empty builder. pad is the margin in pixels around the fitted area.
     */
    fun zoomToBounds(pad: Int, latLngList: ArrayList<LatLng>, isAnimated: Boolean) {
        val builder = LatLngBounds.Builder()
        val polyGeoPoints = ArrayList<LabelledGeoPoint>()
        for (latLng in latLngList) {
            builder.include(latLng)
            polyGeoPoints.add(LabelledGeoPoint(latLng.latitude, latLng.longitude))
        }
        when (MapType.current()) {
            MapType.GOOGLE -> {
                if (isAnimated)
                    googleMap?.apply {
                        animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                builder.build(),
                                pad
                            )
                        )
                    }
                else googleMap?.apply {
                    moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build(),
                            pad
                        )
                    )
                }
            }
            MapType.OSM -> {
                val bbox = BoundingBox.fromGeoPoints(polyGeoPoints)
                mapView?.zoomToBoundingBox(bbox, isAnimated, pad)
                mapView?.invalidate()
            }
        }
    }

    /**
     * Returning true consumes the tap after it is forwarded as a LatLng.
     */
    override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean {
        p?.let {
            onMapClick?.invoke(LatLng(p.latitude, p.longitude))
        }
        return true
    }


    /**
     * Long presses are not handled, and false lets other overlays receive them.
     */
    override fun longPressHelper(p: GeoPoint?): Boolean = false

    /**
     * Zooms, with animation, to fit every item in the cluster with 100 pixels of padding.
     * Returning true suppresses the default marker behaviour. A null cluster throws.
     */
    override fun onClusterClick(cluster: Cluster<VehicleMarkerInfo>?): Boolean {
        val latLngList = ArrayList<LatLng>()
        cluster?.items!!.forEach {
            latLngList.add(it.position)
        }
        zoomToBounds(100, latLngList, true)
        return true
    }

    /**
     * Returning true keeps Google from opening its own info window or moving the camera.
     */
    override fun onClusterItemClick(markerItem: VehicleMarkerInfo): Boolean {
        onMarkerClick?.invoke(markerItem)
        return true
    }

    /**
     * Shows the vehicle number of a VehicleItem; opening the window with any other data throws.
     */
    private class PlainVehicleInfoWindow(val data: Any, view: MapView?) :
        InfoWindow(R.layout.lay_vehilce_info_window, view) {
        override fun onClose() {

        }

        override fun onOpen(item: Any?) {
            mView.findViewById<AppCompatTextView>(R.id.tvVehicleName).text = (data as VehicleItem).vehicleNo
        }
    }


    /**
     * A tap on the bubble forwards the data to onMarkerClick, then closes the bubble.
     */
    private class VehicleInfoWindow(
        val data: Any,
        val fragment: VehicleMapFragment<*>,
        val marker: Marker,
        view: MapView?
    ) :
        InfoWindow(R.layout.lay_vehilce_info_window, view) {
        override fun onClose() {
        }

        override fun onOpen(item: Any?) {
            mView.findViewById<AppCompatTextView>(R.id.tvVehicleName).text = (data as VehicleItem).vehicleNo
            mView.setOnClickListener {
                fragment.onMarkerClick?.invoke(data)
                marker.closeInfoWindow()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}

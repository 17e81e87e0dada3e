/*
 * Lets the user choose one location on a map and returns it to the activity that opened this
 * screen. A location can come from four places: a search dialog whose suggestions and coordinates
 * come from SearchLocationViewModel, a tap on the map, a drag of the marker, or latitude and
 * longitude extras in the host intent. Each path draws a draggable marker, centers the map, and
 * stores selectedLatLng and selectedAddress, with the address worked out by Android's Geocoder.
 * initViews wires the dialog and its observers, while onMapLoaded adds the tap and drag handlers,
 * so those only run once the map is ready.
 */
package app.location

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import com.dvir.vipdriver.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.Places
import com.welratec.dvir.base.BaseApplication
import com.welratec.dvir.model.DefaultOsmItem
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity
import app.binding.FragmentSearchLocationBinding
import app.base.VehicleMapFragment
import app.base.Result
import app.network.AppDependencyProvider
import app.place.search.CoordinatesViewModel
import app.place.search.SearchLocationViewModel
import app.camera2.CommonUtils
import app.map.MarkerIconBuilder
import checkincheckout.SearchDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class SearchLocationFragment :
    VehicleMapFragment<FragmentSearchLocationBinding>({ layoutInflater, container, attachToParent ->
        FragmentSearchLocationBinding.inflate(
            layoutInflater, container, attachToParent
        )
    }) {
    lateinit var mPlaceSearchDialog: SearchDialog
    // Kept as Any? and passed back to the base class's drawMarker, updateMarker and removeOverlay;
    // it is cast to Marker in only one place.
    private var marker: Any? = null
    private var selectedLatLng: LatLng? = null
    var selectedAddress: String? = null
    // Set only by a map tap or a marker drag; search picks and intent extras leave it false, so
    // those alone never trigger the discard prompt.
    private var hasChanges = false
    private val viewModel: SearchLocationViewModel by viewModels()
    private val coordinatesViewModel: CoordinatesViewModel by viewModels()
    // Declared as a property initializer so registration happens during construction, which the
    // Activity Result API requires to be before the fragment is created.
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                initMap()
            }
        }

    override fun initViews() {
        initMap()
        mPlaceSearchDialog = SearchDialog(getHostActivity(), viewModel)
        mPlaceSearchDialog.binding.toolbarCenterTitle.text = getString(R.string.search_type)
        // checkId is the suggestion's magicKey, stored as the item id in the searchedPlaceResult
        // observer below; the lookup's answer arrives through placeCoordinatesResult.
        mPlaceSearchDialog.selectionCallback = { checkId, checkedName ->
            viewModel.viewModelScope.launch {
                viewModel.getPlaceCoordinates(checkId, checkedName)
            }
        }

        // Places is initialized only when the counter equals 1; a blank stored key, including the
        // empty default, falls back to the key in the string resources.
        if (BaseApplication.counter == 1) {
            // Creates the AppDependencyProvider if none exists yet, before its preferences are read.
            if (AppDependencyProvider.instance == null) {
                AppDependencyProvider.instance = AppDependencyProvider()
            }
            var placeApiKey: String =
                AppDependencyProvider.instance!!.getPreferences().getString("googlePlaceApiKey", "")
            if (placeApiKey.isBlank()) {
                placeApiKey = getString(R.string.google_maps_key)
            }
            Places.initialize(getHostActivity(), placeApiKey)
        }
        binding.tvLocationSearch.setOnClickListener { mPlaceSearchDialog.show() }

        // Bound to this fragment's lifecycle and enabled from the start, so every back press goes
        // through onBackRequested while the fragment is active.
        getHostActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackRequested()
                }
            }
        )

        viewModel.searchedPlaceResult.observe(this) { result ->
            if (result is Result.Success) {
                val suggestions = result.data.suggestions
                // An empty suggestion list changes nothing, so the previous items stay listed.
                if (suggestions.size > 0) {
                    mPlaceSearchDialog.binding.emptyParentLayout.root.visibility = View.GONE
                    mPlaceSearchDialog.items.clear()
                    for (item in suggestions) {
                        val osmItem = DefaultOsmItem()
                        // magicKey is reused as the id so the selection callback can pass it to
                        // getPlaceCoordinates.
                        osmItem.id = item.magicKey
                        osmItem.name = item.text
                        mPlaceSearchDialog.items.add(osmItem)
                    }
                    val adapter = mPlaceSearchDialog.adapter
                    adapter.setItems(mPlaceSearchDialog.items)
                    adapter.selectedId = "0"
                    adapter.notifyDataSetChanged()
                }
            } else if (result is Result.Failure) {
                CommonUtils.showError(result, getHostActivity())
            }
        }

        viewModel.placeCoordinatesResult.observe(this) { result ->
            if (result is Result.Success) {
                // Only the first location is used. Geometry y is the latitude and x the longitude,
                // for example y=32.08 and x=34.78 give LatLng(32.08, 34.78).
                val coordinates = result.data.locations
                if (coordinates != null) {
                    if (coordinates.isNotEmpty()) {
                        val currentLatLng = LatLng(
                            coordinates[0].feature.geometry.y, coordinates[0].feature.geometry.x
                        )
                        val currentLatLongCopy = LatLng(
                            currentLatLng.latitude, currentLatLng.longitude
                        )
                        // Set right away, while the address below arrives later; until it does,
                        // selectedAddress still holds its previous value.
                        selectedLatLng = currentLatLongCopy
                        // Resolve the address of the picked place off the main thread
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            val addressText = try {
                                Geocoder(getHostActivity(), Locale.getDefault())
                                    .getFromLocation(currentLatLng.latitude, currentLatLng.longitude, 1)
                                    ?.firstOrNull()?.getAddressLine(0) ?: ""
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                            withContext(Dispatchers.Main) {
                                binding.tvLocationSearch.text = addressText
                                selectedAddress = addressText
                            }
                        }
                        val currentMarker = marker
                        // The first search pick draws a marker anchored at bottom center (0.5,
                        // 1.0); later picks move the same marker with updateMarker instead of
                        // drawing another.
                        if (currentMarker == null) {
                            marker = drawMarker(
                                currentLatLng,
                                MarkerIconBuilder(getHostActivity())
                                    .setDrawable(
                                        ResourcesCompat.getDrawable(
                                            getHostActivity().resources, R.drawable.ic_poi_edit, null
                                        )
                                    ).build(),
                                0.5f,
                                1.0f
                            )
                            if (BaseApplication.counter == 1) {
                                (marker as Marker).showInfoWindow()
                            }
                            setMarkerDraggable(marker!!)
                        } else {
                            updateMarker(
                                currentMarker,
                                currentLatLng,
                                MarkerIconBuilder(getHostActivity()).setDrawable(
                                    ResourcesCompat.getDrawable(
                                        getHostActivity().resources, R.drawable.ic_poi_edit, null
                                    )
                                )
                                    .build(),
                                0f
                            )
                        }
                        centerOn(
                            LatLng(
                                coordinates[0].feature.geometry.y,
                                coordinates[0].feature.geometry.x
                            )
                        )
                        // label gets the latitude as text and query gets the longitude.
                        coordinatesViewModel.label =
                            coordinates[0].feature.geometry.y.toString()
                        coordinatesViewModel.query =
                            coordinates[0].feature.geometry.x.toString()
                        mPlaceSearchDialog.dismiss()
                    }
                }
            }
        }
    }

    // Callers remove the previous marker before calling this, so only one marker is on the map.
    // The geocoder runs synchronously on the calling thread here.
    private fun showLocation(latLng: LatLng) {
        marker = drawMarker(
            latLng,
            MarkerIconBuilder(getHostActivity()).setDrawable(
                ResourcesCompat.getDrawable(
                    getHostActivity().resources, R.drawable.ic_poi_edit, null
                )
            )
                .build(),
            0.5f,
            0.5f
        )
        setMarkerDraggable(marker!!)
        centerOn(latLng)

        val geocoder = Geocoder(getHostActivity(), Locale.getDefault())
        val addressText = try {
            val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            // A null list gives an empty address. An empty list makes addresses[0] throw, and the
            // catch below then sets the same empty state.
            if (addresses != null) {
                val address = addresses[0]
                // Joins every address line with a trailing space, so the lines "A" and "B" become
                // "A B ".
                val formatted = buildString {
                    for (i in 0..address.maxAddressLineIndex) {
                        append(address.getAddressLine(i)).append(" ")
                    }
                }
                formatted
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.tvLocationSearch.text = ""
            // Even on failure the coordinates are kept, so Done can still return them with an
            // empty address.
            selectedLatLng = latLng
            selectedAddress = ""
            return
        }

        binding.tvLocationSearch.text = addressText
        selectedLatLng = latLng
        selectedAddress = addressText
    }

    override fun onMapLoaded() {
        // Posted so the selection is set after the view has been laid out.
        binding.tvLocationSearch.post {
            binding.tvLocationSearch.isSelected = true
        }
        getHostActivity().intent?.let {
            val lat = it.getDoubleExtra("latitude", 0.0)
            val lng = it.getDoubleExtra("longitude", 0.0)
            val addr = it.getStringExtra("locationAddress")
            // Extras default to 0.0, so only the exact point (0, 0) counts as absent. For example
            // lat 0.0 with lng 10.5 is still restored.
            if (lat != 0.0 || lng != 0.0) {
                setSelectedLocation(LatLng(lat, lng), addr)
            }
        }

        // Both handlers remove the old marker before showLocation draws a new one, and they mark
        // the screen as changed.
        onMapClick = { latLng ->
            hasChanges = true
            marker?.let { removeOverlay(it) }
            showLocation(latLng)
        }
        onMarkerDragEnd = { latLng ->
            hasChanges = true
            marker?.let { removeOverlay(it) }
            showLocation(latLng)
        }
    }

    // Uses the address the caller passed in without geocoding, and does not set hasChanges. A null
    // address leaves the text and selectedAddress null.
    fun setSelectedLocation(latLng: LatLng, address: String?) {
        marker = drawMarker(
            latLng,
            MarkerIconBuilder(getHostActivity()).setDrawable(
                ResourcesCompat.getDrawable(
                    getHostActivity().resources, R.drawable.ic_poi_edit, null
                )
            )
                .build(),
            0.5f,
            0.5f
        )
        setMarkerDraggable(marker!!)
        centerOn(latLng)
        binding.tvLocationSearch.text = address
        selectedLatLng = latLng
        selectedAddress = address
    }


    override val menuResId: Int get() {
        return R.menu.menu_done
    }

    override fun getContainerId(): Int {
        return R.id.mapContainer
    }

    companion object {
        val TAG = SearchLocationFragment::class.java.simpleName
    }

    private fun onBackRequested() {
        // Prompts only after a tap or drag change; otherwise the activity closes with no result
        // set.
        if (hasChanges) getHostActivity().showDiscardChangesDialog(getString(R.string.location_discard_message))
        else getHostActivity().finish()
    }

    // Dispatches the toolbar ids: home acts like back, and menu_done returns the selection.
    override fun onProgressUpdate(id: Int) {
        if (id == R.id.home) {
            onBackRequested()
        } else if (id == R.id.menu_done) {
            // Without a selection, Done only shows a validation toast and the screen stays open.
            selectedLatLng?.let {
                // The extra keys match the ones onMapLoaded reads, so the returned location can be
                // passed back in to reopen this screen on the same point. setResult delivers the
                // intent to the caller whatever component it names.
                val intent = Intent(getHostActivity(), MaintenanceDetailActivity::class.java).apply {
                    putExtra("latitude", selectedLatLng?.latitude)
                    putExtra("longitude", selectedLatLng?.longitude)
                    putExtra("locationAddress", selectedAddress)
                }
                getHostActivity().setResult(Activity.RESULT_OK, intent)
                getHostActivity().finish()
            } ?: run {
                getHostActivity().showToast(getString(R.string.accident_form_location_validation_message))
            }
        }
    }
}

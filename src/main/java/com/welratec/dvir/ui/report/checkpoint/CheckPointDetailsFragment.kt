/*
 * Shows one checkpoint of a job on a map, styles the card by the checkpoint's status, and offers
 * QR scanning, delivery, preview and turn-by-turn navigation in an outside maps app. initViews
 * reads the navigation arguments, turns on fullscreen, builds the map and wires every button;
 * onDestroy turns fullscreen off and shows the action bar again. Scanning runs in a chain: when
 * the checkpoint needs the driver's location, LocationFetcher asks for a fix, onLocation stores it
 * and launches the scanner; launchQrScanner then checks the camera permission before starting the
 * scan. Every activity-result launcher is created as a property initializer, so each one is
 * registered while the fragment is being constructed.
 */
package com.welratec.dvir.ui.report.checkpoint

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.VehicleMapFragment
import app.base.ViewClickHandler
import app.callback.ActivityResultHandler
import app.binding.ActivityBinDetailsMapBinding
import app.common.DialogUtils
import app.common.LocationFetcher
import app.common.UiHelper as PermissionDialog
import app.common.showConfirmationSheet
import app.job.navigation.JobDetailViewModel
import checkpoint.CheckPointDetailsFragmentArgs
import checkpoint.CheckPointDetailsObserver
import checkpoint.CheckPointFragmentArgs
import com.dvir.vipdriver.R
import com.google.android.gms.maps.model.LatLng
import com.welratec.dvir.model.Checkpoints
import dashboard2.DispatchClickListener
import scanner.QrScanner
import styleables.ReportDetailCheckBoxStyleable
import java.util.Locale

/**
 * Acts as the LocationFetcher listener: the fetcher reports fixes through onLocation and asks for
 * location-settings dialogs through launchPermission.
 */
class CheckPointDetailsFragment :
    VehicleMapFragment<ActivityBinDetailsMapBinding>(ActivityBinDetailsMapBinding::inflate),
    View.OnClickListener,
    LocationFetcher.LocationListener {

    /**
     * Overwritten on every non-null fix passed to onLocation, so they always hold the latest
     * location received.
     */
    @JvmField var latitude = 0.0
    @JvmField var longitude = 0.0
    /**
     * Read from the navigation arguments and copied into routeId; stays NO_VALUE when the fragment
     * has no arguments.
     */
    private var jobId = NO_VALUE

    /** The job (route) this checkpoint belongs to. */
    @JvmField var routeId = NO_VALUE
    /**
     * Set from checkpoint.id only when a checkpoint arrived, otherwise stays NO_VALUE.
     */
    @JvmField var checkpointId = NO_VALUE
    /**
     * Taken from the jobStatus argument; the scan button can only appear when this is 1.
     */
    private var userMode = NO_VALUE
    /**
     * Read through CheckPointFragmentArgs from the same bundle, using its jobScheduleId.
     */
    @JvmField var reportType = NO_VALUE
    /**
     * Holds what drawMarker returned, so the next onMapLoaded can remove the old marker before
     * drawing a new one.
     */
    private var mapMarker: Any? = null
    /**
     * Null when no arguments were passed; then all status styling, button wiring and marker
     * drawing are skipped.
     */
    @JvmField var checkpoint: Checkpoints? = null
    /**
     * Copied from the checkpoint's isDriverEnable; decides whether a scan waits for a location fix
     * first.
     */
    private var driverEnabled = false

    /** Whether the scan of this checkpoint needs the driver's location first. */
    val isDriverEnabled: Boolean
        get() = driverEnabled
    /**
     * Assigned in initViews, so calling launchQrScanner before initViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var qrScanner: QrScanner
    var locationHelper: LocationFetcher? = null
    val viewModel: JobDetailViewModel by viewModels()
    /**
     * Empty until initViews copies the checkpoint's QR value into it.
     */
    @JvmField var qrCodeValue: String = ""

    companion object {
        const val NO_VALUE = 0
    }

    override fun initViews() {
        // Fullscreen is applied to the whole activity window, which is why onDestroy must clear
        // the same flag.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        locationHelper = LocationFetcher(requireActivity() as AppCompatActivity, this)
        // Without arguments every id keeps NO_VALUE and checkpoint stays null.
        arguments?.let {
            checkpoint = CheckPointDetailsFragmentArgs.fromBundle(it).checkpointData
            jobId = CheckPointDetailsFragmentArgs.fromBundle(it).jobId
            routeId = jobId
            userMode = CheckPointDetailsFragmentArgs.fromBundle(it).jobStatus
            reportType = CheckPointFragmentArgs.fromBundle(it).jobScheduleId
        }
        hideActionBar()
        initMap()

        // The scanner is ready before any click listener that can launch it is attached.
        qrScanner = QrScanner()
        qrScanner.initialize()
        qrScanner.setPrompt(getString(R.string.scan_barcode))
        binding.btnBack.setOnClickListener(this)
        binding.btnCurrent.setOnClickListener(this)
        binding.btnNavigation.setOnClickListener(this)
        // Bound to viewLifecycleOwner, so scan results stop arriving once the view is destroyed.
        viewModel.scanResult.observe(
            viewLifecycleOwner,
            CheckPointDetailsObserver(this)
        )
        checkpoint?.let { checkPoint ->
            binding.tvBinName.text = checkPoint.name
            binding.tvTitle.text = checkPoint.name
            binding.tvHalt.text = checkPoint.permissibleHalt
            binding.tvEst.text = checkPoint.startTime

            qrCodeValue = checkPoint.qrCodeValue

            // The status picks the icon, colours and button states; any statusId other than 1, 2
            // or 3 leaves the layout's own defaults.
            when (checkPoint.statusId) {
                // visited
                1 -> {
                    binding.ivBin.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_bin_visited
                        )
                    )
                    binding.viewBottomDivider.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bin_visit_details
                        )
                    )
                    binding.containerMain.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bgVisited
                        )
                    )
                    binding.binStatus.text = getString(R.string.visited)
                    binding.btnCurrent.background =
                        createMarkerIcon(
                            requireContext(),
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.location_visit_details
                            )
                        )
                    binding.viewHaltDivider.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorVisitCheckpoint
                        )
                    )
                    binding.btnNavigation.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorVisitCheckpoint
                    )
                    binding.btnDeliver.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorVisitCheckpoint
                    )
                    binding.btnPreview.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorVisitCheckpoint
                    )
                    // A visited checkpoint can always be delivered, so Deliver is fully opaque and
                    // enabled.
                    binding.btnDeliver.alpha = 1f
                    binding.btnDeliver.isEnabled = true
                    // Delivered checkpoints show only Preview; mapsLauncher makes the same switch
                    // after a successful delivery.
                    if (checkPoint.isDelivered) {
                        binding.btnPreview.visibility = View.VISIBLE
                        binding.groupDeliver.visibility = View.GONE
                    } else {
                        binding.groupDeliver.visibility = View.VISIBLE
                        binding.btnPreview.visibility = View.GONE
                    }
                }
                // upcoming
                2 -> {
                    binding.ivBin.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_bin_upcoming
                        )
                    )
                    binding.containerMain.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bgUpcoming
                        )
                    )
                    binding.viewBottomDivider.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bin_upcoming_details
                        )
                    )
                    binding.viewHaltDivider.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bin_upcoming_details
                        )
                    )
                    // An upcoming checkpoint shows the Deliver group but disables it and halves
                    // its opacity, so it is seen but cannot be used yet.
                    binding.groupDeliver.visibility = View.VISIBLE
                    binding.btnPreview.visibility = View.GONE
                    binding.btnDeliver.isEnabled = false
                    binding.btnDeliver.alpha = 0.5f
                    binding.btnNavigation.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorUpcomingCheckpoint
                    )
                    binding.btnDeliver.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorUpcomingCheckpoint
                    )

                    binding.btnPreview.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.colorUpcomingCheckpoint
                    )
                    binding.binStatus.text = getString(R.string.upcoming)
                    binding.btnCurrent.background =
                        createMarkerIcon(
                            requireContext(),
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.location_upcoming_details
                            )
                        )
                }
                // missed
                3 -> {
                    binding.ivBin.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_bin_missed)
                    )
                    binding.containerMain.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bgMissed
                        )
                    )
                    binding.viewBottomDivider.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bin_missed_details
                        )
                    )
                    binding.viewHaltDivider.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bin_missed_details
                        )
                    )
                    binding.binStatus.text = getString(R.string.missed)
                    binding.btnCurrent.background =
                        createMarkerIcon(
                            requireContext(),
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.location_missed_details
                            )
                        )
                    // For a missed checkpoint only the opacity is set; the enabled state and the
                    // group visibilities stay as the layout sets them.
                    binding.btnDeliver.alpha = 1f
                    binding.binStatus.text = getString(R.string.missed)
                    binding.btnCurrent.background =
                        createMarkerIcon(
                            requireContext(),
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.location_missed_details
                            )
                        )
                }
            }
            // All five conditions must hold. Example: an upcoming (2) checkpoint with a QR code in
            // user mode 1 but of type "start" keeps the button hidden.
            binding.btnScan.visibility =
                if (userMode == 1 && checkPoint.statusId == 2 && checkPoint.isQRCode && checkPoint.type != "start" && checkPoint.type != "end") View.VISIBLE else View.GONE
            driverEnabled = checkPoint.isDriverEnable
            checkpointId = checkPoint.id

            // With driverEnabled the scanner is not opened here; it opens from onLocation once a
            // fix arrives. Otherwise it opens at once.
            binding.btnScan.setOnClickListener {
                if (driverEnabled) {
                    locationHelper?.showProgressAndRequest()
                } else {
                    launchQrScanner()
                }
            }
            binding.btnDeliver.setOnClickListener(DispatchClickListener(this, 3))
            binding.btnPreview.setOnClickListener(ViewClickHandler(this, 8))
        }
    }

    /**
     * With the camera permission already granted the scan starts straight away; otherwise the
     * permission is requested and cameraPermissionLauncher continues the flow.
     */
    fun launchQrScanner() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            scannerLauncher.launch(qrScanner.createScanIntent(requireContext()))
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * The scan result is handed to ActivityResultHandler; the cast adapts it to the callback type
     * the launcher expects.
     */
    private val scannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 5) as ActivityResultCallback<ActivityResult>)

    /**
     * Removes any earlier marker, turns the status-specific drawable into a bitmap, draws it
     * anchored at its centre (0.5, 0.5) on the checkpoint, and centres the map there. setPadding
     * runs even when there is no checkpoint.
     */
    override fun onMapLoaded() {
        checkpoint?.let { checkPoint ->
            removeOverlay(mapMarker)
            val markerOptions = LatLng(checkPoint.lat, checkPoint.lng)

            val drawable = ContextCompat.getDrawable(
                requireContext(),
                ReportDetailCheckBoxStyleable.getMarker(
                    getBaseContext(),
                    checkPoint.statusId
                )
            )
            val bitmapFromResource = if (drawable != null) {
                // The bitmap takes the drawable's intrinsic size, so the drawable must report a
                // positive width and height, or createBitmap throws.
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            } else {
                // A missing drawable still yields a marker, drawn from a blank 20×20 bitmap.
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
            }
            mapMarker = drawMarker(
                markerOptions,
                bitmapFromResource,
                0.5f,
                0.5f,
                0f,
                checkPoint,
                false
            )
            centerOn(LatLng(checkPoint.lat, checkPoint.lng))
        }
        setPadding(0, binding.cvBin.height)
    }

    /**
     * mutate() gives this drawable its own state, so the colour filter does not tint other users
     * of the same resource. SRC_IN keeps the icon's shape and swaps in the given colour; the !!
     * throws if the resource cannot be loaded.
     */
    private fun createMarkerIcon(context: Context, color: Int): Drawable {
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_current_location)!!.mutate()
        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        return drawable
    }

    override fun getContainerId(): Int = R.id.mapContainer

    /** Whether onLocation has stored a location (both stay 0.0 until one arrives). */
    fun hasCurrentLocation(): Boolean = latitude != 0.0 || longitude != 0.0

    /**
     * A null location is ignored. Each non-null fix stores the coordinates and opens the scanner,
     * so every fix delivered launches a scan.
     */
    override fun onLocation(location: Location?) {
        location?.let {
            latitude = it.latitude
            longitude = it.longitude
            launchQrScanner()
        }
    }

    /**
     * Both the current-location and navigation buttons send the driver to the checkpoint's
     * coordinates.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> {
                findNavController().popBackStack()
            }
            R.id.btnCurrent,
            R.id.btnNavigation -> {
                checkpoint?.let {
                    openNavigation(LatLng(it.lat, it.lng))
                }
            }
        }
    }

    private fun openNavigation(latLng: LatLng) {
        var uri = String.format(Locale.ENGLISH, "geo:0,0?q=")
        val label = "Source"
        val geoUri = String.format(Locale.ENGLISH, "%s@%f,%f", label, latLng.latitude, latLng.longitude)
        uri += Uri.encode(geoUri, "UTF-8")

        // The lookup throws NameNotFoundException when the package is absent. On Android 11 and
        // later it also throws when the package is not visible to this app.
        var isInstalled = true
        try {
            getBaseContext().packageManager.getApplicationInfo("com.google.android.apps.maps", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            isInstalled = false
        }
        // Reached only when full Google Maps was not found; Maps Lite is checked next, and the geo
        // URI is kept when neither is present.
        if (!isInstalled) {
            isInstalled = true
            try {
                getBaseContext().packageManager.getApplicationInfo("com.google.android.apps.mapslite", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                isInstalled = false
            }
            if (isInstalled) {
                uri =
                    "http://maps.google.com/maps?daddr=" + latLng.latitude + "," + latLng.longitude
            }
        } else {
            uri = "http://maps.google.com/maps?daddr=" + latLng.latitude + "," + latLng.longitude
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(Intent.createChooser(intent, getString(R.string.select_an_application)))
    }

    /**
     * Undoes the fullscreen flag and the hidden action bar set in initViews, after the base class
     * has cleaned up.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        showActionBar()
    }

    /**
     * If granted, the location request is retried. If denied, a sheet is shown whose confirm
     * button asks for the permission again; cancelling does nothing.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) locationHelper?.showProgressAndRequest()
            else {
                showConfirmationSheet(
                    requireActivity(),
                    title = getString(R.string.permission_required),
                    message = getString(R.string.now_you_can_allow_location_services_from_setting),
                    confirmText = getString(R.string.allow),
                    cancelText = getString(R.string.cancel),
                    onConfirm = LocationPermissionListener(this),
                    onCancel = { },
                    isCropImage = false
                )
            }
        }

    /**
     * A nested class rather than a lambda, holding the fragment so it can reach the private
     * launcher.
     */
    class LocationPermissionListener(private val fragment: CheckPointDetailsFragment) :
        DialogUtils.ActionCallback {
        override fun perform() {
            fragment.locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Receives the outcome of the location-settings dialog and passes only its result code back to
     * LocationFetcher.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            locationHelper?.handleDialogResult(result.resultCode)
        }

    /**
     * Routes the fetcher's settings request through activityResultLauncher, so its result reaches
     * handleDialogResult.
     */
    override fun launchPermission(request: IntentSenderRequest) {
        activityResultLauncher.launch(request)
    }

    /** The delivery (or its feedback form): once made, the checkpoint shows Preview in place of Deliver. */
    @JvmField val mapsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK marks the checkpoint delivered and swaps Deliver for Preview; any
            // other result leaves the screen unchanged.
            if (it.resultCode == android.app.Activity.RESULT_OK) {
                checkpoint?.isDelivered = true
                binding.btnPreview.visibility = View.VISIBLE
                binding.groupDeliver.visibility = View.GONE
            }
        }

    /**
     * If granted, the scan starts exactly as on launchQrScanner's granted path. If denied, a sheet
     * is shown whose confirm opens the app settings.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) scannerLauncher.launch(qrScanner.createScanIntent(requireContext()))
            else {
                showConfirmationSheet(
                    requireActivity(),
                    title = getString(R.string.permission_required),
                    message = getString(R.string.now_you_can_allow_camera_services_from_setting),
                    confirmText = getString(R.string.allow),
                    cancelText = getString(R.string.cancel),
                    onConfirm = CameraPermissionListener(this),
                    onCancel = { },
                    isCropImage = false
                )
            }
        }

    /**
     * Confirming this dialog opens the app's settings screen.
     */
    class CameraPermissionListener(private val fragment: CheckPointDetailsFragment) :
        PermissionDialog.ConfirmCallback {
        override fun onConfirm() {
            fragment.openAppSettings()
        }

        /**
         * Cancelling the settings prompt leaves the scan unstarted.
         */
        override fun onCancel() {}
    }
}

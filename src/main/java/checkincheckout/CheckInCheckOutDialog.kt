/*
 * Shows a dialog that offers check-in or check-out, depending on the shared DashboardViewModel's
 * isCheckedIn flag. It hides the submit button until a location callback arrives, then keeps
 * lastLocation and looks up a street address in the background. The permission and settings flows
 * go through result launchers that are registered when the dialog is constructed. Taps on submit
 * and results from viewModel.checkInCheckOutResult go to separate handler objects, and each of
 * those receives the whole dialog instance.
 */
package checkincheckout

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.ViewClickHandler
import app.binding.DialogCheckInChekOutBinding
import app.callback.ActivityResultHandler
import r.t0_2 as CallbackAdapter
import app.callback.ResultCallbackHandler
import app.common.LocationFetcher
import app.launcher.IntentResultHandler
import scanner.QrScanner
import com.bumptech.glide.Glide
import com.dvir.vipdriver.R
import com.welratec.dvir.model.CheckInCheckOutItem
import dashboard2.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The callback is stored but never called inside this class; it stays reachable as a public
 * JvmField.
 */
class CheckInCheckOutDialog(@JvmField val callback: () -> Unit) :
    DialogFragment() {

    /**
     * activityViewModels scopes this to the host activity, so isCheckedIn and
     * checkInCheckOutResult are the same instance the dashboard sees.
     */
    val viewModel: DashboardViewModel by activityViewModels()
    var lastQuery = ""
    @JvmField var checkInCheckOutItem = CheckInCheckOutItem()
    @JvmField var address = ""

    /**
     * All launchers are registered in field initializers, which run during construction, before
     * the fragment is created, as the Activity Result API requires; registering later, such as in
     * a click listener, throws IllegalStateException.
     */
    val permissionResultLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 8) as ActivityResultCallback<Boolean>)
    @JvmField val intentResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IntentResultHandler(this, 9))
    /**
     * lateinit: reading qrScanner before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var qrScanner: QrScanner

    /// fetching current latlng
    @JvmField var locationClient: LocationFetcher? = null
    /**
     * Stays null until the first location callback, and is set back to null if that callback
     * delivers no fix.
     */
    @JvmField var lastLocation: Location? = null
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallbackHandler(this, 9) as ActivityResultCallback<Boolean>)
    private val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), CallbackAdapter(this, 14) as ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /**
     * Assigned in onCreateView; onViewCreated force-unwraps it, so it relies on inflation having
     * already run.
     */
    private var binding: DialogCheckInChekOutBinding? = null


    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCheckInChekOutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        // set values
        if (viewModel.isCheckedIn) {
            binding.ivCheckInOut.setImageResource(R.drawable.ic_check_out)
            binding.btnCheckInOut.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_check_out_button, null)
            binding.tvCheckInOut.text = getString(R.string.check_out)
        } else {
            binding.ivCheckInOut.setImageResource(R.drawable.ic_check_in)
            binding.btnCheckInOut.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_check_in_button, null)
            binding.tvCheckInOut.text = getString(R.string.check_in)
        }

        // set value on submit
        binding.btnCheckInOut.setOnClickListener(ViewClickHandler(this, 12))


        // Progressbar
        Glide.with(requireContext()).asGif().load(R.drawable.finding_location).into(binding.ivFindingLocation)


        // A new scanner is built and given its prompt on each view creation, before any scan can
        // start.
        qrScanner = QrScanner()
        qrScanner.initialize()
        qrScanner.setPrompt(getString(R.string.scan_barcode))

        // Bound to viewLifecycleOwner, so emissions stop once the view is destroyed; each emission
        // gets a fresh CheckInResultHandler.
        viewModel.checkInCheckOutResult.observe(viewLifecycleOwner) { CheckInResultHandler(this).invoke(it) }

        // This runs last, after the finding-location GIF is loaded, so the progress group is
        // showing while the fix is pending.
        retrieveCurrentLocation()
    }

    fun retrieveCurrentLocation() {
        locationClient = LocationFetcher(requireActivity(), object : LocationFetcher.LocationListener {
            override fun onLocation(location: Location?) {
                // Safe calls let a late callback pass without a crash when binding is null.
                binding?.groupLocation?.visibility = View.GONE
                // The button is shown even when location is null, so a check-in can go ahead with
                // no coordinates.
                binding?.btnCheckInOut?.visibility = View.VISIBLE
                lastLocation = location

                location?.let {
                    // This new scope is not tied to the fragment lifecycle, so the lookup can
                    // finish after the dialog closes.
                    CoroutineScope(Dispatchers.Main).launch {
                        val client = locationClient
                        if (client == null) {
                            address = ""
                            Log.e("Address", address)
                            return@launch
                        }
                        // If getAddress returns null, orEmpty stores "" instead.
                        address = client.getAddress(location.latitude, location.longitude).orEmpty()
                        Log.e("Address", address)
                    }
                }
            }

            // Location-settings resolution requests are sent to the launcher registered at
            // construction.
            override fun launchPermission(e: IntentSenderRequest) {
                locationSettingsLauncher.launch(e)
            }
        })

        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // all() over this one-element array only checks fine location; coarse-only access counts
        // as not granted.
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) {
            // If permission is missing, the fetch is not started here; what follows is up to the
            // permission result callback.
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else locationClient?.showProgressAndRequest()
    }


    override fun onStart() {
        super.onStart()
        // The window exists by onStart; full width with wrapped height, plus a transparent window
        // background, lets the layout's own background show its shape.
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    companion object {
        /** Class-initialisation constant the merged result callbacks read before using this sheet. */
        const val DEFAULT_FLAG = 0
    }
}

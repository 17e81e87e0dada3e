/*
 * Lists jobs for a time range bounded by calFrom (00:00:00) and calTo (23:59:59), and gates QR
 * scanning on the first job in the list whose statusId is 1. The view model's list result sets the
 * shared flags and ids (jobFound, isQrCode, isDriverEnabled, jobId, jobScheduleId) that the scan
 * menu item reads later. The scan path runs from the menu through an optional location-permission
 * dialog and a location fetch, then reaches the camera-permission check and the scanner launch.
 * initViews must run before any menu action, because it creates scanHelper and qrScanner.
 */
package com.welratec.dvir.ui.report.job

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dvir.vipdriver.R
import com.welratec.dvir.base.BaseFragment
import app.binding.FragmentJobListBinding
import com.welratec.dvir.model.ImagePathItem
import com.welratec.dvir.model.JobData
import app.util.AppUtils
import app.common.DialogClickListener
import app.common.DialogUtils
import app.common.LocationFetcher
import app.common.UiHelper
import app.job.navigation.JobDetailViewModel
import app.job.navigation.ScanResultHandler
import app.ui.widget.TrimmedAlertDialogBuilder
import app.listeners.EmptyClickListener
import app.adapter.JobAdapter
import app.base.Result
import app.callback.ActivityCallback
import r.t0_2 as CallbackAdapter
import app.callback.ResultCallbackHandler
import callback.MenuItemClickListener
import helpers.CalendarUtils
import errors.ErrorDialogs
import scanner.QrScanner
import maintenance.history.GalleryBottomSheet
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as the listener for both LocationFetcher callbacks and adapter job clicks, so those
 * components call back into this fragment directly.
 */
class JobFragment : BaseFragment<FragmentJobListBinding>(FragmentJobListBinding::inflate),
    LocationFetcher.LocationListener,
    JobAdapter.JobClickListener {
    /**
     * Created in initViews; launchQrScanner called before that would throw because the property is
     * lateinit.
     */
    private lateinit var qrScanner: QrScanner
    /**
     * These flags copy the first statusId 1 job from the latest list result, and they are read
     * only after jobFound is true.
     */
    private var isQrCode = false

    private var isDriverEnabled = false
    private var jobFound = false

    @JvmField
    var scanHelper: LocationFetcher? = null
    /**
     * Passed unchanged to AppUtils.formatDateRange together with the two calendars.
     */
    private var dateFilterType = 1
    private val jobAdapter = JobAdapter(this)
    /**
     * The seconds are set in apply because createCalendar is given only the hour and minute.
     */
    private var calTo: Calendar =
        CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 23, Calendar.MINUTE, 59).apply { set(Calendar.SECOND, 59) }
    private var calFrom: Calendar =
        CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0).apply { set(Calendar.SECOND, 0) }

    val viewModel by viewModels<JobDetailViewModel>()

    /**
     * All launchers are registered as property initializers, so registration happens during
     * fragment construction, before the fragment is created, as the Activity Result API requires.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
            ResultCallbackHandler(this, 7) as ActivityResultCallback<ActivityResult>)

    private val qrScanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            CallbackAdapter(this, 13) as ActivityResultCallback<ActivityResult>)

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            MenuItemClickListener(this, 6))

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            ActivityCallback(this, 10) as ActivityResultCallback<Boolean>)

    override fun launchPermission(request: IntentSenderRequest) {
        activityLauncher.launch(request)
    }

    override val menuResId: Int get() {
        return R.menu.menu_job_scan
    }

    /**
     * Runs only for menu_scan, and the checks apply in order. With no statusId 1 job it shows a
     * toast, and with a job that has no QR code it shows another toast. With a driver-enabled job
     * it asks for location first; otherwise it goes straight to the scanner.
     */
    override fun onProgressUpdate(itemId: Int) {
        if (itemId == R.id.menu_scan) {
            if (jobFound) {
                if (isQrCode) {
                    if (isDriverEnabled) {
                        // Check Location Permission
                        if (!hasPermissions(
                                requireContext(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                            )) {
                            val context = requireContext()
                            val title = getString(R.string.gps_location_permission)
                            val message = getString(R.string.you_must_enable_current_location_permission)
                            val buttonText = getString(R.string.allow)
                            val listener = object : DialogUtils.ActionCallback {
                                override fun perform() {
                                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                                }
                            }
                            val builder = TrimmedAlertDialogBuilder(context, R.style.MyDialogStyle)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            builder.setCancelable(true)
                            builder.setNegativeButton(buttonText, DialogClickListener(listener, 0))
                            builder.create().show()
                            return
                        }

                        // The QR scanner is launched later from onLocation. The safe call skips
                        // this silently if initViews has not yet created the helper.
                        scanHelper?.showProgressAndRequest()
                    } else {
                        launchQrScanner()
                    }
                } else {
                    showToast(getString(R.string.no_qr_code_found_with_any_job))
                }
            } else {
                showToast(getString(R.string.no_inprogress_job_found))
            }
        }
    }

    override fun onMessageReceived(text: String) {
        // Incoming text is used as the filter query for the adapter's list.
        jobAdapter.getFilter().filter(text)
    }

    override fun initViews() {
        with(binding) {
            hideDateUI()
            initObserver()
            rvJob.adapter = jobAdapter

            // Passing this fragment as the listener routes fetched locations to onLocation.
            scanHelper = LocationFetcher(requireActivity() as AppCompatActivity, listener = this@JobFragment)

            qrScanner = QrScanner().apply {
                initialize()
                setPrompt(getString(R.string.scan_barcode))
            }

            loadJobs()

            observeViewModel()

            btnDateFilter.setOnClickListener(EmptyClickListener.JOB_REPORT)

            // A job with statusId 4 is not opened and only shows the failed message. Any other
            // status navigates with the job's name, ids and status.
            jobAdapter.onItemAction = { action, data ->
                if (data.statusId != 4) {
                    findNavController().navigate(
                        JobFragmentDirections.actionJobToCheckPoint(
                            data.jobName, data.jobId, data.jobScheduleId, data.statusId
                        ))
                } else {
                    getBaseContext().showMessage(getString(R.string.job_is_failed))
                }
            }

            // Only jobs with a predefined path open the map screen; the others show a toast.
            jobAdapter.onJobSelected = { job ->
                if (job.isPredefinedPath) {
                    findNavController().navigate(
                        JobFragmentDirections.actionJobToJobDetailMap(
                            job.jobName, job.jobId, job.jobScheduleId, job.statusId)
                    )
                } else {
                    showToast(getString(R.string.route_not_defined))
                }
            }
        }

        viewModel.scanResult.observe(viewLifecycleOwner, ScanResultHandler(this))
    }

    /**
     * Shows progress until the observer in observeViewModel receives a non-null result, whether it
     * is a success or a failure.
     */
    fun loadJobs() {
        viewModel.fetchList(calFrom, calTo)
        getBaseContext().showProgress(true)
    }

    /** After a job code was accepted, the list is loaded again to show the job's new state. */
    fun onScanSuccessful() {
        loadJobs()
    }

    /** A scanned code is used only while an in-progress job with a QR code is known (the scan menu's checks). */
    fun isScanAllowed(): Boolean = jobFound && isQrCode

    /** A code was sent: the progress shows until the scan result arrives. */
    fun onScanSubmitted() = showProgressHud()

    /** A scan that is not used ends here: no progress is left showing. */
    fun stopScanning() = getBaseContext().showProgress(false)

    fun showScanMessage(message: String) = showToast(message)

    /**
     * Without the camera permission, this only requests it and does not start the scan.
     */
    fun launchQrScanner() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            qrScanLauncher.launch(qrScanner.createScanIntent(requireContext()))
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Confirming opens the app settings screen; cancelling does nothing.
     */
    class PermissionDialogCallback(private val fragment: JobFragment) : UiHelper.ConfirmCallback {
        override fun onCancel() {
        }

        override fun onConfirm() {
            fragment.openAppSettings()
        }
    }

    /**
     * A null location ends the flow with no scan. Otherwise the coordinates are stored first, so
     * they are already set when the scanner starts.
     */
    override fun onLocation(location: Location?) {
        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude

            launchQrScanner()
        }
    }

    /**
     * Null emissions are ignored. For example, a result of [status 2, status 1 with a QR code and
     * no driver flag, status 1] sets jobFound and isQrCode to true and isDriverEnabled to false,
     * and the ids come from the second item. The scan menu then launches the scanner without a
     * location step.
     */
    private fun observeViewModel() {
        viewModel.jobListResult.observe(viewLifecycleOwner) {

            it?.let {
                getBaseContext().showProgress(false)

                when (it) {
                    is Result.Success -> {
                        val result = it.data as ArrayList<JobData>
                        with(binding) {
                            noDataView.noDataView.isVisible = result.isEmpty()
                            rvJob.isVisible = result.isNotEmpty()

                            // The adapter is cleared first, so each result replaces the shown list
                            // instead of adding to it.
                            jobAdapter.clearItems()
                            jobAdapter.setItems(result)

                            // Reset on every success, so a reload with no statusId 1 job blocks
                            // scanning again. The other flags keep their old values, but jobFound
                            // gates them.
                            jobFound = false
                            result.firstOrNull { it.statusId == 1 }?.let { item ->
                                jobFound = true
                                isQrCode = item.isQRCode
                                isDriverEnabled = item.isDriverEnable
                                jobId = item.jobId
                                jobScheduleId = item.jobScheduleId
                            }
                        }
                    }

                    is Result.Failure -> {
                        // Failures are passed to ErrorDialogs after the progress has already been
                        // hidden.
                        ErrorDialogs.handleError(it, getBaseContext())
                    }
                }
            }
        }
    }

    /**
     * Writes the range title from the current calendars and filter type.
     */
    private fun initObserver() {
        binding.tvDateFilterTitle.text =
            AppUtils.formatDateRange(getBaseContext(), dateFilterType, calFrom, calTo)
    }

    /**
     * Hides the date title and the filter button; the button's click listener is still set in
     * initViews.
     */
    private fun hideDateUI() {
        with(binding) {
            tvDateFilterTitle.isVisible = false
            btnDateFilter.isVisible = false
        }
    }

    /**
     * Both stay 0.0 until the first non-null location arrives.
     */
    var latitude = 0.0
    var longitude = 0.0

    /**
     * Both ids keep their defaults until a list with a statusId 1 job arrives.
     */
    @JvmField
    var jobId = 0
    @JvmField
    var jobScheduleId = DEFAULT_VALUE

    /**
     * Each document becomes one ImagePathItem with its fileUrl stored as fileLink, so two
     * documents open a gallery of two items. An empty list only shows a toast.
     */
    override fun onJobClick(data: JobData) {
        if (data.documentList.size > 0) {
            val itemList: ArrayList<ImagePathItem> = ArrayList()

            for (item in data.documentList) {
                val imagePathItem = ImagePathItem()
                imagePathItem.fileName = item.fileName
                imagePathItem.fileLink = item.fileUrl
                itemList.add(imagePathItem)
            }

            GalleryBottomSheet(getBaseContext(), itemList)
        } else {
            showToast(getString(R.string.no_preview_image_found))
        }
    }

    companion object {
        /**
         * The initial jobScheduleId, used before any job has been found.
         */
        const val DEFAULT_VALUE = 0
    }
}

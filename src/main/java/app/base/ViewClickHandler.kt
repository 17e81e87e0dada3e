/*
 * One View.OnClickListener shared by many screens: the type code picks which action runs on a
 * click, and target is cast to the class that action needs. The code and the target's class must
 * match, or the cast throws ClassCastException when the view is tapped, not when the listener is
 * built. Codes 0 to 12 each have their own branch, and any other code treats target as a
 * ReportDetailTextView. Most branches read the target's fields and launchers to start another
 * screen, or call one method on it.
 */
package app.base

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.tire.PhotoSaveCallback
import app.attachments.MaintenanceHistoryDetailAdapter
import app.filter.VehicleFilterDialog
import checkincheckout.CheckInCheckOutDialog
import com.dvir.vipdriver.R
import com.welratec.dvir.ui.activation.ActivationActivity
import com.welratec.dvir.ui.dashboard.DashboardFragment
import com.welratec.dvir.ui.delivery.DeliveryActivity
import com.welratec.dvir.ui.expense.ExpenseDetailActivity
import com.welratec.dvir.ui.login.UserVerificationActivity
import com.welratec.dvir.ui.maintenance.MaintenanceOverview
import com.welratec.dvir.ui.report.checkpoint.CheckPointDetailsFragment
import com.welratec.dvir.ui.setting.profile.ProfileFragment
import com.welratec.dvir.ui.tireManagement.CaptureActivity
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter
import com.welratec.dvir.widget.signatureview.SignaturePadActivity
import com.welratec.report.detail.componentes.ReportDetailTextView
import kotlinx.coroutines.launch
import setting.profile.coroutines.getLeaveType
import java.text.SimpleDateFormat
import java.util.Locale

class ViewClickHandler(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // An unchecked cast, so any object passed with code 0 must be a (View) -> Unit.
                val handler = target as (View) -> Unit
                handler.invoke(v)
            }
            1 -> {
                val vehicleFilterDialog = target as VehicleFilterDialog
                vehicleFilterDialog.clearAndDismiss()
            }
            2 -> {
                val activationActivity = target as ActivationActivity
                // The checks run in order and stop at the first failure. A server name that is
                // empty or equals the select_region text (ignoring case) gets one toast. An
                // activation key that is blank after trimming gets another. connect() runs only
                // when both pass; a key of three spaces, for example, trims to empty and gets the
                // second toast.
                activationActivity.apply {
                    if (binding.serverName.text.isNullOrEmpty() || binding.serverName.text.toString().equals(
                            getString(R.string.select_region), ignoreCase = true)
                    ) showToast(getString(R.string.please_select_server_name))
                    else if (binding.activationKey.text.toString().trim().isEmpty())
                        showToast(getString(R.string.please_enter_activation_key))
                    else connect()
                }
            }
            3 -> {
                val dashboard = target as DashboardFragment
                val intent = Intent(dashboard.requireActivity(), ExpenseDetailActivity::class.java).apply {
                    putExtra("isFromSingleVehicle", true)
                    // vehicle may be null; vehicleId is then put as a null extra.
                    putExtra("vehicleId", dashboard.vehicle?.vehicleId)
                }
                dashboard.startActivity(intent)
            }
            4 -> {
                val deliveryActivity = target as DeliveryActivity
                val signIntent = Intent(deliveryActivity.applicationContext, SignaturePadActivity::class.java)
                signIntent.putExtra("signatureLabel", "Add Signature")
                // The signed result arrives in the activity's resultLauncher callback, not here.
                deliveryActivity.resultLauncher.launch(signIntent)
            }
            5 -> {
                val userVerificationActivity = target as UserVerificationActivity
                userVerificationActivity.onBackPressed()
            }
            6 -> {
                val maintenanceOverview = target as MaintenanceOverview
                val fromIntent = Intent(maintenanceOverview.activityContext, ReportDateDialogFilter::class.java)
                fromIntent.putExtra("fromDate", maintenanceOverview.fromCalendar.timeInMillis)
                fromIntent.putExtra("toDate", maintenanceOverview.toCalendar.timeInMillis)
                // The current range goes as millis plus reportType, and the screen's answer
                // returns through resultLauncher.
                fromIntent.putExtra("datePosition", maintenanceOverview.reportType)
                maintenanceOverview.resultLauncher.launch(fromIntent)
            }
            7 -> {
                val historyDetailAdapter = target as MaintenanceHistoryDetailAdapter
                // The row's tag must hold its position as an Int. Every other row is collapsed
                // first, then the tapped row toggles. A collapsed row expands and stays as
                // expandedPosition; an expanded row has the map fragment removed and
                // expandedPosition reset to -1. With row 2 open, tapping row 3 closes 2 and opens
                // 3 (expandedPosition 3); tapping 3 again closes it (-1).
                val position = v.tag as Int

                historyDetailAdapter.expandedPosition = position
                for ((index, i) in historyDetailAdapter.items.withIndex()) {
                    if (position != index) {
                        i.isExpand = false
                    }
                }
                if (!historyDetailAdapter.getItem(position).isExpand)
                    historyDetailAdapter.getItem(position).isExpand = true
                else {
                    historyDetailAdapter.removeMapFragment()
                    historyDetailAdapter.expandedPosition = -1
                    historyDetailAdapter.getItem(position).isExpand = false
                }
                // A full refresh, since any row may have changed.
                historyDetailAdapter.notifyDataSetChanged()

            }
            8 -> {
                val checkPointDetails = target as CheckPointDetailsFragment
                val intent = Intent(checkPointDetails.requireContext(), DeliveryActivity::class.java).apply {
                    // Unlike code 11, this preview also carries the job flag and the route id as
                    // job_id.
                    putExtra("data", checkPointDetails.checkpoint)
                    putExtra("is_preview", true)
                    putExtra("is_from_job", true)
                    putExtra("job_id", checkPointDetails.routeId)
                }
                checkPointDetails.startActivity(intent)
            }
            9 -> {
                val profileFragment = target as ProfileFragment
                val viewModel = profileFragment.viewModel
                // The call runs in viewModelScope, so it follows the ViewModel's lifetime rather
                // than the fragment view's. launch returns without waiting for the call to finish,
                // and the HUD is shown after it.
                viewModel.viewModelScope.launch {
                    viewModel.getLeaveType()
                }
                profileFragment.showProgressHud()
            }
            10 -> {
                val captureActivity = target as CaptureActivity
                // Nothing happens while the ImageCapture is not ready.
                val imageCapture = captureActivity.imageCapture ?: return

                // Create time stamped name and MediaStore entry.
                val name = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                    .format(System.currentTimeMillis())
                // Locale.US keeps the timestamp digits the same whatever the device language.
                // Milliseconds in the name keep quick successive shots apart.
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // RELATIVE_PATH is only put above API 28, since that MediaStore column exists
                    // from Android 10.
                    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
                    }
                }

                // Create output options object which contains file + metadata
                val outputOptions = ImageCapture.OutputFileOptions
                    .Builder(captureActivity.contentResolver,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues)
                    .build()

                // Set up image capture listener, which is triggered after photo has
                // been taken
                val executor = ContextCompat.getMainExecutor(captureActivity)

                // The save result goes to PhotoSaveCallback, run on the main thread through the
                // main executor.
                imageCapture.takePicture(outputOptions, executor, PhotoSaveCallback(captureActivity))
            }
            11 -> {
                // A different CheckPointDetailsFragment class from code 8; its preview carries no
                // job extras.
                val checkPointDetails = target as com.welratec.dvir.ui.daldarel.CheckPointDetailsFragment
                val intent = Intent(checkPointDetails.requireContext(), DeliveryActivity::class.java).apply {
                    putExtra("data", checkPointDetails.checkPoint)
                    putExtra("is_preview", true)
                }
                checkPointDetails.startActivity(intent)
            }
            12 -> {
                val checkInCheckOutDialog = target as CheckInCheckOutDialog
                // Three cases. Without a location, the tap only fetches one, so a second tap is
                // needed. When checked in, it checks out at once, passing the negated isCheckedIn
                // (false), no force, the last scanned code, item, location and address. Otherwise
                // check-in needs a QR scan, which starts at once if the camera permission is
                // granted; if not, the permission is requested first.
                if (checkInCheckOutDialog.lastLocation == null) checkInCheckOutDialog.retrieveCurrentLocation()
                else if (checkInCheckOutDialog.viewModel.isCheckedIn) {
                    checkInCheckOutDialog.viewModel.checkInCheckOut(
                        !checkInCheckOutDialog.viewModel.isCheckedIn,
                        isForceCheckIn = false,
                        qrCode = checkInCheckOutDialog.lastQuery,
                        item = checkInCheckOutDialog.checkInCheckOutItem,
                        lastLocation = checkInCheckOutDialog.lastLocation,
                        currentAddress = checkInCheckOutDialog.address
                    )
                } else {
                    var permissionCheck = ContextCompat.checkSelfPermission(checkInCheckOutDialog.requireContext(), Manifest.permission.CAMERA) ;if (permissionCheck == PackageManager.PERMISSION_GRANTED){
                        checkInCheckOutDialog.intentResultLauncher.launch(checkInCheckOutDialog.qrScanner.getScanIntent(checkInCheckOutDialog.requireContext()))
                    } else{
                        checkInCheckOutDialog.permissionResultLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            }
            else -> {
                // Fallback for any unmatched code: the callback runs only when the view is not
                // read-only and the callback is set.
                val cb = target as ReportDetailTextView
                if (!cb.readOnly)
                    cb.onValueTextViewClick?.invoke()
            }
        }
    }

}

/*
 * Routes a click to one of many screen-specific actions. The constructor fixes a target object and
 * an integer action id, and onClick casts the target to the type that id expects before running
 * that step. The actions dismiss or hide dialogs and sheets, launch a date filter or a detail
 * screen with extras read from the target, check permissions before storage or Bluetooth work, and
 * validate form inputs before saving. Any id not listed falls through to the chip-removal branch.
 * A target of the wrong type for its id throws ClassCastException when the view is clicked.
 */
package app.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.common.DialogClickListener
import app.common.StoragePermissionHelper
import maintenance.history.MaintenanceDetailBottomSheet
import app.feedback.form.MultiDropDownFormElement
import app.listeners.DoublePickerSheet
import app.ui.widget.TrimmedAlertDialogBuilder
import app.ui.DialogState
import com.dvir.vipdriver.R
import com.google.android.material.chip.Chip
import com.welratec.dvir.ui.dashboard.DashboardFragment
import com.welratec.dvir.ui.delivery.FullScreenDeliveryImageActivity
import com.welratec.dvir.ui.delivery.FullScreenDeliveryImageActivity.PermissionCallback
import com.welratec.dvir.ui.loadunload.AddEditItemActivity
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity
import com.welratec.dvir.ui.report.accident.AccidentOverViewFragment
import com.welratec.dvir.ui.report.inspection.InspectionSummaryFragment
import com.welratec.dvir.ui.setting.ELockFragment
import com.welratec.dvir.ui.setting.profile.FullScreenImageActivity
import com.welratec.dvir.ui.setting.profile.WriteStoragePermissionCallback
import com.welratec.dvir.ui.tireManagement.TireDepthDetailActivity
import com.welratec.dvir.ui.ixnomex.IxnoMexFragment
import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionSignatureFragment
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter
import java.util.Arrays
import java.util.Calendar

/**
 * Click listener shared by several screens; [actionId] selects which handler runs on [target].
 */
class ClickDispatcher(
    @JvmField val target: Any?,
    @JvmField val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each branch casts target without checking first, so the caller that builds the
        // dispatcher decides which cast is valid.
        when (actionId) {
            // Id 0 only closes the dialog held by the target and changes no other state.
            0 -> (target as DialogState).dialog.dismiss()
            1 -> {
                val sheet = target as DoublePickerSheet
                // If the start panel is showing and the header is off, the click moves to the end
                // panel. Otherwise both dates go to the callback as a list in start-then-end
                // order. Either picker being null throws at the !!.
                if (sheet.isStartPanelShown() && !sheet.showHeader) sheet.showEndPanel()
                else sheet.callback?.onDatesSelected(Arrays.asList(sheet.startPicker!!.date, sheet.endPicker!!.date))
            }
            2 -> {
                val fragment = target as DashboardFragment
                // vehicleId is built with a string template, so a null vehicle sends the text
                // "null" instead of leaving the extra out. vehicleNumber may be null.
                fragment.dvirLauncher1.launch(
                    Intent(fragment.mBaseContext, MaintenanceDetailActivity::class.java)
                        .putExtra("vehicleId", "${fragment.vehicle?.vehicleId}")
                        .putExtra("vehicleNumber", fragment.vehicle?.vehicleNo)
                )
            }
            3 -> {
                val activity = target as FullScreenDeliveryImageActivity
                // Write permission is checked only below Android 10 (Q). On Q and later, or when
                // permission is already granted, the helper is called directly with the image
                // path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    val title = activity.getString(R.string.storage_permission)
                    val message = activity.getString(R.string.storage_permission_document_pick)
                    val enable = activity.getString(R.string.enable)
                    val callback = PermissionCallback(activity)
                    val builder = TrimmedAlertDialogBuilder(activity, R.style.MyDialogStyle)
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setCancelable(true)
                    // The "enable" label goes on the negative button. Its click reaches the
                    // activity's PermissionCallback through DialogClickListener with id 0.
                    builder.setNegativeButton(enable, DialogClickListener(callback, 0))
                    builder.create().show()
                } else {
                    StoragePermissionHelper.request(activity, activity.imagePath)
                }
            }
            // Id 4 hands straight off to the activity's scan routine.
            4 -> (target as AddEditItemActivity).startScan()
            5 -> {
                val fragment = target as AccidentOverViewFragment
                // The current range goes out in epoch milliseconds, with the fragment's mode as
                // datePosition. Ids 6 and 11 send the same three keys.
                fragment.resultLauncher.launch(
                    Intent(fragment.mBaseContext, ReportDateDialogFilter::class.java)
                        .putExtra("fromDate", fragment.calendarFrom.timeInMillis)
                        .putExtra("toDate", fragment.calendarTo.timeInMillis)
                        .putExtra("datePosition", fragment.mode)
                )
            }
            6 -> {
                val fragment = target as InspectionSummaryFragment
                // The attachments list is emptied before the filter opens, so it stays empty even
                // if the user backs out of the filter.
                fragment.attachments.clear()
                fragment.imageLauncher.launch(
                    Intent(fragment.mBaseContext, ReportDateDialogFilter::class.java)
                        .putExtra("fromDate", fragment.calendarFrom.timeInMillis)
                        .putExtra("toDate", fragment.calendarTo.timeInMillis)
                        .putExtra("datePosition", fragment.calendarSelection)
                )
            }
            // Id 7 only hides the sheet.
            7 -> (target as MaintenanceDetailBottomSheet).hide()
            8 -> {
                val fragment = target as ELockFragment
                if (fragment.isUnlockApproved) {
                    // The checks run in order: MAC, then lock data, then device code. Only the
                    // first failure shows its toast, and "--" counts as empty. For example, macId
                    // "--" with empty lockData shows only the invalid MAC message.
                    val isValid = when {
                        fragment.macId.isEmpty() || fragment.macId == "--" -> {
                            fragment.mBaseContext.showToast(fragment.mBaseContext.getString(R.string.invalid_mac_id)); false
                        }
                        fragment.lockData.isEmpty() || fragment.lockData == "--" -> {
                            fragment.mBaseContext.showToast(fragment.mBaseContext.getString(R.string.invalid_lock_data)); false
                        }
                        fragment.deviceCode.isEmpty() || fragment.deviceCode == "--" -> {
                            fragment.mBaseContext.showToast(fragment.mBaseContext.getString(R.string.invalid_device_id)); false
                        }
                        else -> true
                    }
                    if (isValid) {
                        // From API 31 onward, BLUETOOTH_CONNECT is a runtime permission. If it is
                        // missing, the request is launched and this click returns without
                        // connecting.
                        if (Build.VERSION.SDK_INT >= 31) {
                            val activity = fragment.requireActivity()
                            if (!fragment.hasPermissions(activity, arrayOf(Manifest.permission.BLUETOOTH_CONNECT))) {
                                fragment.bluetoothConnectLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
                                return
                            }
                        }
                        // If there is no lock connector yet, the click ends with no message.
                        val lockConnector = fragment.lockConnector ?: return
                        lockConnector.connect(fragment.lockData, fragment.macId, fragment.deviceCode)
                    }
                } else {
                    // Before approval, a toast is the only result, and no fields are checked.
                    fragment.showToast(fragment.getString(R.string.please_wait_for_the_approval))
                }
            }
            9 -> {
                // This is the same flow as id 3, but it uses WriteStoragePermissionCallback and
                // the attachment's file path.
                val activity = target as FullScreenImageActivity
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    val title = activity.getString(R.string.storage_permission)
                    val message = activity.getString(R.string.storage_permission_document_pick)
                    val enable = activity.getString(R.string.enable)
                    val callback = WriteStoragePermissionCallback(activity)
                    val builder = TrimmedAlertDialogBuilder(activity, R.style.MyDialogStyle)
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setCancelable(true)
                    builder.setNegativeButton(enable, DialogClickListener(callback, 0))
                    builder.create().show()
                } else {
                    // The helper receives the stored file path of the shown attachment.
                    StoragePermissionHelper.request(activity, activity.attachmentItem.filePath)
                }
            }
            10 -> {
                val activity = target as TireDepthDetailActivity
                // Vehicle, tire position, serial number and tread are required, in that order. The
                // first empty one shows its toast and blocks the save. The removal reason is not
                // checked.
                val isValid = if (activity.binding.vehicleInput.valueText.isNullOrEmpty()) { activity.showToast(activity.getString(R.string.please_select_vehicle)); false }
                else if (activity.binding.tirePositionInput.valueText.isNullOrEmpty()) { activity.showToast(activity.getString(R.string.please_select_tire_position)); false }
                else if (activity.binding.serialNoInput.valueText.isNullOrEmpty()) { activity.showToast(activity.getString(R.string.please_select_serial_no)); false }
                else if (activity.binding.tireTreadInput.valueText.isNullOrEmpty()) { activity.showToast(activity.getString(R.string.please_enter_tire_tread)); false }
                else true
                if (isValid) {
                    // Every value is passed through a string template, so an empty removal reason
                    // still arrives as the text "null" when its value is null.
                    val tireTread = activity.binding.tireTreadInput.valueText
                    val tireRemovalReason = activity.binding.removalReasonInput.valueText
                    // The save is stamped with the current time in epoch milliseconds.
                    val currentTime = Calendar.getInstance().timeInMillis
                    activity.tireDataViewModel.insertUpdateTireTread(
                        "${activity.selectedVehicleId}",
                        "${activity.tirePositionId}",
                        "${activity.serialNoId}",
                        "$tireTread",
                        "$tireRemovalReason",
                        activity.selectedItem.id,
                        currentTime
                    )
                    // The progress indicator appears only after validation passes and the insert
                    // has been requested.
                    activity.showProgress()
                }
            }
            11 -> {
                val fragment = target as IxnoMexFragment
                // Id 11 follows the same launch pattern as id 5, using the fragment's viewType as
                // datePosition.
                fragment.editTripLauncher.launch(
                    Intent(fragment.mBaseContext, ReportDateDialogFilter::class.java)
                        .putExtra("fromDate", fragment.calendarFrom.timeInMillis)
                        .putExtra("toDate", fragment.calendarTo.timeInMillis)
                        .putExtra("datePosition", fragment.viewType)
                )
            }
            12 -> {
                val fragment = target as VehicleInspectionSignatureFragment
                // binding!! throws if the fragment's view binding has already been cleared.
                fragment.bindSignatureViews(fragment.binding!!.ivCloseDriver, fragment.binding!!.ivDriver)
                // Recycling frees the bitmap's pixel memory. Setting the field to null afterwards
                // keeps later code from drawing a recycled bitmap.
                fragment.signatureBitmap?.recycle(); fragment.signatureBitmap = null
            }
            else -> {
                // The fallback branch expects the clicked view to be a Chip inside the element's
                // group. The chip is removed from the layout, and its text is dropped from
                // selectedValues.
                val element = target as MultiDropDownFormElement
                element.chipGroup?.removeView(view)
                element.selectedValues.remove((view as Chip).text)
            }
        }
    }
}

/*
 * Routes one shared click listener to fourteen numbered actions plus a fallback, with the
 * constructor's type code picking which target class the stored object is cast to and what runs.
 * Most branches call into the target or open a screen or dialog from it. The feedback branch
 * gathers the activity's form items, serializes them to JSON and hands them to a delivery screen.
 * The other branches check a permission, an image count, a tag or a view reference before acting.
 * The target must match the class its code expects.
 */
package app.belrovan.clicks

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import checkincheckout.SearchDialog
import com.dvir.vipdriver.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welratec.dvir.model.FeedbackFormSaveItem
import com.welratec.dvir.ui.delivery.DeliveryActivity
import com.welratec.dvir.ui.dialog.ChangeServerBottomSheetDialog
import com.welratec.dvir.ui.dialog.LanguageBottomSheetDialog
import com.welratec.dvir.ui.feedback.FeedBackFormActivity
import com.welratec.dvir.ui.login.UserNameActivity
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity
import com.welratec.dvir.ui.report.checkpoint.CheckPointDetailsFragment
import com.welratec.dvir.ui.report.maintenance.MaintenanceHistoryFragment
import com.welratec.dvir.ui.setting.photo.DriverImagesActivity
import com.welratec.dvir.ui.setting.profile.ProfileFragment
import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionFragment
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter
import com.welratec.dvir.widget.signatureview.SignaturePadActivity
import app.common.DialogClickListener
import app.ui.widget.TrimmedAlertDialogBuilder
import app.filter.FilterDialog
import app.table.TableAdapter

// Handles a click on behalf of the target, the action being chosen by type
class ClickDispatcher(private val target: Any, private val type: Int) : View.OnClickListener {

    /**
     * Each tap re-reads the fixed type; a target of another class makes the cast throw
     * ClassCastException.
     */
    override fun onClick(view: View) {
        when (type) {

            0 -> (target as ClickTarget).onTargetClicked()

            1 -> (target as FilterDialog)
                .cancelSelection()

            2 -> (target as AlertDialog)
                .dismiss()

            3 -> (target as LanguageBottomSheetDialog)
                .dismiss()

            4 -> (target as FeedBackFormActivity).run {

                // Every item's validate() runs, since all{} stops at the first failure only after
                // calling it; an empty list counts as valid.
                val isValidated = feedbackItems.all { it.validate() }

                // Items without a taskFormItem are dropped, so this list can be shorter than
                // feedbackItems.
                val feedbackSaveItems =
                    feedbackItems.mapNotNull { feedbackItem ->

                        val taskForm = feedbackItem.taskFormItem ?: return@mapNotNull null

                        val value = feedbackItem.valueText

                        FeedbackFormSaveItem().apply {
                            userId = viewModel.userSession.getIntOrZero("userId")
                            collectionPointId = taskForm.collectionPointId
                            collectionPointType = taskForm.collectionPointType
                            formId = taskForm.formId
                            elementId = taskForm.elementId
                            label = taskForm.label
                            this.value = value
                            index = taskForm.index
                        }
                    }

                // The save items are built even when validation fails, but nothing is sent unless
                // every item passed.
                if (isValidated) {

                    // The button is disabled before the intent is built, and nothing in this
                    // branch enables it again.
                    binding.button.isEnabled = false

                    // A null taskFormItem here ends the run block, so no intent is launched.
                    val taskForm = tg.l_2.k0(feedbackItems).taskFormItem ?: return@run

                    // Only element_id, value and index go into each JSON object, e.g.
                    // [{"element_id":…,"value":…,"index":…}], sent as one string extra.
                    val params = JsonArray()
                    for (saveItem in tg.l_2.z0(feedbackSaveItems)) {
                        val itemJson = JsonObject()
                        itemJson.addProperty("element_id", saveItem.elementId)
                        itemJson.addProperty("value", saveItem.value)
                        itemJson.addProperty("index", saveItem.index)
                        params.add(itemJson)
                    }

                    val intent = Intent(this@run,
                        DeliveryActivity::class.java
                    ).apply {
                        putExtra("data", checkpoints)
                        putExtra("is_from_job", true)
                        putExtra("job_id", jobId)
                        putExtra("feedback_form_save_items", params.toString())
                        putExtra("feedback_form_id", taskForm.formId)
                        putExtra(
                            "is_feedback_form_available",
                            `isFeedbackFormAvailable$delegate`.value as Boolean
                        )
                    }

                    // The delivery screen's result comes back through the activity's
                    // resultLauncher.
                    resultLauncher.launch(intent)
                }
            }
            5 -> {
                (target as UserNameActivity).run {
                    // The sheet is shown with an empty fragment tag.
                    ChangeServerBottomSheetDialog().show(
                        supportFragmentManager, ""
                    )
                }
            }

            6 -> {
                (target as MaintenanceDetailActivity).run {

                    // The name carries no extension, unlike the ".jpg" name used for driver
                    // images.
                    showImageSourceDialog(
                        "Maintenance_${System.currentTimeMillis()}"
                    )
                }
            }

            7 -> {
                (target as CheckPointDetailsFragment).run {

                    // With the driver flag set, this needs a location fix; otherwise the tap opens
                    // the QR scanner.
                    if (isDriverEnabled) {

                        val isLocationGranted = hasPermissions(
                            requireContext(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                        )

                        if (!isLocationGranted) {

                            val dialogContext = requireContext()
                            val title = getString(R.string.gps_location_permission)
                            val message = getString(R.string.you_must_enable_current_location_permission)
                            val allowLabel = getString(R.string.allow)
                            val listener = CheckPointDetailsFragment.LocationPermissionListener(this)
                            val builder = TrimmedAlertDialogBuilder(dialogContext, R.style.MyDialogStyle)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            // Cancelling the dialog leaves the permission ungranted and starts
                            // nothing else.
                            builder.setCancelable(true)
                            // The only button is the negative one, labelled Allow, and passes code
                            // 0 with the fragment's listener.
                            builder.setNegativeButton(allowLabel, DialogClickListener(listener, 0))
                            builder.create().show()

                        } else {
                            // With no locationHelper the tap does nothing.
                            locationHelper?.showProgressAndRequest()
                        }

                    } else {
                        launchQrScanner()
                    }
                }
            }

            8 -> {
                (target as MaintenanceHistoryFragment).run {

                    // The current range and period go to the filter screen, and the chosen values
                    // return through activityLauncher.
                    val intent = Intent(getBaseContext(), ReportDateDialogFilter::class.java)
                        .putExtra("fromDate", calendarFrom.timeInMillis)
                        .putExtra("toDate", calendarTo.timeInMillis)
                        .putExtra("datePosition", reportPeriod)

                    activityLauncher.launch(intent)
                }
            }

            9 -> {
                (target as DriverImagesActivity).run {

                    // A missing adapter or item list counts as zero images.
                    val imageCount = imageAdapter?.items?.size ?: 0
                    // With 4 images the source dialog opens; at 5 or more only the toast shows.
                    if (imageCount < 5) {
                        showImageSourceDialog(
                            "dvir_${System.currentTimeMillis()}.jpg"
                        )
                    } else {
                        showToast(getString(R.string.max_five_images_validation))
                    }
                }
            }

            10 -> {
                (target as ProfileFragment).run {

                    // Navigates with no arguments and no navigation options.
                    NavHostFragment.findNavController(this)
                        .navigate(R.id.action_profileFragment_to_settingBottomSheetDialog, null, null)
                }
            }

            11 -> {

                (target as VehicleInspectionFragment).run {

                    // The additional-information screen gets an empty Bundle.
                    val args = Bundle()

                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_navigation_vehicle_inspection_to_navigation_vehicle_inspection_additional_information,
                        args,
                        null
                    )
                }
            }

            12 -> {

                (target as SearchDialog).run {

                    hide()

                }
            }

            13 -> {

                (target as SignaturePadActivity).run {

                    // With no signature view bound, the tap changes nothing.
                    val signatureView = binding.signatureView
                    if (signatureView != null) {
                        // Clearing the points, velocity and width means the next stroke starts
                        // with no previous point to join.
                        signatureView.currentPoint = null
                        signatureView.previousPoint = null
                        signatureView.latestPoint = null
                        signatureView.velocity = 0.0f
                        signatureView.lastWidth = 0.0f
                        // The buffer is created again over the view's current bounds.
                        signatureView.createBuffer(
                            signatureView.left,
                            signatureView.top,
                            signatureView.right,
                            signatureView.bottom
                        )
                        // postInvalidate schedules a redraw and may be called off the UI thread.
                        signatureView.postInvalidate()
                    }
                }
            }


            else -> (target as TableAdapter<*>)
                .run {
                    // Any type outside 0 to 13 lands here, and the clicked view's tag must be an
                    // array whose first element is the column number.
                    val values = view.tag as Array<*>
                    // A first element of "2" gives column 2; non-numeric text throws
                    // NumberFormatException.
                    val columnIndex = values[0].toString().toInt()
                    // A column with no stored state sorts with true.
                    val newState = checkedStates[columnIndex] ?: true
                    sortColumn(columnIndex, newState)
                }
        }
    }
}

/*
 * Serves as one click listener for several screens: kind picks which screen action runs, and
 * target is cast to the type that action needs, so a kind paired with a target of another class
 * throws ClassCastException at click time. Most branches read views or state from the target and
 * start a follow-up step, such as a login, a filter screen, place search, a navigation pop or a
 * popup menu. Kind 0 closes a bottom sheet and notifies its picker's callback. Any kind without
 * its own branch is treated as the profile status menu.
 */
package app.listeners

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.activity.z_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.ActionClickListener
import app.adapter.AttachmentClickListener
import app.util.AppUtils
import app.location.SearchLocationFragment
import androidx.navigation.fragment.NavHostFragment
import app.profile.StatusClickListener
import app.profile.StatusMenuDismissListener
import com.dvir.vipdriver.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.welratec.dvir.base.BaseApplication
import com.welratec.dvir.ui.dashboard.DashboardFragment
import com.welratec.dvir.ui.delivery.DeliveryActivity
import com.welratec.dvir.ui.login.UserVerificationActivity
import com.welratec.dvir.ui.maintenance.MaintenanceOverview
import com.welratec.dvir.ui.setting.ELockRejectDialog
import com.welratec.dvir.ui.setting.profile.ProfileFragment
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter

// Shared click listener; kind selects which screen's action runs on target
class ViewClickHandler(
    val target : Any,
    val kind :  Int,
) : View.OnClickListener{
    override   fun onClick(
        view: View

    ) {
        when(kind){
            1-> {
                val fragment = target as DashboardFragment
                val vehicle = fragment.vehicle
                // Nothing happens while no vehicle is known.
                if (vehicle != null) {
                    fragment.centerOn(LatLng(vehicle.latitude, vehicle.longitude))
                }
            }
            2-> {
                val activity = target as DeliveryActivity
                val ivRemove = activity.binding.ivRemove
                val ivSignature = activity.binding.ivSignature
                // Clears both the preview and the stored signature file, so a removed signature is
                // not submitted later.
                ivSignature.setImageBitmap(null)
                ivSignature.visibility = View.GONE
                ivRemove.visibility = View.GONE
                activity.file = null
            }
            3-> {
                val activity = target as UserVerificationActivity
                // Mode 0 needs a non-empty trimmed password, and mode 1 needs a PIN of at least 4
                // characters; any other mode logs in with an empty string. Example: PIN "123"
                // shows the OTP toast and returns before login.
                val verificationType = activity.verificationMode
                val input: String
                if (verificationType != 0) {
                    if (verificationType != 1) {
                        input = ""
                    } else {
                        input = activity.binding.pinView.text.toString()
                        if (input.isEmpty() || input.length < 4) {
                            activity.showToast(activity.getString(R.string.please_enter_your_otp))
                            return
                        }
                    }
                } else {
                    input = activity.binding.edtPassword.text.toString().trim()
                    if (input.isEmpty()) {
                        activity.showToast(activity.getString(R.string.please_enter_your_password))
                        return
                    }
                }
                activity.getViewModel().login(
                    activity,
                    input,
                    AppUtils.getAndroidId(activity),
                    activity.verificationMode,
                    false
                )
                // The progress indicator is turned on only when validation passed and login has
                // been started.
                activity.setProgressVisible(true)
            }
            4-> {
                val activity = target as MaintenanceOverview
                val launcher = activity.resultLauncher
                val intent = Intent(activity.activityContext, ReportDateDialogFilter::class.java)
                // The current date range and report type travel as extras so the filter screen
                // opens on them; its answer comes back through resultLauncher.
                launcher.launch(
                    intent.putExtra("fromDate", activity.fromCalendar.timeInMillis)
                        .putExtra("toDate", activity.toCalendar.timeInMillis)
                        .putExtra("datePosition", activity.reportType)
                )
            }
            5-> {
                val screen = target as SearchLocationFragment
                // When BaseApplication.counter equals 1, the fullscreen autocomplete is launched
                // asking only for address and coordinates; any other value opens the screen's own
                // place search dialog.
                if (BaseApplication.counter == 1) {
                    try {
                        val fields = listOf(Place.Field.ADDRESS, Place.Field.LAT_LNG)
                        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .build(screen.getHostActivity())
                        screen.activityResultLauncher.launch(intent)
                    } catch (e: Exception) {
                        // A failure to build or launch the intent is only printed, so the click
                        // then shows nothing.
                        e.printStackTrace()
                    }
                } else {
                    screen.mPlaceSearchDialog.show()
                }
            }
            6-> {
                val dialog = target as ELockRejectDialog
                // Popping twice removes the top two back stack entries, the dialog's own and the
                // one below it, when both exist.
                NavHostFragment.findNavController(dialog).popBackStack()
                NavHostFragment.findNavController(dialog).popBackStack()
            }
            0-> {
                val bottomSheet = target as BottomSheet
                // The sheet is dismissed before onFirst runs, and the listener is cast to
                // SheetListener; with a null callback only the dismissal happens.
                bottomSheet.dismiss()
                val listener = bottomSheet.listener
                if (listener != null) {
                    val callback = (listener as SheetListener).picker.callback
                    callback?.onFirst()
                }
            }
            else -> {
                val fragment = target as ProfileFragment
                val systemService = fragment.requireActivity().getSystemService("layout_inflater")
                val menuView = (systemService as LayoutInflater).inflate(R.layout.lay_user_status_menu, null, false)
                // missingId always holds the ID of the view being looked up next, so when a lookup
                // returns null the exception names that view; the lookups stop at the first
                // missing one.
                var missingId = R.id.txtAvailableStatus
                val txtAvailableStatus = z_2.C(menuView, R.id.txtAvailableStatus) as AppCompatTextView?
                if (txtAvailableStatus != null) {
                    missingId = R.id.txtNotAvailableStatus
                    val txtNotAvailableStatus = z_2.C(menuView, R.id.txtNotAvailableStatus) as AppCompatTextView?
                    if (txtNotAvailableStatus != null) {
                        missingId = R.id.txtOnLeaveStatus
                        val txtOnLeaveStatus = z_2.C(menuView, R.id.txtOnLeaveStatus) as AppCompatTextView?
                        if (txtOnLeaveStatus != null) {
                            val layout = menuView as ConstraintLayout
                            // -2 is the wrap-content size for both width and height, and the last
                            // argument makes the popup focusable.
                            val window = PopupWindow(layout, -2, -2, true)
                            // Each status row gets its own listener class bound to the same
                            // fragment and window, with 1 and 2 passed to the second and third.
                            txtAvailableStatus.setOnClickListener(StatusClickListener(fragment, window))
                            txtNotAvailableStatus.setOnClickListener(AttachmentClickListener(fragment, window, 1))
                            txtOnLeaveStatus.setOnClickListener(ActionClickListener(fragment, window, 2))
                            // The user status is updated before the menu appears, and the dismiss
                            // listener is attached only after the popup is shown.
                            fragment.updateUserStatus(true)
                            window.showAsDropDown(view)
                            window.setOnDismissListener(StatusMenuDismissListener(fragment))
                            return
                        }
                    }
                }
                // Reached only when one of the three status views is missing, so the menu is never
                // shown in that case.
                val resourceName = menuView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

        }
    }
}

/*
 * Routes callbacks from several unrelated screens and helpers through one class. The constructor's
 * target is the object to act on, and kind picks the branch inside each interface method.
 * Activity-result and permission callbacks cast both target and the delivered value to the types
 * that kind implies. They act on RESULT_OK or a granted permission, and otherwise cancel, ignore
 * the result or explain the denial. attach hands a future completer to a torch, a capture session
 * or a surface output and returns a fixed tag, onNavItemSelected forwards to a NavController, and
 * execute runs a StoreAction.
 */
package app.callback

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.AttachmentPickerFragment
import app.base.BaseActivity
import app.binding.AccidentBreakdownBinding
import bottomnav.NavigationBar
import cache.StoreAction
import camera.TorchController
import camera2.CaptureSession
import com.dvir.vipdriver.R
import com.github.drjacky.imagepicker.ImagePickerActivity
import com.welratec.dvir.ui.report.breakdown.BreakDownOverViewFragment
import com.welratec.dvir.ui.report.checkpoint.CheckPointFragment
import com.welratec.dvir.ui.report.job.JobFragment
import com.welratec.dvir.ui.setting.profile.DocumentActivity
import com.welratec.dvir.ui.tireManagement.CaptureActivity
import com.welratec.dvir.ui.tireManagement.CaptureCancelHandler
import com.welratec.dvir.ui.daldarel.DaldaRelFragment
import app.common.StoragePermissionHelper
import futures.FutureCompleter
import androidx.navigation.NavController
import navui.NavigationUtils
import app.belrovan.sheet.LoadSelectionDialog
import surface.SurfaceOutput
import sync.SyncGuard
import app.util.AppUtils as DateFormatter
import java.io.IOException
import java.util.Calendar

/**
 * target is never type-checked before it is cast, so a target that does not match the method and
 * kind it is used with fails with a ClassCastException. onNavItemSelected and execute ignore kind.
 * attach reads only 0 and 1, and every other value goes to its last branch.
 */
class ActivityCallback(val target: Any?, val kind: Int) : FutureCompleter.Handler,
    NavigationBar.NavItemListener, ActivityResultCallback<Any?>, SyncGuard.StateSource {

    /**
     * Kinds 10, 11 and 12 receive the Boolean from a permission request, and the others receive an
     * ActivityResult. Any kind not listed falls to the DaldaRelFragment branch.
     */
    override fun onActivityResult(o: Any?) {
        when (kind) {
            4 -> {
                val activity = target as ImagePickerActivity
                val result = o as ActivityResult
                // When g yields null, the result is dropped in both the success and the cancel
                // case.
                val cropHelper = activity.g
                if (cropHelper != null) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Only an IOException from this block becomes the crop-failed message; any
                        // other exception reaches the caller.
                        try {
                            val owner = cropHelper.activity
                            val uri = cropHelper.imageUri
                            owner.s(uri!!, true)
                        } catch (e: IOException) {
                            cropHelper.showError(R.string.error_failed_to_crop_image)
                        }
                    } else {
                        // Any result code other than RESULT_OK, including a user cancel, ends the
                        // crop through cancel().
                        cropHelper.cancel()
                    }
                }
            }
            6 -> {
                val fragment = target as AttachmentPickerFragment<*>
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        val data = intent.data
                        if (data != null) {
                            // An extension of "" or ".pdf" is refused with the image-only message.
                            // Any other extension, such as ".jpg", is copied to a file and given
                            // to both resultCallback and onFileSelected.
                            if (fragment.getFileExtension(data) != "" && fragment.getFileExtension(data) != ".pdf") {
                                fragment.resultCallback?.invoke(fragment.copyUriToFile(data), false)
                                fragment.onFileSelected(fragment.copyUriToFile(data), false)
                            } else {
                                val string = fragment.getString(R.string.please_select_image_only)
                                fragment.showMessage(string)
                            }
                        }
                    }
                }
            }
            7 -> {
                val dialog = target as LoadSelectionDialog
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // dismiss runs before the listener is told. A non-OK result leaves the dialog
                    // open and the listener uncalled.
                    dialog.dismiss()
                    dialog.listener?.onDismiss()
                }
            }
            8 -> {
                val fragment = target as BreakDownOverViewFragment
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    if (intent != null) {
                        // Missing extras fall back to the time of this call and to format 1. For
                        // example, a result carrying only datePosition sets both calendars to
                        // roughly now.
                        fragment.fromCalendar.timeInMillis =
                            intent.getLongExtra("fromDate", Calendar.getInstance().timeInMillis)
                        fragment.toCalendar.timeInMillis =
                            intent.getLongExtra("toDate", Calendar.getInstance().timeInMillis)
                        fragment.dateRangeFormat = intent.getIntExtra("datePosition", 1)
                        fragment.getHostActivity().invalidateOptionsMenu()
                        // binding!! requires the fragment's view to still exist, and the cast
                        // requires that binding to be an AccidentBreakdownBinding.
                        val binding = fragment.binding!!
                        (binding as AccidentBreakdownBinding).tvDateFilterTitle.setText(
                            DateFormatter.formatDateRange(
                                fragment.getHostActivity(), fragment.dateRangeFormat,
                                fragment.fromCalendar, fragment.toCalendar
                            )
                        )
                        // The reload reads fromCalendar and toCalendar, so it must run after they
                        // are updated above.
                        fragment.loadBreakdowns()
                    }
                }
            }
            9 -> {
                val fragment = target as CheckPointFragment
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only a successful return refreshes; a cancel keeps the data already shown.
                    fragment.refreshData()
                }
            }
            10 -> {
                val fragment = target as JobFragment
                val isGranted = o as Boolean
                if (isGranted) {
                    // The safe call makes a grant a no-op when scanHelper is null.
                    fragment.scanHelper?.showProgressAndRequest()
                } else {
                    (fragment.requireActivity() as BaseActivity).showAlertDialog(
                        fragment.getString(R.string.permanently_location_permission_denied),
                        fragment.getString(R.string.denied_permission_for_location),
                        fragment.getString(R.string.go_to_setting),
                        fragment.getString(R.string.exit)
                    )
                }
            }
            11 -> {
                val activity = target as DocumentActivity
                val isGranted = o as Boolean
                if (isGranted) {
                    // selectedPath must already hold the file to fetch when the permission result
                    // arrives, because it is read only here.
                    StoragePermissionHelper.downloadFile(activity, activity.selectedPath)
                } else {
                    activity.showConfirmDialog(
                        activity.getString(R.string.storage_permission),
                        activity.getString(R.string.storage_permission_document_download),
                        activity.getString(R.string.go_to_settings),
                        activity.getString(R.string.cancel)
                    )
                }
            }
            12 -> {
                val activity = target as CaptureActivity
                val isGranted = o as Boolean
                if (isGranted) {
                    activity.startCamera()
                } else {
                    // A denial offers a retry dialog, and a CaptureCancelHandler built on the
                    // activity is passed as the dialog's last argument.
                    activity.showAlertDialog(
                        activity, activity.getString(R.string.camera_permission),
                        activity.getString(R.string.camera_permission_take_image),
                        activity.getString(R.string.re_try),
                        CaptureCancelHandler(activity)
                    )
                }
            }
            else -> {
                // Every kind other than 4 and 6 to 12 lands here, for example 5 or 13, so such an
                // instance must hold a DaldaRelFragment.
                val fragment = target as DaldaRelFragment
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.refreshData()
                }
            }
        }
    }

    /**
     * Each branch gives completer to the object that owns the pending operation and returns a
     * fixed string tag. Kind 0 also asks the torch control to turn the torch on.
     */
    override fun attach(completer: FutureCompleter.Completer): Any? {
        return when (kind) {
            0 -> {
                (target as TorchController).camera.torchControl.enableTorch(completer, true)
                "TorchOn"
            }
            1 -> {
                val session = target as CaptureSession
                // The completer is stored under session.lock so the write is ordered with other
                // code that synchronizes on the same lock.
                synchronized(session.lock) {
                    session.closeCompleter = completer
                    "CaptureProcessorPipeline-close"
                }
            }
            else -> {
                (target as SurfaceOutput).closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
        }
    }

    override fun onNavItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        // The Boolean comes straight from NavigationUtils.selectDestination for this item and
        // controller.
        return NavigationUtils.selectDestination(item, navController)
    }

    override fun execute(): Any? {
        return (target as StoreAction).perform()
    }
}

/*
 * Shows a bottom sheet that opens fully expanded and cannot be dragged or cancelled, with two
 * switches for path list visibility. Each switch starts from a flag in the JobDetailViewModel it
 * shares with the host activity, and each toggle goes out through a callback. The sheet never
 * writes the flags back itself, so the caller's callbacks decide what a toggle changes.
 */
package app.belrovan.sheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseBottomSheet
import app.job.navigation.JobDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welratec.dvir.databinding.LayPathSettingDialogBinding

class PathSettingDialog : BaseBottomSheet<LayPathSettingDialogBinding>(LayPathSettingDialogBinding::inflate) {
    companion object {
        const val NO_ID = 0
    }

    /**
     * Set by the caller before the user can toggle; while null, toggles of that switch are
     * ignored.
     */
    @JvmField var definePathCallback: ((Boolean) -> Unit?)? = null
    @JvmField var actualPathCallback: ((Boolean) -> Unit?)? = null
    /**
     * Scoped to the activity, so the sheet reads the same flag values as the screen that opened
     * it.
     */
    private val viewModel: JobDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).setCancelable(false)
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The initial states are set before the listeners are attached, so restoring them here
        // does not fire either callback.
        binding.swActualPath.isChecked = viewModel.actualPathListVisibility
        binding.swDefinePath.isChecked = viewModel.defineJobListVisibility
        binding.swActualPath.setOnCheckedChangeListener { compoundButton, enabled ->
            actualPathCallback?.invoke(enabled)
        }
        binding.swDefinePath.setOnCheckedChangeListener { compoundButton, enabled ->
            definePathCallback?.invoke(enabled)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}

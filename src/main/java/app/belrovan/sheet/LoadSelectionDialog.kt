/*
 * Shows a bottom sheet that the user cannot cancel by tapping outside or pressing back, where the
 * user picks how to add items for one checkpoint of a job. The checkpoint id, job id and
 * load/unload flag come from the arguments when the view is created. Apply reads the checked radio
 * button and starts one of two item screens through the single result launcher. The ids and flag
 * are passed on as extras. The arguments must be set before the sheet is shown, or both ids stay
 * at NO_ID.
 */
package app.belrovan.sheet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseBottomSheet
import com.dvir.vipdriver.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welratec.dvir.databinding.BottomSheetLoadSelectionBinding
import com.welratec.dvir.ui.loadunload.AddEditItemActivity
import com.welratec.dvir.ui.loadunload.UnloadItemsActivity

class LoadSelectionDialog : BaseBottomSheet<BottomSheetLoadSelectionBinding>(BottomSheetLoadSelectionBinding::inflate),
    View.OnClickListener {
    companion object {
        /**
         * Default for both ids; Bundle.getInt also returns 0 for a missing key, so an absent id
         * looks the same as NO_ID.
         */
        const val NO_ID = 0
    }

    /**
     * Filled once in onViewCreated and only read later by onClick, so changing the arguments after
     * the view exists has no effect.
     */
    private var checkPointId = NO_ID
    private var actualJobId = NO_ID
    private var isFromLoad = false
    var listener: DismissCallback? = null
    /**
     * Registered as a property so it is set up before the fragment starts, as the result API
     * requires. Only RESULT_OK closes the sheet. A cancelled screen leaves it open for another
     * choice; on RESULT_OK the listener is told after the sheet closes.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        app.callback.ActivityCallback(this, 7) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /**
     * Single no-argument notification type used by listener.
     */
    interface DismissCallback {
        fun onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null arguments bundle the three fields keep their defaults, so both ids stay 0
        // and isFromLoad stays false.
        arguments?.let {
            checkPointId = it.getInt("check_point_id")
            isFromLoad = it.getBoolean("is_from_load")
            actualJobId = it.getInt("actual_job_id")
        }
        binding.ivClose.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
        (dialog as BottomSheetDialog).setCancelable(false)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.ivClose -> dismiss()
            R.id.btnApply -> {
                // With no radio button checked the id is -1, which matches neither case, so Apply
                // does nothing and the sheet stays open.
                when (binding.rgGrpSelection.checkedRadioButtonId) {
                    R.id.rbQrCode -> {
                        // The QR choice always opens the add/edit screen with isManual false and
                        // passes isFromLoad on unchanged, so it serves both loading and unloading.
                        resultLauncher.launch(
                            Intent(requireActivity(), AddEditItemActivity::class.java)
                                .putExtra("isManual", false)
                                .putExtra("is_from_load", isFromLoad)
                                .putExtra("check_point_id", checkPointId)
                                .putExtra("actual_job_id", actualJobId)
                        )
                    }

                    R.id.rbManual -> {
                        // Manual entry splits on direction: loading goes to the same add/edit
                        // screen with isManual true, and unloading goes to a separate screen.
                        if (isFromLoad) {
                            resultLauncher.launch(
                                Intent(requireActivity(), AddEditItemActivity::class.java)
                                    .putExtra("isManual", true)
                                    .putExtra("is_from_load", isFromLoad)
                                    .putExtra("check_point_id", checkPointId)
                                    .putExtra("actual_job_id", actualJobId)
                            )
                        } else {
                            // The unload screen gets only the two ids, with no isManual or
                            // is_from_load extra.
                            resultLauncher.launch(
                                Intent(requireActivity(), UnloadItemsActivity::class.java)
                                    .putExtra("check_point_id", checkPointId)
                                    .putExtra("actual_job_id", actualJobId)
                            )
                        }
                    }
                }
            }
        }
    }
}

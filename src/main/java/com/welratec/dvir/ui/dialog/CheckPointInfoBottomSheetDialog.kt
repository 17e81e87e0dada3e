/*
 * Shows a non-cancelable sheet with one checkpoint's estimated and actual arrival times, halts and
 * their differences, all read from the navigation arguments. The sheet is its own click listener,
 * and the close icon is the only view wired to it.
 */
package com.welratec.dvir.ui.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheet
import com.dvir.vipdriver.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welratec.dvir.model.DaldaRel
import databinding.BottomSheetCheckpointInfoBinding
import app.belrovan.sheet.CheckPointInfoBottomSheetDialogArgs

class CheckPointInfoBottomSheetDialog :
    BaseBottomSheet<BottomSheetCheckpointInfoBinding>(BottomSheetCheckpointInfoBinding::inflate),
    View.OnClickListener {
    /**
     * Starts as a default DaldaRel and is replaced by the checkPointInfo argument when arguments
     * are present.
     */
    private var checkPoint = DaldaRel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the labels keep their layout text and checkPoint stays a default
        // DaldaRel.
        arguments?.let {
            val safeArgs = CheckPointInfoBottomSheetDialogArgs.fromBundle(it)
            checkPoint = safeArgs.checkPointInfo
            binding.tvTitle.text = checkPoint.checkpointName
            binding.tvEst.text = checkPoint.estArrivalTime
            binding.tvActual.text = checkPoint.actualArrivalTime
            binding.tvDiff.text = checkPoint.arrivalTimeDiff
            binding.tvPermissible.text = checkPoint.permissibleHalt
            binding.tvActualHalt.text = checkPoint.actualHalt
            binding.tvDiffHalt.text = checkPoint.haltDiff
        }
        binding.ivClose.setOnClickListener(this)
        (dialog as BottomSheetDialog).setCancelable(false)
    }

    /**
     * Only ivClose is registered with this listener, so a click from any other view id, or a null
     * view, does nothing.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.ivClose) dismiss()
    }

}

/*
 * Shows a non-cancelable bottom sheet with the job details from the application-wide notifications
 * LiveData. It rewrites the text fields each time a new value arrives while the view exists. The
 * close icon, handled in onClick, is the only way to dismiss it.
 */
package com.welratec.dvir.ui.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheet
import com.welratec.dvir.databinding.NotificationBottomsheetBinding
import com.dvir.vipdriver.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welratec.dvir.base.BaseApplication

class NotificationBottomSheetDialog :
    BaseBottomSheet<NotificationBottomsheetBinding>(NotificationBottomsheetBinding::inflate),
    View.OnClickListener {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so updates stop when the sheet's view is destroyed. A null
        // value leaves the previous text in place.
        BaseApplication.getInstance().notifications.observe(viewLifecycleOwner) {
            it?.apply {
                binding.tvTitle.text = jobName
                binding.tvJobType.text = jobType
                binding.tvEstimatedStart.text = startDate
                binding.tvEstimatedEnd.text = endDate
                binding.tvValidFrom.text = validFrom
                binding.tvValidTo.text = validTo
            }
        }
        binding.ivClose.setOnClickListener(this)
        (dialog as BottomSheetDialog).setCancelable(false)
    }

    /**
     * Only the close icon is routed here. Any other view id falls through the when and does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> dismiss()
        }
    }
}

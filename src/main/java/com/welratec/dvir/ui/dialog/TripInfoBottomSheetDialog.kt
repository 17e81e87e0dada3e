/*
 * Fills read-only text fields with the trip details passed in as a navigation argument. The sheet
 * is made non-cancelable, and taps on its close icon are handled by this class's onClick, which
 * dismisses it.
 */
package com.welratec.dvir.ui.dialog

import android.os.Bundle
import android.view.View
import app.belrovan.sheet.TripInfoBottomSheetDialogArgs
import app.base.BaseBottomSheet
import com.dvir.vipdriver.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.BottomSheetTripInfoBinding
import com.welratec.dvir.model.TripData

class TripInfoBottomSheetDialog :
    BaseBottomSheet<BottomSheetTripInfoBinding>(BottomSheetTripInfoBinding::inflate),
    View.OnClickListener {

    var tripData = TripData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, tripData stays a default TripData and the text views keep whatever
        // the layout gives them.
        arguments?.let {
            val args = TripInfoBottomSheetDialogArgs.fromBundle(it)
            tripData = args.tripInfo
            binding.tvTitle.text = tripData.vehicleName
            binding.tvProduct.text = tripData.productName
            binding.tvInvoice.text = tripData.invoiceNo
            binding.tvChallan.text = tripData.challanNo
            binding.tvEwayBill.text = tripData.ewayBillNo
            binding.tvExpiry.text = tripData.expiryDate
            binding.tvRouteCode.text = tripData.routeCode
        }

        binding.ivClose.setOnClickListener(this)
        (dialog as BottomSheetDialog).setCancelable(false)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // dismiss() closes the dialog directly instead of going through the NavController.
            R.id.ivClose -> dismiss()
        }
    }
}

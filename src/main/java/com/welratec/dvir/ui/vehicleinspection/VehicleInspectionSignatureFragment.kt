package com.welratec.dvir.ui.vehicleinspection

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.Result
import app.binding.FragmentSignatureBinding
import app.inspection.VehicleInspectionViewModel
import com.dvir.vipdriver.R
import com.welratec.dvir.base.BaseFragment
import com.welratec.dvir.model.InspectionFormData
import com.welratec.dvir.service.SyncAttachmentService
import com.welratec.dvir.widget.signatureview.SignaturePadActivity
import coroutines.CoroutineLauncher
import errors.ErrorDialogs
import inspection.SaveInspectionData

/**
 * Signatures of an inspection: driver, mechanic and carrier. Tapping an empty signature opens the
 * signature pad for it; the close button on a captured one clears it. Save (the driver's
 * signature is required) submits the inspection: saveInspectData, the remark photos stored for
 * SyncAttachmentService, which is started, and the activity finishes with RESULT_OK.
 */
class VehicleInspectionSignatureFragment :
    BaseFragment<FragmentSignatureBinding>(FragmentSignatureBinding::inflate) {

    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0
        const val FIELD_DRIVER = 2002
        const val FIELD_MECHANIC = 2003
        const val FIELD_CARRIER = 2004
    }

    /** The driver's signature, null until captured. */
    @JvmField var signatureBitmap: Bitmap? = null

    @JvmField
    var mechanicSignature: Bitmap? = null

    /** The carrier's signature, null until captured. */
    @JvmField
    var carrier: Bitmap? = null

    /** The field the signature pad was opened for. */
    private var pendingFieldId = DEFAULT_VALUE

    private val signatureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val bytes = result.data?.getByteArrayExtra("signature")
            if (result.resultCode == Activity.RESULT_OK && bytes != null && bytes.isNotEmpty()) {
                onSignature(pendingFieldId, BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            }
        }

    private val viewModel: VehicleInspectionViewModel
        get() = ViewModelProvider(requireActivity())[VehicleInspectionViewModel::class.java]

    override val menuResId: Int
        get() = R.menu.menu_signature_screen

    override fun onProgressUpdate(progress: Int) {
        if (progress != R.id.menu_save) return
        val formData = (viewModel.inspectionFormData.value as? Result.Success<InspectionFormData>)?.data ?: return
        if (signatureBitmap == null) {
            showToast(getString(R.string.please_add_signature))
            return
        }
        val signatures = mapOf(
            "driver_signature" to signatureBitmap,
            "mechanic_signature" to mechanicSignature,
            "carrier_signature" to carrier
        )
        getBaseContext().setProgressVisible(true)
        CoroutineLauncher.launch(viewModel.viewModelScope, null, SaveInspectionData(viewModel, formData, signatures, null), 3)
    }

    /** The saved inspection's id: its photos are uploaded and the summary reloads. */
    private fun onSaved(result: Result<Int>?) {
        getBaseContext().setProgressVisible(false)
        if (result is Result.Success) {
            val activity = requireActivity()
            ContextCompat.startForegroundService(activity,
                Intent(activity, SyncAttachmentService::class.java).putExtra("isBreakdownAttachment", false))
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else if (result is Result.Failure) {
            ErrorDialogs.showError(result, getBaseContext())
        }
    }

    override fun initViews() {
        viewModel.categoryIndex.value = null
        viewModel.categoryIndex.observe(viewLifecycleOwner) { onSaved(it) }
        bindSignatureViews(binding.ivCloseDriver, binding.ivDriver)
        setMechanicViews(binding.ivCloseMechanic, binding.ivMechanic)
        bindSignatureViews(binding.ivCloseCarrier, binding.ivCarrier)
        binding.ivDriver.setOnClickListener {
            if (signatureBitmap == null) showSignatureDialog(FIELD_DRIVER, getString(R.string.driver))
        }
        binding.ivMechanic.setOnClickListener {
            if (mechanicSignature == null) showSignatureDialog(FIELD_MECHANIC, getString(R.string.mechanic))
        }
        binding.ivCarrier.setOnClickListener {
            if (carrier == null) setFieldValue(FIELD_CARRIER, getString(R.string.carrier))
        }
        binding.ivCloseDriver.setOnClickListener {
            bindSignatureViews(binding.ivCloseDriver, binding.ivDriver)
            signatureBitmap?.recycle(); signatureBitmap = null
        }
        binding.ivCloseMechanic.setOnClickListener {
            setMechanicViews(binding.ivCloseMechanic, binding.ivMechanic)
            mechanicSignature?.recycle(); mechanicSignature = null
        }
        binding.ivCloseCarrier.setOnClickListener {
            bindSignatureViews(binding.ivCloseCarrier, binding.ivCarrier)
            carrier?.recycle(); carrier = null
        }
    }

    /** Shows a signature as not captured: the image emptied and its close button hidden. */
    fun bindSignatureViews(close: View, image: ImageView) {
        image.setImageDrawable(null)
        close.visibility = View.GONE
    }

    /** The mechanic's signature shown as not captured. */
    fun setMechanicViews(close: View, image: ImageView) {
        bindSignatureViews(close, image)
    }

    /** Opens the signature pad for one field; label names the signer on the pad. */
    fun showSignatureDialog(fieldId: Int, label: String) {
        pendingFieldId = fieldId
        val intent = Intent(requireContext(), SignaturePadActivity::class.java)
        intent.putExtra("signatureLabel", label)
        signatureLauncher.launch(intent)
    }

    /** Asks for the value (the signature) of one field. */
    fun setFieldValue(fieldId: Int, label: String) {
        showSignatureDialog(fieldId, label)
    }

    private fun onSignature(fieldId: Int, bitmap: Bitmap) {
        val (close, image) = when (fieldId) {
            FIELD_DRIVER -> { signatureBitmap = bitmap; binding.ivCloseDriver to binding.ivDriver }
            FIELD_MECHANIC -> { mechanicSignature = bitmap; binding.ivCloseMechanic to binding.ivMechanic }
            FIELD_CARRIER -> { carrier = bitmap; binding.ivCloseCarrier to binding.ivCarrier }
            else -> return
        }
        image.setImageBitmap(bitmap)
        close.visibility = View.VISIBLE
    }
}

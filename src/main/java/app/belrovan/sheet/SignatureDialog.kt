/*
 * Collects a signature for one SaveLoadUnloadItem in a bottom sheet that opens fully expanded and
 * cannot be dragged or cancelled. Submit writes the pad to a PNG in the cache directory, then asks
 * LoadUnloadViewModel to save the item with that file's path and name. The sheet watches
 * saveResult to decide whether to close or show an error. Clearing only wipes the pad, and each
 * submit writes a new file.
 */
package app.belrovan.sheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheet
import app.loadunload.LoadUnloadViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welratec.dvir.databinding.BottomSheetSignatureBinding
import com.welratec.dvir.model.SaveLoadUnloadItem
import java.io.File
import java.io.IOException

class SignatureDialog(var item: SaveLoadUnloadItem) : BaseBottomSheet<BottomSheetSignatureBinding>(BottomSheetSignatureBinding::inflate) {
    companion object {
        const val NO_ID = 0
    }

    /**
     * Holds the file from the latest submit; each press replaces it, and earlier files are not
     * removed here.
     */
    var file: File? = null
    var listener: DismissCallback? = null
    /**
     * Fragment-scoped, so saveResult belongs to this sheet alone and not to the host screen.
     */
    private val viewModel: LoadUnloadViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).setCancelable(false)
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.btnSubmit.setOnClickListener {
            // The name is the current millisecond count plus .png, so a count of 1234 gives
            // 1234.png; two presses in different milliseconds get different files.
            file = File(activity?.cacheDir, System.currentTimeMillis().toString() + ".png")
            try {
                binding.viewSignaturePad.savePNG(file)
            } catch (e: IOException) {
                // An unsaved signature is shown as a failed save, and the sheet stays for another try.
                errors.ErrorDialogs.showError(app.base.Result.Failure<Any>(e), requireActivity())
                return@setOnClickListener
            }
            // Passes both the full path and the bare file name; the empty-string fallbacks apply
            // only while file is null.
            viewModel.saveLoadUnloadItem(context, item, file?.path ?: "", file?.name ?: "")
        }
        binding.btnClear.setOnClickListener {
            // Wipes the drawn strokes only; any PNG already written stays in the cache directory.
            binding.viewSignaturePad.clear()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // A saved item notifies the listener first and then closes the sheet; a failed save shows
        // its message and the sheet stays for another try.
        viewModel.saveResult.observe(this) {
            if (it is app.base.Result.Failure) {
                errors.ErrorDialogs.showError(it, requireActivity())
                return@observe
            }
            listener?.onDismiss()
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the stored result to null as the sheet is destroyed.
        viewModel.saveResult.value = null
    }

    interface DismissCallback {
        fun onDismiss()
    }
}

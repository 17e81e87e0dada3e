/*
 * Shows one document attachment full screen. It reads the attachment and a vehicle flag from the
 * launching intent, then loads an image into the full-screen view behind a progress bar, or shows
 * the PDF view for other file types. The title holds the bold document name and a colored expiry
 * status, and a second line shows the reformatted expiry date. Download opens
 * DownloadOptionDialog, which below Tiramisu first needs storage permission, possibly requested
 * through permissionLauncher. Delete asks for confirmation, calls the view model, and the activity
 * finishes once deleteResult emits.
 */
package com.welratec.dvir.ui.setting.profile

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.base.BindingActivity
import app.binding.ActivityFullScreenImageBinding
import app.common.DialogUtils
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem
import com.bumptech.glide.Glide
import com.dvir.vipdriver.R
import setting.profile.coroutines.ProfileViewModel
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FullScreenImageActivity : BindingActivity<ActivityFullScreenImageBinding>(FullScreenImageActivityInflater.INSTANCE) {
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; a grant opens the same download dialog as the icon click,
     * and a denial does nothing.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionGranted ->
        if (permissionGranted) {
            val alertDialog =
                DownloadOptionDialog.createInstance()
            alertDialog.show(supportFragmentManager, DownloadOptionDialog.TAG)
        }
    }

    val viewModel: ProfileViewModel by viewModels()
    /**
     * Default value only until onCreate replaces it with the intent extra.
     */
    var attachmentItem: DocumentAttachmentItem = DocumentAttachmentItem()
    var isVehicleDocument = false
    var emptyAttachment:DocumentAttachmentItem = DocumentAttachmentItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        intent.getIntExtra("attachmentPosition", -1)

        // The typed getSerializableExtra overload exists from API 33, so older devices fall back
        // to the deprecated untyped call with a safe cast.
        val serializableExtra: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("attachmentItem", DocumentAttachmentItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("attachmentItem") as? DocumentAttachmentItem
        }
        attachmentItem = serializableExtra as DocumentAttachmentItem
        isVehicleDocument =
            intent.getBooleanExtra("isVehicleDocument", false)
        // A fileType of 0 is treated as an image and loaded with Glide; any other value skips
        // loading and just shows the PDF document view.
        if (attachmentItem.fileType == 0) {
            binding.run {
                ivPDFDocument.isVisible = false
                pbFullScreen.isVisible = true
            }
            if (attachmentItem.isDownloadable) {
                // Both listener callbacks hide the progress bar, so it disappears on either
                // outcome; a failed load shows kyc_placeholder.
                Glide
                    .with(this)
                    .asBitmap()
                    .load(attachmentItem.documentUrl())
                    .signature(v4.d_2(System.currentTimeMillis()))
                    .fitCenter()
                    .error(R.drawable.kyc_placeholder)
                    .listener(object : s4.d_2<Bitmap> {
                        override fun a(resource: Any?) {
                            binding.pbFullScreen.isVisible = false
                        }

                        override fun b() {
                            binding.pbFullScreen.isVisible = false
                        }
                    }).into(binding.ivFullScreen)
            } else {
                Glide
                    .with(this)
                    .asBitmap()
                    .load(attachmentItem.documentUrl())
                    .signature(v4.d_2(System.currentTimeMillis()))
                    .fitCenter()
                    .error(R.drawable.kyc_placeholder)
                    .listener(object : s4.d_2<Bitmap> {
                        override fun a(resource: Any?) {
                            binding.pbFullScreen.isVisible = false
                        }

                        override fun b() {
                            binding.pbFullScreen.isVisible = false
                        }
                    }).into(binding.ivFullScreen)
            }
        } else {
            binding.ivPDFDocument.isVisible = true
        }

        val docName = SpannableStringBuilder().run {
            val boldSpan = StyleSpan(Typeface.BOLD)
            append(attachmentItem.documentName(), boldSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The separator appears only when a status follows: with daysLeft 45 the name stands
        // alone, while with daysLeft 5 it becomes name, " - ", then the count.
        val expiryDate = if (attachmentItem.expiryDate() == "--" || attachmentItem.daysLeft() > 30) {
            ""
        } else {
            " - "
        }

        // Negative daysLeft (expired) is also below 10, so expired documents get colorDays too.
        val colorExp = if (attachmentItem.daysLeft() < 10) {
            R.color.colorDays
        } else {
            R.color.colorPurple
        }

        val color = ContextCompat.getColor(this, colorExp)
        val colorSpan = ForegroundColorSpan(color)
        val inxText = docName.append(expiryDate)

        // The span starts after the separator, so only the status text is colored and the bold
        // name and " - " are not.
        val start = inxText.length
        if (attachmentItem.expiryDate() == "--") {
                inxText.append("")
        } else {
            val days = attachmentItem.daysLeft()
            if (days in 0..30) {
                val finalString = attachmentItem.daysLeft().toString() + " " + getString(R.string.days_left)
                inxText.append(finalString)
            } else if (attachmentItem.daysLeft() < 0) {
                inxText.append(getString(R.string.expired))
            }

        }

        inxText.setSpan(colorSpan, start, inxText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDocumentName.text = inxText
        val dateInput = attachmentItem.expiryDate()

        // A "--" date is shown as is; otherwise dd-MM-yyyy input is rewritten as dd MMM yyyy with
        // an English month abbreviation.
        binding.tvExpireDate.text = if(dateInput == "--"){
            "${getString(R.string.exp)} ${attachmentItem.expiryDate()}"
        }else {
            // An unparsable date leaves the formatted part empty
            var formattedDate = ""
            val calendar = Calendar.getInstance()
            val inputFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            try {
                calendar.time = inputFormat.parse(dateInput)
                formattedDate = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.time)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            "${getString(R.string.exp)} $formattedDate"
        }
        // Visibility follows isDownloadable here but is forced on for vehicle documents at the end
        // of onCreate.
        binding.ivDownload.isVisible = attachmentItem.isDownloadable

        // Any emitted delete result closes the screen, whatever its value.
        viewModel.deleteResult.observe(this) {
            finish()
        }

        binding.ivDownload.setOnClickListener {
            // From Tiramisu on the dialog opens with no permission check; below it,
            // WRITE_EXTERNAL_STORAGE must already be granted or is requested through
            // permissionLauncher, whose grant callback opens the dialog.
            if (UIUtils.isTiramisuOrGreater()) {
                val alertDialog =
                    DownloadOptionDialog.createInstance()
                alertDialog.show(supportFragmentManager, DownloadOptionDialog.TAG)
            } else {
                if (UIUtils.isPermissionGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    val alertDialog =
                        DownloadOptionDialog.createInstance()
                    alertDialog.show(supportFragmentManager, DownloadOptionDialog.TAG)
                } else {
                    UIUtils.handlePermission(
                        this,
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "Allow Storage Access?",
                        "To allow viewing some pictures, videos, or other media from your storage, go to Settings and turn on Storage",
                        permissionLauncher
                    )
                }
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivDelete.setOnClickListener {
            DialogUtils.showActionDialog(
                this,
                R.string.delete_document,
                R.string.are_you_sure_want_to_delete,
                R.string.yes,
                R.string.no,
                object : DialogUtils.ActionCallback {
                    override fun perform() {
                        // Deletion is keyed by the pId of the attachment's documentData.
                        viewModel.deleteDriverDocument(attachmentItem.documentData?.pId.orZero())
                    }
                }
            )
        }

        // Runs last, so for vehicle documents it overrides the isDownloadable visibility: download
        // is always shown and delete is hidden.
        if(isVehicleDocument) {
            binding.ivDownload.isVisible = true
            binding.ivDelete.isVisible = false
        }

    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}

/*
 * Shows one attachment full screen. It reads an ImagePathItem and an extension string from the
 * launching intent and shows the item's file name. For PDF, XLS or XLSX it only reveals a document
 * icon. Any other extension starts an image load into the full-screen view, with a progress bar
 * that both load callbacks hide. The back and download icons get click handlers.
 */
package com.welratec.dvir.widget

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.base.BindingActivity
import com.bumptech.glide.b_2
import com.dvir.vipdriver.R
import com.welratec.dvir.databinding.ActivityFullScreenTrailerDocumentBinding
import com.welratec.dvir.model.ImagePathItem
import s4.d_2

class FullScreenTrailerDocumentActivity :
    BindingActivity<ActivityFullScreenTrailerDocumentBinding>(ActivityFullScreenTrailerDocumentBinding::inflate) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var extension: String? = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent must carry an ImagePathItem under this key; if it is absent, casting null to
        // the non-null type throws and the screen fails to open.
        val image = intent.getSerializableExtra("attachmentItem") as ImagePathItem
        extension = intent.getStringExtra("extension")
        binding.tvDocumentName.text = image.fileName
        // Matching is exact and case sensitive, so "pdf", "Xls" or a null extension all take the
        // image branch.
        when (extension) {
            "PDF", "XLS","XLSX" -> {
                binding.ivPDFDocument.visibility = View.VISIBLE
            }
            else -> {
                binding.ivPDFDocument.visibility = View.GONE
                binding.pbFullScreen.visibility = View.VISIBLE
                b_2
                    .c(this)
                    .g(this)
                    .l()
                    .apply {
                        // the model to load
                        I = image.fileLink
                        K = true
                    }
                    .r(v4.d_2(System.currentTimeMillis()))
                    .g()
                    .e(R.drawable.kyc_placeholder)
                    .apply {
                        // Both callback methods hide the progress bar, so it goes away whichever
                        // one is invoked.
                        C(object : d_2<Bitmap> {
                            override fun a(resource: Any?) {
                                binding.pbFullScreen.visibility = View.GONE
                            }

                            override fun b() {
                                binding.pbFullScreen.visibility = View.GONE
                            }
                        })
                    }
                    .B(binding.ivFullScreen)
            }
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        // The property reference's name evaluates to the string "ivDownload", which is passed
        // along with the whole attachment item.
        binding.ivDownload.setOnClickListener { app.extension.startPermissionServiceWithPermission(this,image,
            ActivityFullScreenTrailerDocumentBinding::ivDownload.name) }
    }
}

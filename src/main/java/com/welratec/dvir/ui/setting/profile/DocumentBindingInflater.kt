/*
 * Inflates the add-document layout and builds its binding by looking up each required view in a
 * fixed order. The object is itself the inflating function that is passed to the activity's base
 * class. missingId always holds the id being looked up at that moment, so whichever lookup returns
 * null is the one named in the thrown exception.
 */
package com.welratec.dvir.ui.setting.profile

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.dvir.vipdriver.R
import com.google.android.material.appbar.AppBarLayout
import app.binding.ActivityAddDocumentBinding
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView

object DocumentBindingInflater : (LayoutInflater) -> ActivityAddDocumentBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAddDocumentBinding {
        // The layout is inflated with no parent, so the binding's root view is not attached to any
        // container.
        val rootView = inflater.inflate(R.layout.activity_add_document, null, false)
        var missingId = R.id.appBarLayout
        // The app bar has to be present, but it is only checked and is not stored in the binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBarLayout) != null) {
            missingId = R.id.rdEtDocumentName
            val rdEtDocumentName =
                ViewBindings.findChildViewById<ReportDetailEditText>(rootView, R.id.rdEtDocumentName)
            if (rdEtDocumentName != null) {
                missingId = R.id.rdTvAttachmentType
                val rdTvAttachmentType =
                    ViewBindings.findChildViewById<ReportDetailTextView>(rootView, R.id.rdTvAttachmentType)
                if (rdTvAttachmentType != null) {
                    missingId = R.id.rdTvDocumentType
                    val rdTvDocumentType =
                        ViewBindings.findChildViewById<ReportDetailTextView>(rootView, R.id.rdTvDocumentType)
                    if (rdTvDocumentType != null) {
                        missingId = R.id.rdTvExpiryDate
                        val rdTvExpiryDate =
                            ViewBindings.findChildViewById<ReportDetailTextView>(rootView, R.id.rdTvExpiryDate)
                        if (rdTvExpiryDate != null) {
                            missingId = R.id.rdTvIssueDate
                            val rdTvIssueDate =
                                ViewBindings.findChildViewById<ReportDetailTextView>(rootView, R.id.rdTvIssueDate)
                            if (rdTvIssueDate != null) {
                                // The layout's root must be a LinearLayout for this cast to
                                // succeed.
                                return ActivityAddDocumentBinding(
                                    rootView as LinearLayout,
                                    rdEtDocumentName,
                                    rdTvAttachmentType,
                                    rdTvDocumentType,
                                    rdTvExpiryDate,
                                    rdTvIssueDate,
                                )
                            }
                        }
                    }
                }
            }
        }
        // The message names the missing view in the "package:id/name" form that getResourceName
        // returns.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

/*
 * Holds references to views found elsewhere and does no inflation or lookup itself, so its builder
 * must supply every view; getRoot returns the LinearLayout given as root.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * The add/edit document screen (activity_add_document): document name, attachment count, document
 * type, expiry and issue date rows. setting.profile's DocumentBindingInflater builds it.
 */
public final class ActivityAddDocumentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ReportDetailEditText rdEtDocumentName;
    public final ReportDetailTextView rdTvAttachmentType;
    public final ReportDetailTextView rdTvDocumentType;
    public final ReportDetailTextView rdTvExpiryDate;
    public final ReportDetailTextView rdTvIssueDate;

    /**
     * Stores each view as given with no null check, so a null passed in only fails later, when a
     * screen first touches that field.
     */
    public ActivityAddDocumentBinding(LinearLayout rootView, ReportDetailEditText rdEtDocumentName,
            ReportDetailTextView rdTvAttachmentType, ReportDetailTextView rdTvDocumentType,
            ReportDetailTextView rdTvExpiryDate, ReportDetailTextView rdTvIssueDate) {
        this.rootView = rootView;
        this.rdEtDocumentName = rdEtDocumentName;
        this.rdTvAttachmentType = rdTvAttachmentType;
        this.rdTvDocumentType = rdTvDocumentType;
        this.rdTvExpiryDate = rdTvExpiryDate;
        this.rdTvIssueDate = rdTvIssueDate;
    }

    /**
     * Returns the declared LinearLayout type rather than View, so callers get the root without a
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

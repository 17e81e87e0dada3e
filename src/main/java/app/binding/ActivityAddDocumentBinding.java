package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * The add/edit document screen (activity_add_document): document name, attachment count, document
 * type, expiry and issue date rows. setting.profile's DocumentBindingInflater builds it.
 */
public final class ActivityAddDocumentBinding implements e3.a_2 {
    public final LinearLayout rootView;
    public final ReportDetailEditText rdEtDocumentName;
    public final ReportDetailTextView rdTvAttachmentType;
    public final ReportDetailTextView rdTvDocumentType;
    public final ReportDetailTextView rdTvExpiryDate;
    public final ReportDetailTextView rdTvIssueDate;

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

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds a LinearLayout root with a ReportDetailEditText and a ReportDetailTextView, so callers can
 * reach the editable field and the read-only text of one report detail row. The constructor stores
 * the three as given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import androidx.viewbinding.ViewBinding;

public final class ReportDetailBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ReportDetailEditText reportEditText;

    public final ReportDetailTextView reportTextView;

    public ReportDetailBinding(LinearLayout rootView,
            ReportDetailEditText reportEditText,
            ReportDetailTextView reportTextView) {
        this.rootView = rootView;
        this.reportEditText = reportEditText;
        this.reportTextView = reportTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Connects the apply-for-leave form's layout to typed fields for the leave type, the from and to
 * dates, the remarks and the submit button. inflate builds the tree from
 * R.layout.activity_add_leave and passes the root to bind. bind looks up each of the five children
 * by id through z_2.C, then casts and null-checks it, in field order. The first null result breaks
 * out of the labelled block and the method throws a NullPointerException naming that id; the
 * binding is built only when all five are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** View binding for res/layout/activity_add_leave.xml (the apply-for-leave form). */
public final class AddLeaveBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ReportDetailTextView leaveTypeView;
    public final ReportDetailTextView fromDateView;
    public final ReportDetailTextView toDateView;
    public final ReportDetailEditText remarksView;
    public final MaterialButton btnSubmit;

    public AddLeaveBinding(LinearLayout rootView, ReportDetailTextView leaveTypeView, ReportDetailTextView fromDateView,
            ReportDetailTextView toDateView, ReportDetailEditText remarksView, MaterialButton btnSubmit) {
        this.rootView = rootView;
        this.leaveTypeView = leaveTypeView;
        this.fromDateView = fromDateView;
        this.toDateView = toDateView;
        this.remarksView = remarksView;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddLeaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives the inflated root its layout params without attaching it; addView attaches
     * it only when asked, and parent must then be non-null.
     */
    public static AddLeaveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_leave, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static AddLeaveBinding bind(View rootView) {
        int id;
        // Any break skips the constructor call and lands on the throw below; id still holds the id
        // whose lookup just failed, and that id is what the message reports.
        missingId: {
            id = R.id.leaveTypeView;
            ReportDetailTextView leaveTypeView = (ReportDetailTextView) z_2.C(rootView, id);
            if (leaveTypeView == null) break missingId;
            id = R.id.fromDateView;
            ReportDetailTextView fromDateView = (ReportDetailTextView) z_2.C(rootView, id);
            if (fromDateView == null) break missingId;
            id = R.id.toDateView;
            ReportDetailTextView toDateView = (ReportDetailTextView) z_2.C(rootView, id);
            if (toDateView == null) break missingId;
            id = R.id.remarksView;
            ReportDetailEditText remarksView = (ReportDetailEditText) z_2.C(rootView, id);
            if (remarksView == null) break missingId;
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = (MaterialButton) z_2.C(rootView, id);
            if (btnSubmit == null) break missingId;
            // Requires the layout root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new AddLeaveBinding((LinearLayout) rootView, leaveTypeView, fromDateView, toDateView, remarksView, btnSubmit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

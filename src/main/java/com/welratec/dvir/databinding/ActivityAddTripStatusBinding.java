/*
 * Binds the trip status layout: inflate builds the view tree and hands its root to bind, which
 * finds the status text view and then the note field by id and wraps them with the root
 * LinearLayout. A missing view stops binding with a NullPointerException naming its id.
 */
package com.welratec.dvir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** Binding of activity_add_trip_status: the trip status picker row and the note field. */
public final class ActivityAddTripStatusBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ReportDetailTextView rdTvTripStatus;
    public final ReportDetailEditText rdEtNote;

    public ActivityAddTripStatusBinding(LinearLayout rootView, ReportDetailTextView rdTvTripStatus,
            ReportDetailEditText rdEtNote) {
        this.rootView = rootView;
        this.rdTvTripStatus = rdTvTripStatus;
        this.rdEtNote = rdEtNote;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAddTripStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null; inflation itself never attaches, and
     * the view is added only after inflating.
     */
    public static ActivityAddTripStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_trip_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddTripStatusBinding bind(View root) {
        // id is updated before each lookup, so after a failure it holds the first id that was not
        // found; if rdTvTripStatus is missing, rdEtNote is never looked up.
        int id = R.id.rdTvTripStatus;
        ReportDetailTextView rdTvTripStatus = root.findViewById(id);
        if (rdTvTripStatus != null) {
            id = R.id.rdEtNote;
            ReportDetailEditText rdEtNote = root.findViewById(id);
            if (rdEtNote != null) {
                return new ActivityAddTripStatusBinding((LinearLayout) root, rdTvTripStatus, rdEtNote);
            }
        }
        // Reached from either failed check; the message uses the resource name of id, for example
        // the name of rdEtNote when only the note field is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

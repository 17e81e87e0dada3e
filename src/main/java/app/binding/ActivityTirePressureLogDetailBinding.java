/*
 * Connects the tire pressure entry screen's layout to typed fields. inflate builds the view tree
 * from R.layout.activity_tire_pressure_log_detail, and bind looks up five required children by id
 * and passes them to the constructor. The constructor stores the serial number, vehicle and
 * position views under two field names each, so either name reaches the same view. If any child is
 * absent, bind throws a NullPointerException naming that id, so a layout that drops or renames one
 * of these views fails at binding time rather than later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** Binding of activity_tire_pressure_log_detail (tire pressure entry). The handlers name some views differently (serialNumberView, tirePositionView, vehicleView): those fields hold the same views. */
public final class ActivityTirePressureLogDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnSave;
    public final ReportDetailTextView rdRbTvSerialNo;
    public final ReportDetailTextView serialNumberView;
    public final ReportDetailEditText rdTirePressure;
    public final ReportDetailTextView rdTvObject;
    public final ReportDetailTextView vehicleView;
    public final ReportDetailTextView rdTvTirePosition;
    public final ReportDetailTextView tirePositionView;

    /**
     * Takes no separate arguments for the alias fields; each alias is filled from the same
     * parameter as its partner, and all fields are final, so the pairs cannot drift apart.
     */
    public ActivityTirePressureLogDetailBinding(ConstraintLayout rootView, AppCompatButton btnSave, ReportDetailTextView rdRbTvSerialNo, ReportDetailEditText rdTirePressure, ReportDetailTextView rdTvObject, ReportDetailTextView rdTvTirePosition) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.rdRbTvSerialNo = rdRbTvSerialNo;
        this.serialNumberView = rdRbTvSerialNo;
        this.rdTirePressure = rdTirePressure;
        this.rdTvObject = rdTvObject;
        this.vehicleView = rdTvObject;
        this.rdTvTirePosition = rdTvTirePosition;
        this.tirePositionView = rdTvTirePosition;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityTirePressureLogDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTirePressureLogDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so the inflater returns the layout
        // root and not the parent; the parent only supplies layout params, and addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.activity_tire_pressure_log_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTirePressureLogDetailBinding bind(View rootView) {
        // Holds the id of the lookup in progress; the checks run in field order, so the error
        // names the first missing view and later views are not searched.
        int id;
        id = R.id.btnSave;
        AppCompatButton btnSave = rootView.findViewById(id);
        if (btnSave == null) {
            throw missing(rootView, id);
        }
        id = R.id.rdRbTvSerialNo;
        ReportDetailTextView rdRbTvSerialNo = rootView.findViewById(id);
        if (rdRbTvSerialNo == null) {
            throw missing(rootView, id);
        }
        id = R.id.rdTirePressure;
        ReportDetailEditText rdTirePressure = rootView.findViewById(id);
        if (rdTirePressure == null) {
            throw missing(rootView, id);
        }
        id = R.id.rdTvObject;
        ReportDetailTextView rdTvObject = rootView.findViewById(id);
        if (rdTvObject == null) {
            throw missing(rootView, id);
        }
        id = R.id.rdTvTirePosition;
        ReportDetailTextView rdTvTirePosition = rootView.findViewById(id);
        if (rdTvTirePosition == null) {
            throw missing(rootView, id);
        }
        // The cast requires the layout's root to be a ConstraintLayout, otherwise a
        // ClassCastException is raised.
        return new ActivityTirePressureLogDetailBinding((ConstraintLayout) rootView, btnSave, rdRbTvSerialNo, rdTirePressure, rdTvObject, rdTvTirePosition);
    }

    /**
     * Builds the exception but does not throw it; callers write throw missing(...) so the compiler
     * sees that each failed check ends the method.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

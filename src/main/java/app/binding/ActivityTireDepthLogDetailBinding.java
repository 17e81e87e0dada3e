/*
 * Binds the tire tread depth entry layout under a ConstraintLayout root: a save button, a tread
 * image button, two ReportDetailEditText inputs and three ReportDetailTextView fields. bind looks
 * up the seven children by id in order and throws through missing for the first one absent. The
 * constructor then stores each view under its id-based name and again under each alias, so the
 * eighteen child fields point at only seven views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** Binding of activity_tire_depth_log_detail (tire tread depth entry). Its users name some views differently (odometer/removalReasonInput, serialNumber, tirePosition, vehicleNumber, the *Input names): those fields hold the same views. */
public final class ActivityTireDepthLogDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnSave;
    public final AppCompatImageView btnTreadImage;
    public final ReportDetailEditText rdEtOdometer;
    /**
     * Three names, one object: any call made through removalReasonInput acts on the same view that
     * rdEtOdometer and odometer hold.
     */
    public final ReportDetailEditText odometer;
    public final ReportDetailEditText removalReasonInput;
    public final ReportDetailTextView rdRbTvSerialNo;
    /**
     * Four names for one view. Code that treats serialNoInput as an input and serialNumberView as
     * a display is acting on a single ReportDetailTextView.
     */
    public final ReportDetailTextView serialNumber;
    public final ReportDetailTextView serialNumberView;
    public final ReportDetailTextView serialNoInput;
    public final ReportDetailEditText rdTireTread;
    public final ReportDetailEditText tireTreadInput;
    public final ReportDetailTextView rdTvObject;
    public final ReportDetailTextView vehicleNumber;
    public final ReportDetailTextView vehicleInput;
    public final ReportDetailTextView rdTvTirePosition;
    public final ReportDetailTextView tirePosition;
    public final ReportDetailTextView tirePositionView;
    public final ReportDetailTextView tirePositionInput;

    /**
     * Takes each view once, and the aliases are filled from these same parameters, so an alias can
     * never point at a different view than its id-based field.
     */
    public ActivityTireDepthLogDetailBinding(ConstraintLayout rootView, AppCompatButton btnSave, AppCompatImageView btnTreadImage, ReportDetailEditText rdEtOdometer, ReportDetailTextView rdRbTvSerialNo, ReportDetailEditText rdTireTread, ReportDetailTextView rdTvObject, ReportDetailTextView rdTvTirePosition) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnTreadImage = btnTreadImage;
        this.rdEtOdometer = rdEtOdometer;
        this.odometer = rdEtOdometer;
        this.removalReasonInput = rdEtOdometer;
        this.rdRbTvSerialNo = rdRbTvSerialNo;
        this.serialNumber = rdRbTvSerialNo;
        this.serialNumberView = rdRbTvSerialNo;
        this.serialNoInput = rdRbTvSerialNo;
        this.rdTireTread = rdTireTread;
        this.tireTreadInput = rdTireTread;
        this.rdTvObject = rdTvObject;
        this.vehicleNumber = rdTvObject;
        this.vehicleInput = rdTvObject;
        this.rdTvTirePosition = rdTvTirePosition;
        this.tirePosition = rdTvTirePosition;
        this.tirePositionView = rdTvTirePosition;
        this.tirePositionInput = rdTvTirePosition;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityTireDepthLogDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTireDepthLogDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is the new root. The addView below attaches it
        // when asked, and needs a non-null parent then.
        View root = inflater.inflate(R.layout.activity_tire_depth_log_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTireDepthLogDetailBinding bind(View rootView) {
        // id is reassigned before each lookup and passed to missing, so the message names the view
        // that failed. The checks end at the first failure; e.g. a missing rdEtOdometer stops bind
        // before rdTireTread is looked up.
        int id;
        id = R.id.btnSave;
        AppCompatButton btnSave = rootView.findViewById(id);
        if (btnSave == null) {
            throw missing(rootView, id);
        }
        id = R.id.btnTreadImage;
        AppCompatImageView btnTreadImage = rootView.findViewById(id);
        if (btnTreadImage == null) {
            throw missing(rootView, id);
        }
        id = R.id.rdEtOdometer;
        ReportDetailEditText rdEtOdometer = rootView.findViewById(id);
        if (rdEtOdometer == null) {
            throw missing(rootView, id);
        }
        id = R.id.rdRbTvSerialNo;
        ReportDetailTextView rdRbTvSerialNo = rootView.findViewById(id);
        if (rdRbTvSerialNo == null) {
            throw missing(rootView, id);
        }
        id = R.id.rdTireTread;
        ReportDetailEditText rdTireTread = rootView.findViewById(id);
        if (rdTireTread == null) {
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
        // The root is cast only after all seven lookups succeed, so an id failure is reported
        // before a wrong root type would be.
        return new ActivityTireDepthLogDetailBinding((ConstraintLayout) rootView, btnSave, btnTreadImage, rdEtOdometer, rdRbTvSerialNo, rdTireTread, rdTvObject, rdTvTirePosition);
    }

    private static NullPointerException missing(View rootView, int id) {
        // getResourceName yields the full package:type/entry name. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

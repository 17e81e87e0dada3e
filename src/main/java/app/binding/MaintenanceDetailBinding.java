/*
 * Wraps the maintenance detail form: date, company, branch, vehicle, location and type fields,
 * four free-text inputs, the in-maintenance and recovery sections, an attachment area with its
 * list, and the save button. inflate builds the layout, and bind finds twenty child views by id
 * from one table, throwing on the first absent one. The private constructor stores them and then
 * points ten extra alias fields at some of the same views. Only references are assigned, so a
 * change made through an alias is a change to the view also reachable under its layout name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * Binding for the maintenance detail screen (lay_maintenance_detail). The activity reads the views
 * under their layout names (rdTv..., rdEt...); its result handlers read some of the same views
 * under other names, which are kept here as second fields on the same view.
 */
public final class MaintenanceDetailBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MaterialButton btnSaveAndAddExp;
    public final ConstraintLayout clAttachment;
    public final AppCompatImageView ivAddImage;
    public final LinearLayout layInMaintenance;
    public final LinearLayout layRecovery;
    /**
     * These four ReportDetailEditText fields have no alias, so they are reached only under their
     * layout names.
     */
    public final ReportDetailEditText rdEtDescriptionInjuries;
    public final ReportDetailEditText rdEtOppositeVehicleDetail;
    public final ReportDetailEditText rdEtRemark;
    public final ReportDetailEditText rdEtVehicleDamageDescription;
    public final ReportDetailTextView rdEstimateRecoveryDate;
    public final ReportDetailTextView rdMaintenanceDate;
    public final ReportDetailTextView rdRecoveryDate;
    public final ReportDetailTextView rdTvBranch;
    public final ReportDetailTextView rdTvCompany;
    public final ReportDetailTextView rdTvLocation;
    public final ReportDetailTextView rdTvMaintenanceType;
    public final ReportDetailTextView rdTvType;
    public final ReportDetailTextView rdTvVehicle;
    public final RecyclerView rvAccidentAttachments;
    public final AppCompatTextView tvAccidentAttachments;

    /** Names the result handlers use for the views above. */
    public final ReportDetailTextView tvMaintenanceMode;
    /**
     * tvAccidentType and nameView both refer to rdTvType, so text set through either is what the
     * other reads. tvVehicle is rdTvVehicle, locationView is rdTvLocation and tvRecoveryDate is
     * rdRecoveryDate.
     */
    public final ReportDetailTextView tvVehicle;
    public final ReportDetailTextView tvAccidentType;
    public final ReportDetailTextView nameView;
    public final ReportDetailTextView locationView;
    public final ReportDetailTextView tvRecoveryDate;
    /**
     * The last four aliases are typed as plain View, so without a cast callers get only View
     * methods. They point at two ReportDetailTextViews and two LinearLayouts.
     */
    public final View maintenanceStartView;
    public final View estimateRecoveryView;
    public final View maintenanceInputView;
    public final View recoveryActionView;

    /**
     * Private, so instances only come from bind. The alias fields are filled from the same
     * parameters rather than looked up again, and all fields are final, so aliases can never
     * disagree with the primary fields.
     */
    private MaintenanceDetailBinding(LinearLayout rootView, MaterialButton btnSaveAndAddExp,
            ConstraintLayout clAttachment, AppCompatImageView ivAddImage,
            LinearLayout layInMaintenance, LinearLayout layRecovery,
            ReportDetailEditText rdEtDescriptionInjuries,
            ReportDetailEditText rdEtOppositeVehicleDetail, ReportDetailEditText rdEtRemark,
            ReportDetailEditText rdEtVehicleDamageDescription,
            ReportDetailTextView rdEstimateRecoveryDate, ReportDetailTextView rdMaintenanceDate,
            ReportDetailTextView rdRecoveryDate, ReportDetailTextView rdTvBranch,
            ReportDetailTextView rdTvCompany, ReportDetailTextView rdTvLocation,
            ReportDetailTextView rdTvMaintenanceType, ReportDetailTextView rdTvType,
            ReportDetailTextView rdTvVehicle, RecyclerView rvAccidentAttachments,
            AppCompatTextView tvAccidentAttachments) {
        this.rootView = rootView;
        this.btnSaveAndAddExp = btnSaveAndAddExp;
        this.clAttachment = clAttachment;
        this.ivAddImage = ivAddImage;
        this.layInMaintenance = layInMaintenance;
        this.layRecovery = layRecovery;
        this.rdEtDescriptionInjuries = rdEtDescriptionInjuries;
        this.rdEtOppositeVehicleDetail = rdEtOppositeVehicleDetail;
        this.rdEtRemark = rdEtRemark;
        this.rdEtVehicleDamageDescription = rdEtVehicleDamageDescription;
        this.rdEstimateRecoveryDate = rdEstimateRecoveryDate;
        this.rdMaintenanceDate = rdMaintenanceDate;
        this.rdRecoveryDate = rdRecoveryDate;
        this.rdTvBranch = rdTvBranch;
        this.rdTvCompany = rdTvCompany;
        this.rdTvLocation = rdTvLocation;
        this.rdTvMaintenanceType = rdTvMaintenanceType;
        this.rdTvType = rdTvType;
        this.rdTvVehicle = rdTvVehicle;
        this.rvAccidentAttachments = rvAccidentAttachments;
        this.tvAccidentAttachments = tvAccidentAttachments;
        this.tvMaintenanceMode = rdTvMaintenanceType;
        this.tvVehicle = rdTvVehicle;
        this.tvAccidentType = rdTvType;
        this.nameView = rdTvType;
        this.locationView = rdTvLocation;
        this.tvRecoveryDate = rdRecoveryDate;
        this.maintenanceStartView = rdMaintenanceDate;
        this.estimateRecoveryView = rdEstimateRecoveryDate;
        // maintenanceInputView and recoveryActionView hold the whole in-maintenance and recovery
        // LinearLayouts, so anything done through them applies to each section as a unit.
        this.maintenanceInputView = layInMaintenance;
        this.recoveryActionView = layRecovery;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MaintenanceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MaintenanceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the LinearLayout root for bind. Attaching
        // happens by addView only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.lay_maintenance_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MaintenanceDetailBinding bind(View rootView) {
        // Index order is the contract: ids[i], views[i] and the i-th constructor argument must all
        // name the same view. For example, ids[9] is rdEstimateRecoveryDate, cast as views[9] to
        // ReportDetailTextView and passed as rdEstimateRecoveryDate. Adding a view means inserting
        // it at the same index in all three.
        int[] ids = {
                R.id.btnSaveAndAddExp, R.id.clAttachment, R.id.ivAddImage, R.id.layInMaintenance,
                R.id.layRecovery, R.id.rdEtDescriptionInjuries, R.id.rdEtOppositeVehicleDetail,
                R.id.rdEtRemark, R.id.rdEtVehicleDamageDescription, R.id.rdEstimateRecoveryDate,
                R.id.rdMaintenanceDate, R.id.rdRecoveryDate, R.id.rdTvBranch, R.id.rdTvCompany,
                R.id.rdTvLocation, R.id.rdTvMaintenanceType, R.id.rdTvType, R.id.rdTvVehicle,
                R.id.rvAccidentAttachments, R.id.tvAccidentAttachments };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches inside the root's children, so the root's own id is not
            // matched. The first null stops the loop and leaves later ids unchecked.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast throws ClassCastException if a layout view's class changes. For example,
        // replacing a ReportDetailTextView with a plain TextView fails at its index here, not at
        // lookup.
        return new MaintenanceDetailBinding((LinearLayout) rootView, (MaterialButton) views[0],
                (ConstraintLayout) views[1], (AppCompatImageView) views[2],
                (LinearLayout) views[3], (LinearLayout) views[4],
                (ReportDetailEditText) views[5], (ReportDetailEditText) views[6],
                (ReportDetailEditText) views[7], (ReportDetailEditText) views[8],
                (ReportDetailTextView) views[9], (ReportDetailTextView) views[10],
                (ReportDetailTextView) views[11], (ReportDetailTextView) views[12],
                (ReportDetailTextView) views[13], (ReportDetailTextView) views[14],
                (ReportDetailTextView) views[15], (ReportDetailTextView) views[16],
                (ReportDetailTextView) views[17], (RecyclerView) views[18],
                (AppCompatTextView) views[19]);
    }
}

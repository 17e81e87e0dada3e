/*
 * Holds typed references to the vehicle inspection form inside a NestedScrollView root. It covers
 * three groups, the odometer edit row, the check point, inspection type and vehicle number rows,
 * the issue and remark lists, and the additional info text. Each ConstraintLayout Group applies
 * its visibility to every view it references, so one field shows or hides a whole part. The only
 * inflate overload hands inflation, attachment and lookup to FragmentBindingInflater.INSTANCE and
 * casts its result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welratec.dvir.ui.vehicleinspection.FragmentBindingInflater;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * Vehicle inspection form (fragment_vehicle_inspection): vehicle, inspection type, check point and
 * odometer rows, then the issue and remark lists and the additional information link, each part
 * shown or hidden through its group.
 */
public final class FragmentVehicleInspectionBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final Group groupAdditionalInfo;
    public final Group groupIssue;
    public final Group groupRemark;
    public final ReportDetailEditText rdEtOdometer;
    public final ReportDetailTextView rdTvCheckPoint;
    public final ReportDetailTextView rdTvInspectionType;
    public final ReportDetailTextView rdTvVehicleNumber;
    public final RecyclerView rvIssues;
    public final RecyclerView rvRemarks;
    public final AppCompatTextView tvAdditionalInfo;

    public FragmentVehicleInspectionBinding(NestedScrollView rootView, Group groupAdditionalInfo,
            Group groupIssue, Group groupRemark, ReportDetailEditText rdEtOdometer,
            ReportDetailTextView rdTvCheckPoint, ReportDetailTextView rdTvInspectionType,
            ReportDetailTextView rdTvVehicleNumber, RecyclerView rvIssues, RecyclerView rvRemarks,
            AppCompatTextView tvAdditionalInfo) {
        this.rootView = rootView;
        this.groupAdditionalInfo = groupAdditionalInfo;
        this.groupIssue = groupIssue;
        this.groupRemark = groupRemark;
        this.rdEtOdometer = rdEtOdometer;
        this.rdTvCheckPoint = rdTvCheckPoint;
        this.rdTvInspectionType = rdTvInspectionType;
        this.rdTvVehicleNumber = rdTvVehicleNumber;
        this.rvIssues = rvIssues;
        this.rvRemarks = rvRemarks;
        this.tvAdditionalInfo = tvAdditionalInfo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates and binds through FragmentBindingInflater, which checks every id. */
    public static FragmentVehicleInspectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This class has no one-argument overload, so callers pass parent and attachToParent
        // themselves. The cast throws ClassCastException if the delegate returns another type.
        return (FragmentVehicleInspectionBinding) FragmentBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}

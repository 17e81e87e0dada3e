/*
 * Builds a typed handle over one job row card: dates and times, status, vehicle, distance, two
 * icons, a preview area and the checkpoint button. inflate creates the row and hands it to bind,
 * which finds each of the fourteen child views by id in declaration order. At the first missing
 * view it throws a NullPointerException built by missing; otherwise it returns a binding whose
 * final fields stay fixed for the row's life. The public constructor also lets callers wrap views
 * they found themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of lay_job_item.xml: one job row
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class JobItemBinding implements ViewBinding {
    public final CardView root;

    public final ConstraintLayout layoutPreview;

    public final AppCompatTextView tvJobId;

    public final AppCompatTextView tvJobName;

    public final AppCompatTextView tvJobStatus;

    public final AppCompatTextView tvVehicleName;

    public final AppCompatTextView tvStartDate;

    public final AppCompatTextView tvStartTime;

    public final AppCompatTextView tvEndDate;

    public final AppCompatTextView tvEndTime;

    public final AppCompatTextView tvKm;

    public final AppCompatTextView tvKmLabel;

    public final AppCompatImageView ivJobInfo;

    public final AppCompatImageView ivMap;

    public final MaterialButton btnCheckPoint;

    public JobItemBinding(CardView root, ConstraintLayout layoutPreview, AppCompatTextView tvJobId, AppCompatTextView tvJobName, AppCompatTextView tvJobStatus, AppCompatTextView tvVehicleName, AppCompatTextView tvStartDate, AppCompatTextView tvStartTime, AppCompatTextView tvEndDate, AppCompatTextView tvEndTime, AppCompatTextView tvKm, AppCompatTextView tvKmLabel, AppCompatImageView ivJobInfo, AppCompatImageView ivMap, MaterialButton btnCheckPoint) {
        this.root = root;
        this.layoutPreview = layoutPreview;
        this.tvJobId = tvJobId;
        this.tvJobName = tvJobName;
        this.tvJobStatus = tvJobStatus;
        this.tvVehicleName = tvVehicleName;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvEndDate = tvEndDate;
        this.tvEndTime = tvEndTime;
        this.tvKm = tvKm;
        this.tvKmLabel = tvKmLabel;
        this.ivJobInfo = ivJobInfo;
        this.ivMap = ivMap;
        this.btnCheckPoint = btnCheckPoint;
    }

    @Override
    public CardView getRoot() {
        return root;
    }

    public static JobItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into layout parameters,
        // and with attachToParent false the row is never attached here.
        return inflate(inflater, null, false);
    }

    public static JobItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the card itself, which bind casts to
        // CardView. The manual addView keeps attaching optional, and attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.lay_job_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view of the binding; a missing one throws naming its id. */
    public static JobItemBinding bind(View rootView) {
        // findViewById also matches the root itself. Each lookup is checked before the next, so
        // the exception always names the first absent id in this order.
        ConstraintLayout layoutPreview = rootView.findViewById(R.id.layoutPreview);
        if (layoutPreview == null) {
            throw missing(rootView, R.id.layoutPreview);
        }
        AppCompatTextView tvJobId = rootView.findViewById(R.id.tvJobId);
        if (tvJobId == null) {
            throw missing(rootView, R.id.tvJobId);
        }
        AppCompatTextView tvJobName = rootView.findViewById(R.id.tvJobName);
        if (tvJobName == null) {
            throw missing(rootView, R.id.tvJobName);
        }
        AppCompatTextView tvJobStatus = rootView.findViewById(R.id.tvJobStatus);
        if (tvJobStatus == null) {
            throw missing(rootView, R.id.tvJobStatus);
        }
        AppCompatTextView tvVehicleName = rootView.findViewById(R.id.tvVehicleName);
        if (tvVehicleName == null) {
            throw missing(rootView, R.id.tvVehicleName);
        }
        AppCompatTextView tvStartDate = rootView.findViewById(R.id.tvStartDate);
        if (tvStartDate == null) {
            throw missing(rootView, R.id.tvStartDate);
        }
        AppCompatTextView tvStartTime = rootView.findViewById(R.id.tvStartTime);
        if (tvStartTime == null) {
            throw missing(rootView, R.id.tvStartTime);
        }
        AppCompatTextView tvEndDate = rootView.findViewById(R.id.tvEndDate);
        if (tvEndDate == null) {
            throw missing(rootView, R.id.tvEndDate);
        }
        AppCompatTextView tvEndTime = rootView.findViewById(R.id.tvEndTime);
        if (tvEndTime == null) {
            throw missing(rootView, R.id.tvEndTime);
        }
        AppCompatTextView tvKm = rootView.findViewById(R.id.tvKm);
        if (tvKm == null) {
            throw missing(rootView, R.id.tvKm);
        }
        AppCompatTextView tvKmLabel = rootView.findViewById(R.id.tvKmLabel);
        if (tvKmLabel == null) {
            throw missing(rootView, R.id.tvKmLabel);
        }
        AppCompatImageView ivJobInfo = rootView.findViewById(R.id.ivJobInfo);
        if (ivJobInfo == null) {
            throw missing(rootView, R.id.ivJobInfo);
        }
        AppCompatImageView ivMap = rootView.findViewById(R.id.ivMap);
        if (ivMap == null) {
            throw missing(rootView, R.id.ivMap);
        }
        MaterialButton btnCheckPoint = rootView.findViewById(R.id.btnCheckPoint);
        if (btnCheckPoint == null) {
            throw missing(rootView, R.id.btnCheckPoint);
        }
        // The root cast fails with ClassCastException if the layout's root is not a CardView. The
        // children are cast implicitly at each generic findViewById assignment above.
        return new JobItemBinding((CardView) rootView, layoutPreview, tvJobId, tvJobName, tvJobStatus, tvVehicleName, tvStartDate, tvStartTime, tvEndDate, tvEndTime, tvKm, tvKmLabel, ivJobInfo, ivMap, btnCheckPoint);
    }

    /**
     * Builds the error but does not throw it, so each call site reads throw missing(...) and the
     * compiler sees the branch end. getResourceName turns the int id into its package:type/name
     * form, so the message ends in id/tvJobId for that view.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Holds direct references to the thirteen views of one maintenance history card, so a screen or
 * adapter can fill them without repeated lookups. inflate creates the layout, adds it to a parent
 * if asked, and hands the root to bind. bind finds each required view under that root and stops
 * with a NullPointerException naming the first one that is absent. It then passes all of them,
 * with the root, to the constructor. Every field is final and is set only there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** Binding of lay_maintenance_history_detail_card_item: one maintenance record with its expandable map. */
public final class MaintenanceHistoryDetailCardBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a root
     * of any other type fails with a ClassCastException after all lookups succeed.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout constraintCard;
    public final AppCompatImageView ivMap;
    public final AppCompatImageView ivVehicleInfo;
    public final ConstraintLayout layoutPreview;
    public final LinearLayout map;
    public final AppCompatTextView tvAddress;
    public final AppCompatTextView tvDays;
    public final AppCompatTextView tvEstRecoveryDate;
    public final AppCompatTextView tvExpensesValue;
    public final AppCompatTextView tvMaintenanceDate;
    public final AppCompatTextView tvRecoveryDate;
    public final AppCompatTextView tvType;
    public final AppCompatTextView tvVehicleName;

    public MaintenanceHistoryDetailCardBinding(ConstraintLayout rootView, ConstraintLayout constraintCard, AppCompatImageView ivMap, AppCompatImageView ivVehicleInfo, ConstraintLayout layoutPreview, LinearLayout map, AppCompatTextView tvAddress, AppCompatTextView tvDays, AppCompatTextView tvEstRecoveryDate, AppCompatTextView tvExpensesValue, AppCompatTextView tvMaintenanceDate, AppCompatTextView tvRecoveryDate, AppCompatTextView tvType, AppCompatTextView tvVehicleName) {
        this.rootView = rootView;
        this.constraintCard = constraintCard;
        this.ivMap = ivMap;
        this.ivVehicleInfo = ivVehicleInfo;
        this.layoutPreview = layoutPreview;
        this.map = map;
        this.tvAddress = tvAddress;
        this.tvDays = tvDays;
        this.tvEstRecoveryDate = tvEstRecoveryDate;
        this.tvExpensesValue = tvExpensesValue;
        this.tvMaintenanceDate = tvMaintenanceDate;
        this.tvRecoveryDate = tvRecoveryDate;
        this.tvType = tvType;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MaintenanceHistoryDetailCardBinding inflate(LayoutInflater inflater) {
        // Without a parent the root gets no layout parameters from a container and is not
        // attached; the caller must place it.
        return inflate(inflater, null, false);
    }

    public static MaintenanceHistoryDetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters and the
        // addView below does the attaching. That way bind always receives the layout root rather
        // than the parent. A caller passing attachToParent true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.lay_maintenance_history_detail_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MaintenanceHistoryDetailCardBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so the exception from missing names
        // exactly the view that was not found; the checks run top to bottom and stop at the first
        // absent view.
        int id;
        id = R.id.constraintCard;
        ConstraintLayout constraintCard = rootView.findViewById(id);
        if (constraintCard == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivMap;
        AppCompatImageView ivMap = rootView.findViewById(id);
        if (ivMap == null) {
            throw missing(rootView, id);
        }
        id = R.id.ivVehicleInfo;
        AppCompatImageView ivVehicleInfo = rootView.findViewById(id);
        if (ivVehicleInfo == null) {
            throw missing(rootView, id);
        }
        id = R.id.layoutPreview;
        ConstraintLayout layoutPreview = rootView.findViewById(id);
        if (layoutPreview == null) {
            throw missing(rootView, id);
        }
        id = R.id.map;
        LinearLayout map = rootView.findViewById(id);
        if (map == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvAddress;
        AppCompatTextView tvAddress = rootView.findViewById(id);
        if (tvAddress == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvDays;
        AppCompatTextView tvDays = rootView.findViewById(id);
        if (tvDays == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvEstRecoveryDate;
        AppCompatTextView tvEstRecoveryDate = rootView.findViewById(id);
        if (tvEstRecoveryDate == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvExpensesValue;
        AppCompatTextView tvExpensesValue = rootView.findViewById(id);
        if (tvExpensesValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvMaintenanceDate;
        AppCompatTextView tvMaintenanceDate = rootView.findViewById(id);
        if (tvMaintenanceDate == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvRecoveryDate;
        AppCompatTextView tvRecoveryDate = rootView.findViewById(id);
        if (tvRecoveryDate == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvType;
        AppCompatTextView tvType = rootView.findViewById(id);
        if (tvType == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvVehicleName;
        AppCompatTextView tvVehicleName = rootView.findViewById(id);
        if (tvVehicleName == null) {
            throw missing(rootView, id);
        }
        // Reached only when all thirteen lookups returned a view.
        return new MaintenanceHistoryDetailCardBinding((ConstraintLayout) rootView, constraintCard, ivMap, ivVehicleInfo, layoutPreview, map, tvAddress, tvDays, tvEstRecoveryDate, tvExpensesValue, tvMaintenanceDate, tvRecoveryDate, tvType, tvVehicleName);
    }

    /**
     * Returns rather than throws the exception, so each call site reads throw missing(...) and the
     * compiler sees that path end; getResourceName turns the numeric ID into a name of the form
     * package:id/tvDays for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Builds a bottom sheet in the ReportBottomSheetDialog style that shows six text fields of one
 * MaintenanceHistoryDetailItem, and shows it at once. The constructor inflates the detail layout
 * and looks up seventeen views in a fixed nested order: card, guideline, close icon, value and
 * label text views, then three dividers. Only when all are found does it set the content view,
 * attach a ClickDispatcher to the close icon, copy the item's fields into the value views and call
 * show(). A missing view ends in a NullPointerException naming it, and the sheet never appears.
 */
package maintenance.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dvir.vipdriver.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welratec.dvir.model.MaintenanceHistoryDetailItem;

import app.ui.ClickDispatcher;

public final class MaintenanceDetailBottomSheet extends BottomSheetDialog {

    /**
     * The arguments get no c0_2.f checks here, so a null item fails only at the first getter call,
     * after the content view is set and before show().
     */
    public MaintenanceDetailBottomSheet(Context context, MaintenanceHistoryDetailItem item) {

        super(context, R.style.ReportBottomSheetDialog);


        // Inflated without a parent; the tree joins the dialog only through setContentView.
        View root = LayoutInflater.from(context)
                .inflate(R.layout.lay_maintenance_history_detail_bottom_sheet, null, false);

        // Bind the layout's views; the first one missing is reported by its resource name
        int missingId = R.id.cvMaintenanceHistoryDetail;
        // Example: if every view through tvVehicleDamageDetailsLabel is found but tvVehicleName is
        // not, missingId was last set to R.id.tvVehicleName, and that resource is named in the
        // exception.
        if ((CardView) z_2.C(root, R.id.cvMaintenanceHistoryDetail) != null) {
            missingId = R.id.guideline;
            if ((Guideline) z_2.C(root, R.id.guideline) != null) {
                missingId = R.id.ivClose;
                // Held as a plain View because it is used only to receive a click listener.
                View ivClose = (AppCompatImageView) z_2.C(root, R.id.ivClose);
                if (ivClose != null) {
                    missingId = R.id.tvInjuryDetails;
                    // Only the close icon and the six views that later take item text are kept in
                    // locals; every other lookup is only tested for presence.
                    TextView tvInjuryDetails = (AppCompatTextView) z_2.C(root, R.id.tvInjuryDetails);
                    if (tvInjuryDetails != null) {
                        missingId = R.id.tvInjuryDetailsLabel;
                        if ((AppCompatTextView) z_2.C(root, R.id.tvInjuryDetailsLabel) != null) {
                            missingId = R.id.tvMaintenanceType;
                            if ((AppCompatTextView) z_2.C(root, R.id.tvMaintenanceType) != null) {
                                missingId = R.id.tvOppositeVehicle;
                                TextView tvOppositeVehicle = (AppCompatTextView) z_2.C(root, R.id.tvOppositeVehicle);
                                if (tvOppositeVehicle != null) {
                                    missingId = R.id.tvOppositeVehicleLabel;
                                    if ((AppCompatTextView) z_2.C(root, R.id.tvOppositeVehicleLabel) != null) {
                                        missingId = R.id.tvType;
                                        TextView tvType = (AppCompatTextView) z_2.C(root, R.id.tvType);
                                        if (tvType != null) {
                                            missingId = R.id.tvVehicleDamageDetails;
                                            TextView tvVehicleDamageDetails = (AppCompatTextView) z_2.C(root,
                                                    R.id.tvVehicleDamageDetails);
                                            if (tvVehicleDamageDetails != null) {
                                                missingId = R.id.tvVehicleDamageDetailsLabel;
                                                if ((AppCompatTextView) z_2.C(root, R.id.tvVehicleDamageDetailsLabel)
                                                        != null) {
                                                    missingId = R.id.tvVehicleName;
                                                    TextView tvVehicleName = (AppCompatTextView) z_2.C(root,
                                                            R.id.tvVehicleName);
                                                    if (tvVehicleName != null) {
                                                        missingId = R.id.tvVehicleType;
                                                        TextView tvVehicleType = (AppCompatTextView) z_2.C(root,
                                                                R.id.tvVehicleType);
                                                        if (tvVehicleType != null) {
                                                            missingId = R.id.tvVehicleTypeLabel;
                                                            if ((AppCompatTextView) z_2.C(root,
                                                                    R.id.tvVehicleTypeLabel) != null) {
                                                                missingId = R.id.viewDivider;
                                                                // Dividers are tested without a cast, since only
                                                                // their presence matters.
                                                                if (z_2.C(root, R.id.viewDivider) != null) {
                                                                    missingId = R.id.viewDivider2;
                                                                    if (z_2.C(root, R.id.viewDivider2) != null) {
                                                                        missingId = R.id.viewDivider3;
                                                                        if (z_2.C(root, R.id.viewDivider3) != null) {

                                                                            // Requires the layout root to be a ConstraintLayout;
                                                                            // otherwise this cast throws before any text is set.
                                                                            setContentView((ConstraintLayout) root);

                                                                            ivClose.setOnClickListener(new ClickDispatcher(this, 7));

                                                                            // Two fields are not matched by name: getVehicleNo
                                                                            // fills tvVehicleName and getObjectType fills
                                                                            // tvVehicleType, the same two fields ItemComparator
                                                                            // sorts as columns 0 and 1.
                                                                            tvVehicleName.setText(item.getVehicleNo());
                                                                            tvVehicleType.setText(item.getObjectType());
                                                                            tvType.setText(item.getType());
                                                                            // Injury, damage and opposite-vehicle text goes to
                                                                            // the value views, never to their Label siblings,
                                                                            // which are only checked above.
                                                                            tvInjuryDetails.setText(item.getDescriptionOfInjuries());
                                                                            tvVehicleDamageDetails.setText(item.getDescriptionOfVehicleDamage());
                                                                            tvOppositeVehicle.setText(item.getOppositeVehicleDetail());

                                                                            // show() comes last, so a missing view or a failing
                                                                            // getter above leaves the sheet unshown.
                                                                            show();
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName returns the package:type/entry form,
        // for example ending in id/tvType when tvType is absent.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

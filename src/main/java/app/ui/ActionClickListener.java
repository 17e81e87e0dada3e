/*
 * Serves clicks for several screens through one listener: the constructor pairs a target object
 * with a kind code, and onClick casts the target to the type that kind expects and runs that
 * screen's action. The actions close a dialog and fire its negative callback, navigate with the
 * selected vehicle's data, launch activities, close screens, or reset the mechanic signature. Kind
 * and target are fixed at construction, so a mismatched pair fails with a ClassCastException on
 * the first click.
 */
package app.ui;

import app.binding.FragmentSignatureBinding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.vehicleselect.NoVehicleSelectHolder;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.VehicleItem;
import com.welratec.dvir.model.VehicleList;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.dvir.ui.delivery.FullScreenDeliveryImageActivity;
import com.welratec.dvir.ui.setting.leave.LeaveActivity;
import com.welratec.dvir.ui.setting.leave.LeaveListActivity;
import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionSignatureFragment;
import com.welratec.dvir.widget.FullScreenTrailerDocumentActivity;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 2 to 6 have their own cases, and every other value, 1
     * included, takes the default trailer-document branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DialogState dialogState = (DialogState) target;
                // If no negative callback was set, this throws before the dialog is dismissed, so
                // the dialog stays open; otherwise the dialog closes first and the callback runs
                // after.
                Objects.requireNonNull(dialogState.negativeButton);
                dialogState.dialog.dismiss();
                dialogState.negativeButton.onClick();
                break;
            case 2:
                DashboardFragment this_dash = (DashboardFragment) target;
                int DEFAULT_FLAG = DashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this_dash, "this$0");
                NavController findNavController = NavHostFragment.Companion.findNavController(this_dash);
                int i = this_dash.assignedVehicleId;
                VehicleItem vehicleItem = this_dash.vehicle;
                String vehicleNo;
                // Each vehicle field falls back to an empty string when no vehicle is selected or
                // the field is null, so the VehicleList gets no null for these four values.
                if (vehicleItem == null || (vehicleNo = vehicleItem.getVehicleNo()) == null) {
                    vehicleNo = "";
                }
                VehicleItem vehicleItem2 = this_dash.vehicle;
                String deviceCode;
                if (vehicleItem2 == null || (deviceCode = vehicleItem2.getDeviceCode()) == null) {
                    deviceCode = "";
                }
                VehicleItem vehicleItem3 = this_dash.vehicle;
                String lockData;
                if (vehicleItem3 == null || (lockData = vehicleItem3.getLockData()) == null) {
                    lockData = "";
                }
                VehicleItem vehicleItem4 = this_dash.vehicle;
                String macId;
                if (vehicleItem4 == null || (macId = vehicleItem4.getMacId()) == null) {
                    macId = "";
                }
                // Only the assigned vehicle id and the four vehicle fields carry data; every other
                // argument is a fixed empty string, zero or false.
                VehicleList vehicleList = new VehicleList("", i, vehicleNo, deviceCode, "", 0, false, false, "", false, "", lockData, macId);
                Bundle bundle = new Bundle();
                // The bundle method is chosen at runtime; if VehicleList were neither Parcelable
                // nor Serializable, no vehicleData entry would be added and navigation would carry
                // an empty bundle.
                if (Parcelable.class.isAssignableFrom(VehicleList.class)) {
                    bundle.putParcelable("vehicleData", vehicleList);
                } else if (Serializable.class.isAssignableFrom(VehicleList.class)) {
                    bundle.putSerializable("vehicleData", (Serializable) (Object) vehicleList);
                }
                // Navigation uses the dashboard's own NavController and passes no navigation
                // options.
                findNavController.navigate(R.id.action_navigation_map_to_eLockFragment, bundle, null);
                break;
            case 3:
                FullScreenDeliveryImageActivity deliveryActivity = (FullScreenDeliveryImageActivity) target;
                int DEFAULT_VALUE = FullScreenDeliveryImageActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(deliveryActivity, "this$0");
                deliveryActivity.onBackPressed();
                break;
            case 4:
                LeaveActivity this_leave = (LeaveActivity) target;
                int DEFAULT_VALUE2 = LeaveActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_leave, "this$0");
                // The list screen is opened through addLeaveLauncher, so its result comes back to
                // that launcher's callback.
                this_leave.addLeaveLauncher.launch(new Intent(this_leave, LeaveListActivity.class));
                break;
            case 5:
                NoVehicleSelectHolder vehicleHolder = (NoVehicleSelectHolder) target;
                int idx = NoVehicleSelectHolder.itemViewType;
                Intrinsics.checkNotNullParameter(vehicleHolder, "this$0");
                // The selection callback runs before the holder dismisses itself.
                vehicleHolder.onSelect.invoke();
                vehicleHolder.dismiss();
                break;
            case 6:
                VehicleInspectionSignatureFragment this_signature = (VehicleInspectionSignatureFragment) target;
                int DEFAULT_STATE = VehicleInspectionSignatureFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this_signature, "this$0");
                // The binding is read twice and checked each time; a null binding throws here,
                // before any view changes.
                FragmentSignatureBinding binding = (FragmentSignatureBinding) this_signature.binding;
                Intrinsics.checkNotNull(binding);
                AppCompatImageView closingButton = binding.ivCloseMechanic;
                Intrinsics.checkNotNullExpressionValue(closingButton, "binding.ivCloseMechanic");
                FragmentSignatureBinding binding2 = (FragmentSignatureBinding) this_signature.binding;
                Intrinsics.checkNotNull(binding2);
                AppCompatImageView imageView = binding2.ivMechanic;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMechanic");
                // Hands the close button and mechanic image view to setMechanicViews, then
                // releases the stored signature.
                this_signature.setMechanicViews(closingButton, imageView);
                Bitmap bitmap = this_signature.signatureBitmap;
                if (bitmap != null) {
                    // Recycling frees the bitmap's pixel memory, and clearing the field afterwards
                    // keeps later code from using a recycled bitmap.
                    bitmap.recycle();
                }
                this_signature.signatureBitmap = null;
                break;
            default:
                FullScreenTrailerDocumentActivity this_trailer = (FullScreenTrailerDocumentActivity) target;
                int DEFAULT_FLAG2 = FullScreenTrailerDocumentActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this_trailer, "this$0");
                this_trailer.onBackPressed();
                break;
        }
    }

    /**
     * Stores the pair used on each click; neither argument is checked here.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

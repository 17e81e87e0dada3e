/*
 * Serves clicks from several dialogs and screens through one listener keyed by a kind code,
 * casting the stored target to the type each kind expects. Branches confirm a dialog and fire its
 * positive callback, apply a filter selection, handle the dashboard trip button, begin a location
 * request for the e-lock screen, open capture for a result, fill a missing carrier field, or close
 * sheets and activities. Early returns act like break, since nothing follows the switch.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import ci.f_2;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.VehicleItem;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.dvir.ui.dialog.SettingBottomSheetDialog;
import com.welratec.dvir.ui.setting.ELockFragment;
import com.welratec.dvir.ui.setting.LocationLockCallback;
import com.welratec.dvir.ui.setting.profile.FullScreenImageActivity;
import com.welratec.dvir.ui.tireManagement.CaptureActivity;
import com.welratec.dvir.ui.tireManagement.TireDepthDetailActivity;
import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionSignatureFragment;

import app.filter.FilterDialog2;
import app.listeners.DoublePickerSheet;
import app.adapter.SingleSelectionAdapter;
import app.base.DismissDialogListener;
import app.common.LocationFetcher;
import app.ui.widget.TooltipBottomSheet;
import app.ui.widget.TrimmedAlertDialogBuilder;

import dashboard2.ConfirmLocationListener;
import dashboard2.DashboardViewModel;
import dashboard2.VendorListCoroutineKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import setting.LocationResultHandler;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch; 0 to 8 have cases and any other value falls to the tooltip-sheet default.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DialogState dialogState = (DialogState) target;
                // As on the negative path in ActionClickListener, a missing positive callback
                // throws before dismiss, leaving the dialog open.
                Objects.requireNonNull(dialogState.positiveButton);
                dialogState.dialog.dismiss();
                dialogState.positiveButton.onClick();
                break;
            case 1:
                DoublePickerSheet pickerSheet = (DoublePickerSheet) target;
                Intrinsics.checkNotNullParameter(pickerSheet, "this$0");
                pickerSheet.showEndPanel();
                break;
            case 2:
                FilterDialog2 filterDialog = (FilterDialog2) target;
                int DEFAULT_SELECTION = FilterDialog2.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(filterDialog, "this$0");
                SingleSelectionAdapter adapter = filterDialog.adapter;
                // An unset adapter raises Kotlin's uninitialized-property exception; that call
                // always throws, so the following throw null is never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int i = filterDialog.selectedPosition;
                // The chosen position is pushed to the adapter before dismissing, so the adapter
                // holds it once the dialog is gone.
                adapter.setSelectedPosition(i);
                filterDialog.dismiss();
                break;
            case 3:
                DashboardFragment this_dash = (DashboardFragment) target;
                int DEFAULT_FLAG = DashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this_dash, "this$0");
                // Nothing happens without a selected vehicle; the trip branch repeats this check
                // before it uses the vehicle.
                if (this_dash.vehicle == null) {
                    return;
                }
                // Three outcomes: not checked in shows a hint; a running trip asks to confirm ending
                // it; otherwise VendorListCoroutine is started.
                if (!this_dash.getDashboardViewModel().isCheckedIn()) {
                    this_dash.showToast(this_dash.getString(R.string.kindly_check_in_first));
                } else if (this_dash.tripState) {
                    // The trip id and vehicle are captured now and given to
                    // ConfirmLocationListener, which runs only if Yes is pressed.
                    int x = this_dash.tripId;
                    VehicleItem vehicleItem = this_dash.vehicle;
                    if (vehicleItem == null) {
                        return;
                    }
                    Context requireContext = this_dash.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    TrimmedAlertDialogBuilder builder = new TrimmedAlertDialogBuilder(requireContext);
                    builder.setTitle(this_dash.getString(R.string.do_you_want_to_end_this_trip));
                    // With a vehicle location of Depot, the message is the location string from
                    // resources, then " : ", then Depot.
                    String message = this_dash.getString(R.string.location) + " : " + vehicleItem.getLocation();
                    builder.setMessage(message);
                    // Back presses and outside taps do not close this dialog; only its No and Yes
                    // buttons do.
                    builder.setCancelable(false);
                    builder.setNegativeButton(this_dash.getString(R.string.no), DismissDialogListener.DISMISS);
                    builder.setPositiveButton(this_dash.getString(R.string.yes), new ConfirmLocationListener(this_dash, vehicleItem, x));
                    Dialog dialog = builder.create();
                    if (dialog != null) {
                        dialog.show();
                    }
                } else {
                    DashboardViewModel viewModel = this_dash.getDashboardViewModel();
                    Objects.requireNonNull(viewModel);
                    // Checked in with no running trip: the view model's scope and a block that
                    // calls vendorListCoroutine on this view model are passed to f_2.q.
                    f_2.q(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> VendorListCoroutineKt.vendorListCoroutine(viewModel, continuation), 3);
                }
                break;
            case 4:
                SettingBottomSheetDialog dialog2 = (SettingBottomSheetDialog) target;
                int DEFAULT_CODE = SettingBottomSheetDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                dialog2.dismiss();
                break;
            case 5:
                ELockFragment eLockFragment = (ELockFragment) target;
                int initialValue = ELockFragment.initialValue;
                Intrinsics.checkNotNullParameter(eLockFragment, "this$0");
                // The callback and handler both wrap the fragment, and the new LocationFetcher is
                // stored in lockHelper before the permission check, so it exists on both paths.
                LocationLockCallback callback = new LocationLockCallback(eLockFragment);
                FragmentActivity activity2 = eLockFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                LocationResultHandler handler = new LocationResultHandler(eLockFragment, callback);
                eLockFragment.lockHelper = new LocationFetcher(activity2, handler);
                String str = "android.permission.ACCESS_FINE_LOCATION";
                FragmentActivity activity3 = eLockFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
                // Without fine location permission the launcher asks for it and the click ends;
                // with it, the stored fetcher shows progress and requests a location, unless
                // lockHelper is null.
                if (!eLockFragment.hasPermissions(activity3, new String[]{str})) {
                    eLockFragment.permissionLauncher.launch(str);
                    return;
                } else {
                    LocationFetcher locationFetcher = eLockFragment.lockHelper;
                    if (locationFetcher != null) {
                        locationFetcher.showProgressAndRequest();
                        return;
                    }
                    return;
                }
            case 6:
                FullScreenImageActivity imageActivity = (FullScreenImageActivity) target;
                int initialPosition = FullScreenImageActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(imageActivity, "this$0");
                imageActivity.onBackPressed();
                break;
            case 7:
                TireDepthDetailActivity this_tire = (TireDepthDetailActivity) target;
                int MAX_VALUE_DEFAULT = TireDepthDetailActivity.MAX_VALUE_DEFAULT;
                Intrinsics.checkNotNullParameter(this_tire, "this$0");
                Intent intent = new Intent(this_tire, CaptureActivity.class);
                // Capture is opened through resultLauncher, so its result returns to that
                // launcher.
                this_tire.resultLauncher.launch(intent);
                break;
            case 8:
                VehicleInspectionSignatureFragment signatureFragment = (VehicleInspectionSignatureFragment) target;
                int DEFAULT_STATE = VehicleInspectionSignatureFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(signatureFragment, "this$0");
                // Only a missing carrier does anything: field 2004 is set to the carrier label
                // from the base context; when a carrier is set the click does nothing.
                if (signatureFragment.carrier == null) {
                    String string = signatureFragment.getBaseContext().getString(R.string.carrier);
                    Intrinsics.checkNotNullExpressionValue(string, "mBaseContext.getString(R.string.carrier)");
                    signatureFragment.setFieldValue(2004, string);
                    return;
                }
                break;
            default:
                TooltipBottomSheet dialog3 = (TooltipBottomSheet) target;
                int DEFAULT_VALUE = TooltipBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                // The sheet is hidden here rather than dismissed as in branches 2 and 4.
                dialog3.hide();
                break;
        }
    }

    /**
     * Same argument order as ActionClickListener: target first, then kind.
     */
    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

/*
 * LiveData observer for VehicleFilterDialog's vehicle results. It hides progress first; then on
 * success it re-checks the ids held in the dialog's selectedValue, loads the adapter and checks
 * the vehicle tab. On failure it shows an error dialog. Any other Result is ignored, with progress
 * already hidden.
 */
package app.filter;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.FilterItems;

import java.util.ArrayList;
import java.util.List;

import app.base.Result;

import app.eventloop.Intrinsics;

import errors.ErrorDialogs;

import mh.StringUtils2;

public final class VehicleListObserver implements Observer {
    public final VehicleFilterDialog owner;

    public VehicleListObserver(VehicleFilterDialog vehicleFilterDialog) {
        this.owner = vehicleFilterDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        VehicleFilterDialog vehicleDialog = this.owner;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(vehicleDialog, "this$0");
        vehicleDialog.activity.setProgressVisible(false);
        Log.e("vehicle", "call");
        if (result instanceof Result.Success) {
            // With selectedValue "12,40", only ids 12 and 40 stay checked; an empty value keeps
            // the delivered flags.
            if ((vehicleDialog.selectedValue.length() > 0 ? 1 : 0) != 0) {
                List split = StringUtils2.split(vehicleDialog.selectedValue, new String[]{","});
                Iterable vehicleItems = (ArrayList) ((Result.Success) result).data;
                for (Object item : vehicleItems) {
                    ((FilterItems) item).setCheck(split.contains(String.valueOf(((FilterItems) item).getId())));
                }
            }
            vehicleDialog.adapter.setItems((ArrayList) ((Result.Success) result).data, false);
            // Unlike VehicleListHandler, this sets the label with no count and adds no "All"
            // entry.
            vehicleDialog.binding.vehicleRadio.setText(vehicleDialog.activity.getString(R.string.vehicle));
            vehicleDialog.binding.vehicleRadio.setChecked(true);
        } else if (result instanceof Result.Failure) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            ErrorDialogs.showError((Result.Failure) result, vehicleDialog.activity);
        }
    }
}

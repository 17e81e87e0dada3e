/*
 * Processes the list of tire serial numbers loaded for the selected vehicle on the tire pressure
 * detail screen. A non-empty list replaces serialNoList and rebuilds tirePositionList from it, one
 * picker entry per serial item in the same order, then decides which tire to show. The
 * isDataLoaded flag, set by the vehicle change handler, makes it pick the first tire after a
 * vehicle switch; otherwise it restores the tire matching the saved serialNoId. An empty list only
 * shows a toast, a failure shows an error dialog, and the progress indicator is hidden in each
 * case.
 */
package app.tire;

import app.base.Result;
import app.binding.ActivityTirePressureLogDetailBinding;
import errors.ErrorDialogs;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.TireSerialNumberItem;
import com.welratec.dvir.ui.tireManagement.TirePressureDetailActivity;
import java.util.ArrayList;
import java.util.Collection;
import n7.b_2;
import app.eventloop.c0_2;

public final class TirePressureSerialListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TirePressureDetailActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            // An empty list skips the clearing below, so tirePositionList and serialNoList keep
            // whatever they held before.
            if (((ArrayList) success.data).size() > 0) {
                this.activity.tirePositionList.clear();
                this.activity.serialNoList.clear();
                // Both lists are rebuilt from the same data in the same order, so index 0 in one
                // matches index 0 in the other, which the fallback branch relies on.
                this.activity.serialNoList.addAll((Collection) success.data);
                for (TireSerialNumberItem tireSerialNumberItem : (ArrayList<TireSerialNumberItem>) success.data) {
                    // 252 marks the trailing constructor arguments as defaults
                    this.activity.tirePositionList.add(new InspectionFormData.DefaultItem(tireSerialNumberItem.getTireId(), tireSerialNumberItem.getTirePosition(), null, 0,
                            false, false, null, null, 252, null));
                }
                TirePressureDetailActivity tirePressureDetailActivity = this.activity;
                // Keep the previously chosen serial number unless the vehicle was just changed
                if (tirePressureDetailActivity.serialNoId != 0 && !tirePressureDetailActivity.isDataLoaded) {
                    // There is no break: when several items share serialNoId the last one wins,
                    // and when none match, the old tire position and labels stay as they were.
                    for (TireSerialNumberItem tireSerialNumberItem : (Iterable<TireSerialNumberItem>) success.data) {
                        if (tireSerialNumberItem.getSerialNumberId() == tirePressureDetailActivity.serialNoId) {
                            tirePressureDetailActivity.tirePositionId = tireSerialNumberItem.getTireId();
                            tirePressureDetailActivity.serialNoId = tireSerialNumberItem.getSerialNumberId();
                            ((ActivityTirePressureLogDetailBinding) tirePressureDetailActivity.getBinding()).tirePositionView.setValueText(tireSerialNumberItem.getTirePosition());
                            ((ActivityTirePressureLogDetailBinding) tirePressureDetailActivity.getBinding()).serialNumberView.setValueText(tireSerialNumberItem.getTireSerialNumber());
                        }
                    }
                } else {
                    // Reached when serialNoId is 0 or after a vehicle switch; for example, if the
                    // first item has tire id 5, tire 5, its serial number and its position name
                    // become the selection.
                    tirePressureDetailActivity.tirePositionId = tirePressureDetailActivity.serialNoList.get(0).getTireId();
                    this.activity.serialNoId = this.activity.serialNoList.get(0).getSerialNumberId();
                    ((ActivityTirePressureLogDetailBinding) this.activity.getBinding()).tirePositionView.setValueText(this.activity.tirePositionList.get(0).getName());
                    ((ActivityTirePressureLogDetailBinding) this.activity.getBinding()).serialNumberView.setValueText(this.activity.serialNoList.get(0).getTireSerialNumber());
                    // Clearing the flag means the next load of this list keeps the chosen serial
                    // instead of jumping back to the first tire.
                    this.activity.isDataLoaded = false;
                }
            } else {
                TirePressureDetailActivity tirePressureDetailActivity = this.activity;
                String string = tirePressureDetailActivity.getString(R.string.no_record_found);
                c0_2.e(string, "getString(R.string.no_record_found)");
                tirePressureDetailActivity.showToast(string);
            }
        } else {
            if (!(result instanceof Result.Failure)) {
                throw new b_2(2);
            }
            c0_2.e(result, "it");
            ErrorDialogs.showError((Result.Failure) result, this.activity);
        }
        this.activity.hideProgress();
        return sg.j_2.a;
    }

    public TirePressureSerialListHandler(TirePressureDetailActivity tirePressureDetailActivity) {
        super(1);
        this.activity = tirePressureDetailActivity;
    }
}

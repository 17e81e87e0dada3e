/*
 * Fills the odometer field of the tire-depth detail screen from the fuel-and-toll extra data
 * result. A non-empty odometer already held by the activity is kept unless isDialogShown is set.
 * When the loaded value is used instead, isDialogShown is reset to false. Failures open an error
 * dialog, and progress is hidden for both handled result kinds.
 */
package app.tire;

import com.welratec.dvir.model.FuelAndTollExtraItem;
import com.welratec.dvir.ui.tireManagement.TireDepthDetailActivity;
import com.welratec.report.detail.componentes.ReportDetailEditText;

import app.base.Result;
import app.binding.ActivityTireDepthLogDetailBinding;
import errors.ErrorDialogs;

public final class OdometerObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TireDepthDetailActivity activity;

    public OdometerObserver(TireDepthDetailActivity tireDepthDetailActivity) {
        super(1);
        this.activity = tireDepthDetailActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Result<FuelAndTollExtraItem> e = (Result<FuelAndTollExtraItem>)o;
        if (e instanceof Result.Success) {
            FuelAndTollExtraItem item = (FuelAndTollExtraItem) ((Result.Success)e).data;
            TireDepthDetailActivity tTireDepthDetailActivity = activity;
            // For example, a stored odometer of "12000" with isDialogShown false stays on screen.
            // After a new vehicle pick, which sets isDialogShown true, the server's odometer
            // replaces it.
            if (tTireDepthDetailActivity.odometer.length() > 0 && !tTireDepthDetailActivity.isDialogShown) {
                ReportDetailEditText reportDetailTextView = ((ActivityTireDepthLogDetailBinding)tTireDepthDetailActivity.getBinding()).odometer;
                String odometer2 = tTireDepthDetailActivity.odometer;
                reportDetailTextView.setValueText(odometer2);
            } else {
                ((ActivityTireDepthLogDetailBinding)tTireDepthDetailActivity.getBinding()).odometer.setValueText(item.getOdometer());
                tTireDepthDetailActivity.isDialogShown = false;
            }
        } else {
            // A result that is neither Success nor Failure throws n7.b_2 before hideProgress is
            // reached.
            if (!(e instanceof Result.Failure)) {
                throw new n7.b_2(2);
            }
            oh.c0_2.e(e, "it");
            ErrorDialogs.showError((Result.Failure)e, activity);
        }
        activity.hideProgress();
        return sg.j_2.a;
    }
}

/*
 * Applies loaded maintenance details to the maintenance detail screen; a null result does nothing,
 * not even hiding progress. On success it reads an optional in_maintenance flag and an optional
 * maintenance_date_millis value from the JSON, and copies the date into the activity's
 * maintenanceDateCopy and recoveryCalendar. It then switches the layout to either the start form
 * (screenMode 0) or the recovery form (screenMode 1). Finally it shows recoveryCalendar in
 * tvRecoveryDate using the user's date format preference. On failure it shows an error dialog.
 */
package maintenance.callbacks;

import app.base.Result;

import app.binding.MaintenanceDetailBinding;

import app.eventloop.Intrinsics;

import app.network.AppDependencyProvider;
import app.network.DependencyProvider;

import com.google.gson.JsonObject;
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import errors.ErrorDialogs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class MaintenanceDetailResultHandler extends Lambda implements Function1 {

    public final MaintenanceDetailActivity activity;

    public MaintenanceDetailResultHandler(MaintenanceDetailActivity maintenanceDetailActivity) {
        super(1);
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result != null) {
            MaintenanceDetailActivity maintenanceDetailActivity = this.activity;
            maintenanceDetailActivity.hideProgress();
            if (result instanceof Result.Success) {
                JsonObject jsonObject = (JsonObject) ((Result.Success) result).data;
                // A missing in_maintenance key keeps the activity's current isAddMaintenance value
                // rather than resetting it.
                if (jsonObject.has("in_maintenance")) {
                    maintenanceDetailActivity.isAddMaintenance = jsonObject.get("in_maintenance").getAsBoolean();
                }
                // A missing, zero or negative millis value leaves both calendars unchanged, so the
                // date shown below is whatever recoveryCalendar already held.
                if (jsonObject.has("maintenance_date_millis") && jsonObject.get("maintenance_date_millis").getAsLong() > 0L) {
                    maintenanceDetailActivity.maintenanceDateCopy.setTimeInMillis(jsonObject.get("maintenance_date_millis").getAsLong());
                    maintenanceDetailActivity.recoveryCalendar.setTimeInMillis(jsonObject.get("maintenance_date_millis").getAsLong());
                }
                // In maintenance, the start, estimate and input views are hidden and the recovery
                // date and action views are shown. Otherwise the first three are shown and the
                // recovery date is hidden, while recoveryActionView's visibility is left unchanged
                // on that path.
                if (maintenanceDetailActivity.isAddMaintenance) {
                    ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).maintenanceStartView.setVisibility(View.GONE);
                    ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).estimateRecoveryView.setVisibility(View.GONE);
                    ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).tvRecoveryDate.setVisibility(View.VISIBLE);
                    ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).recoveryActionView.setVisibility(View.VISIBLE);
                    ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).maintenanceInputView.setVisibility(View.GONE);
                    maintenanceDetailActivity.screenMode = 1;
                } else {
                    ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).maintenanceStartView.setVisibility(View.VISIBLE);
                    ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).estimateRecoveryView.setVisibility(View.VISIBLE);
                    ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).tvRecoveryDate.setVisibility(View.GONE);
                    ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).maintenanceInputView.setVisibility(View.VISIBLE);
                    maintenanceDetailActivity.screenMode = 0;
                }
                ReportDetailTextView reportDetailTextView = ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).tvRecoveryDate;
                // Creates the shared AppDependencyProvider instance the first time it is needed,
                // then reuses it.
                if (AppDependencyProvider.instance == null) {
                    AppDependencyProvider.instance = new AppDependencyProvider();
                }
                DependencyProvider dependencyProvider = AppDependencyProvider.instance;
                Intrinsics.checkNotNull(dependencyProvider);
                // The pattern comes from the stored preference key userDateFormate, spelled as
                // here, and is applied with Locale.ENGLISH, so month and day names come out in
                // English whatever the device locale.
                String string = dependencyProvider.getPreferences().getString("userDateFormate");
                Date time = maintenanceDetailActivity.recoveryCalendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "calendarRecovery.time");
                Intrinsics.checkNotNullParameter(string, "dateFormat");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(string, Locale.ENGLISH);
                String formattedDate = "";
                // A formatting exception is caught and logged, and tvRecoveryDate is then set to
                // the empty string.
                try {
                    String format = simpleDateFormat.format(time);
                    Intrinsics.checkNotNullExpressionValue(format, "sdf.format(date)");
                    formattedDate = format;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                reportDetailTextView.setValueText(formattedDate);
            } else if (result instanceof Result.Failure) {
                ErrorDialogs.showError((Result.Failure) result, maintenanceDetailActivity);
            }
        }
        return Unit.INSTANCE;
    }
}

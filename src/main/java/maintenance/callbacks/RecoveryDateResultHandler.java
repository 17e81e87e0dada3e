/*
 * Refreshes the recovery date after a load, and ignores a null result. On success it copies
 * maintenance_date_millis from the JSON into both maintenanceDateCopy and recoveryCalendar, then
 * shows recoveryCalendar in tvRecoveryDate with the user's date pattern. On failure it shows an
 * error dialog. Unlike the detail handler, it reads the key without a has() check, accepts any
 * value including 0, and leaves layout and screenMode untouched.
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

public final class RecoveryDateResultHandler extends Lambda implements Function1 {

    public final MaintenanceDetailActivity activity;

    public RecoveryDateResultHandler(MaintenanceDetailActivity maintenanceDetailActivity) {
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
                // Both calendars are set to the same instant, so the recovery date shown matches
                // the maintenance date copy.
                maintenanceDetailActivity.maintenanceDateCopy.setTimeInMillis(jsonObject.get("maintenance_date_millis").getAsLong());
                maintenanceDetailActivity.recoveryCalendar.setTimeInMillis(jsonObject.get("maintenance_date_millis").getAsLong());
                if (AppDependencyProvider.instance == null) {
                    AppDependencyProvider.instance = new AppDependencyProvider();
                }
                DependencyProvider dependencyProvider = AppDependencyProvider.instance;
                Intrinsics.checkNotNull(dependencyProvider);
                // The pattern comes from the preference key userDateFormate and is formatted with
                // Locale.ENGLISH.
                String string = dependencyProvider.getPreferences().getString("userDateFormate");
                ReportDetailTextView reportDetailTextView = ((MaintenanceDetailBinding) maintenanceDetailActivity.getBinding()).tvRecoveryDate;
                Date time = maintenanceDetailActivity.recoveryCalendar.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "calendarRecovery.time");
                Intrinsics.checkNotNullParameter(string, "dateFormat");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(string, Locale.ENGLISH);
                String formattedDate = "";
                // A formatting exception is caught and logged, and the field then shows an empty
                // string.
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

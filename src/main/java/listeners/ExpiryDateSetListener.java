/*
 * Receives the date picked in a DatePickerDialog and writes it into the screen's expiryDate
 * calendar. It then formats that calendar for the expiry row. The pattern is read again on each
 * pick.
 */
package listeners;

import android.widget.DatePicker;
import android.app.DatePickerDialog;

import com.welratec.dvir.ui.setting.profile.AddDocumentActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.network.AppDependencyProvider;

/**
 * Stores the picked expiry date in the add-document screen and shows it in the user's date format
 * (dd-MM-yyyy when none is stored).
 */
public final class ExpiryDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final AddDocumentActivity activity;

    public ExpiryDateSetListener(AddDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker gives a zero-based month, which matches Calendar. The calendar keeps its
        // current time of day.
        activity.expiryDate.set(year, month, dayOfMonth);
        // The shared provider is created here if none exists yet, so the preference read below has
        // an instance.
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = new AppDependencyProvider();
        }
        String pattern = AppDependencyProvider.instance.getPreferences().getString("userDateFormate");
        // A blank stored pattern is treated the same as an absent one.
        if (pattern == null || pattern.trim().isEmpty()) {
            pattern = "dd-MM-yyyy";
        }
        // Locale.ENGLISH keeps month names and digits in English whatever the device language.
        activity.getBinding().rdTvExpiryDate.setValueText(new SimpleDateFormat(pattern, Locale.ENGLISH).format(activity.expiryDate.getTime()));
    }
}

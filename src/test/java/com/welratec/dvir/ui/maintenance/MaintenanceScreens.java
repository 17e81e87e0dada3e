package com.welratec.dvir.ui.maintenance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.report.ReportFragment;
import com.welratec.dvir.ui.setting.profile.ProfileFragment;
import com.welratec.dvir.ui.setting.profile.SettingsActivity;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.dvir.widget.datetimepicker.ReportDateDialogFilter;

import app.binding.DashboardBinding;
import app.binding.RecyclerBinding2;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helper for the maintenance, accident and breakdown screens: report rows, the date filter, views by text. */
public final class MaintenanceScreens {
    private MaintenanceScreens() {
    }

    /** Opens the report tab's row with this title and returns the screen it shows. */
    public static <T> T openReport(LoggedIn session, MainActivity main, String row, Class<T> type) {
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_report);
        LoggedIn.await(() -> session.current() != null && session.current().getView() != null
                && ((ReportFragment) session.current()).adapter.getItemCount() > 0);
        RecyclerView list = ((RecyclerBinding2) ((ReportFragment) session.current()).binding).recyclerView;
        // Rows below the screen's fold are laid out once scrolled to.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        LoggedIn.await(() -> withText(list, row) != null);
        clickable(withText(list, row)).performClick();
        LoggedIn.await(() -> type.isInstance(session.current()) && session.current().getView() != null);
        assertEquals(row, bar(main).getTitle().toString());
        // The first load (the default range) answers before a test picks another range.
        LoggedIn.await(() -> !aDialogShows());
        return type.cast(session.current());
    }

    /**
     * Answers the date filter screen the last click started from host with the months the data's
     * records lie in (1 Nov 2026 to 31 Dec 2026), as the filter screen returns a picked range.
     */
    public static void pickRecordMonths(Activity host) {
        // The screen's first load (behind its progress dialog) answers before the new range is sent.
        LoggedIn.await(() -> !aDialogShows());
        Intent toFilter = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportDateDialogFilter.class.getName(), toFilter.getComponent().getClassName());
        ReportDateDialogFilter filter = Robolectric.buildActivity(ReportDateDialogFilter.class, toFilter).setup().get();
        Calendar from = Calendar.getInstance();
        from.set(2026, Calendar.NOVEMBER, 1, 0, 0, 0);
        Calendar to = Calendar.getInstance();
        to.set(2026, Calendar.DECEMBER, 31, 23, 59, 59);
        filter.onDatePicked(from, to);
        shadowOf(host).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
    }

    /** The map tab's maintenance button, once the dashboard shows the user's vehicle: the form's intent. */
    public static Intent openForm(LoggedIn session, MainActivity main) {
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_map);
        LoggedIn.await(() -> session.current() instanceof DashboardFragment && ((DashboardFragment) session.current()).binding != null
                && ((DashboardFragment) session.current()).vehicle != null
                && ((DashboardBinding) ((DashboardFragment) session.current()).binding).btnVehicleMode.getVisibility() == View.VISIBLE);
        ((DashboardBinding) ((DashboardFragment) session.current()).binding).btnVehicleMode.performClick();
        Intent toForm = shadowOf(main).getNextStartedActivity();
        assertEquals(MaintenanceDetailActivity.class.getName(), toForm.getComponent().getClassName());
        return toForm;
    }

    /** Taps the form's maintenance date and picks the day daysBack days before today, at the time, in the date and time dialogs: the day's dd-MM-yyyy text. */
    public static String pickMaintenanceTime(MaintenanceDetailActivity form, int daysBack, int hour, int minute) {
        Screens.tap(form.getBinding().rdMaintenanceDate.getValueTextView());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysBack);
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Screens.tap(date.getButton(Dialog.BUTTON_POSITIVE));
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        Screens.tap(time.getButton(Dialog.BUTTON_POSITIVE));
        return new java.text.SimpleDateFormat("dd-MM-yyyy").format(day.getTime());
    }

    /** Picks the maintenance date back to now, so that the saved record is today's. */
    public static void pickNow(MaintenanceDetailActivity form) {
        Calendar now = Calendar.getInstance();
        pickMaintenanceTime(form, 0, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
    }

    /** The icon resource the map tab's vehicle-mode button shows. */
    public static int modeIcon(LoggedIn session) {
        return shadowOf(((DashboardBinding) ((DashboardFragment) session.current()).binding).btnVehicleMode.getDrawable()).getCreatedFromResId();
    }

    /** A form row as the screen shows it: "label: value". */
    public static String shown(ReportDetailTextView row) {
        return row.getLabelTextView().getText() + ": " + row.getValueTextView().getText();
    }

    /** Profile tab, Settings, then the Maintenance row: the overview, once its first load (today) has answered. */
    public static MaintenanceOverview openOverview(LoggedIn session, MainActivity main) {
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_profile);
        LoggedIn.await(() -> session.current() instanceof ProfileFragment);
        ((ProfileFragment) session.current()).getBinding().cvSetting.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View rows = settings.findViewById(R.id.rvSetting);
        LoggedIn.await(() -> withText(rows, "Maintenance") != null);
        clickable(withText(rows, "Maintenance")).performClick();
        NavHostFragment host = (NavHostFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
        LoggedIn.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MaintenanceOverview
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        MaintenanceOverview overview = (MaintenanceOverview) host.getChildFragmentManager().getPrimaryNavigationFragment();
        LoggedIn.await(() -> overview.accidentDetailViewModel.getMaintenanceDetailsLiveData().getValue() != null);
        return overview;
    }

    /** The texts the overview's rows show in the column, top to bottom. */
    public static List<String> column(MaintenanceOverview overview, int column) {
        RecyclerView body = overview.adapter.mainRecyclerView;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < body.getChildCount(); i++) {
            out.add(((TextView) ((ViewGroup) ((ViewGroup) body.getChildAt(i)).getChildAt(column)).getChildAt(0)).getText().toString());
        }
        return out;
    }

    /**
     * FileProvider keeps the roots it worked out in a static map, so a later test in the same
     * sandbox would resolve files against an earlier test's storage folder: forget them.
     */
    public static void forgetFileRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The menu on a screen's own toolbar, once it is built. */
    public static android.view.Menu toolbarMenu(Activity screen) {
        Toolbar bar = screen.findViewById(R.id.toolbar);
        LoggedIn.await(() -> bar.getMenu().size() > 0);
        return bar.getMenu();
    }

    /** The exported file a share intent streams (it lies in the export's folder, named by its URI). */
    public static java.io.File sharedFile(Activity screen, Intent send, int folder) {
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        return new java.io.File(new java.io.File(screen.getExternalFilesDir(".com.example.app"), screen.getString(folder)), uri.getLastPathSegment());
    }

    public static Toolbar bar(MainActivity main) {
        return (Toolbar) main.getBinding().toolbar.getRoot();
    }

    /** Whether a dialog (a progress indicator) is still showing. */
    public static boolean aDialogShows() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) return true;
        }
        return false;
    }

    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }
}

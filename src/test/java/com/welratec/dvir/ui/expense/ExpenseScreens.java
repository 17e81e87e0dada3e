package com.welratec.dvir.ui.expense;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.maintenance.MaintenanceScreens;
import com.welratec.dvir.ui.setting.profile.ProfileFragment;
import com.welratec.dvir.ui.setting.profile.SettingsActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.table.TableAdapter;

import static org.robolectric.Shadows.shadowOf;

/** Test helper for the expense and tyre screens: the settings list's rows, picker dialogs, table rows. */
public final class ExpenseScreens {
    private ExpenseScreens() {
    }

    /** The profile tab's settings card, as the user opens it. */
    public static SettingsActivity settings(LoggedIn session, MainActivity main) {
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_profile);
        LoggedIn.await(() -> session.current() instanceof ProfileFragment);
        ((ProfileFragment) session.current()).getBinding().cvSetting.performClick();
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Clicks the settings row with this title and returns the screen it shows, once its view is up. */
    public static <T extends Fragment> T row(SettingsActivity settings, String title, Class<T> type) {
        RecyclerView rows = settings.findViewById(R.id.rvSetting);
        LoggedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The list shows a few rows at a time: scroll until the row is laid out.
        for (int i = 0; i < rows.getAdapter().getItemCount() && MaintenanceScreens.withText(rows, title) == null; i++) {
            rows.scrollToPosition(i);
            LoggedIn.await(() -> !rows.isLayoutRequested());
        }
        if (MaintenanceScreens.withText(rows, title) == null) {
            throw new AssertionError("no row " + title + " among " + rows.getAdapter().getItemCount() + ": " + LoggedIn.texts(rows));
        }
        MaintenanceScreens.clickable(MaintenanceScreens.withText(rows, title)).performClick();
        NavHostFragment host = (NavHostFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
        LoggedIn.await(() -> type.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return type.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /**
     * FileProvider keeps the roots it read first in a static cache; each Robolectric test has its own
     * files folder, so the cache is emptied before a test hands out content URIs.
     */
    public static void freshFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Picks the entry with this name in the picker dialog showing now. */
    public static void pick(String name) {
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        LoggedIn.await(() -> MaintenanceScreens.withText(root, name) != null);
        MaintenanceScreens.clickable(MaintenanceScreens.withText(root, name)).performClick();
    }

    /** Clicks the table's body row at position, as the user taps it. */
    public static void clickRow(TableAdapter<?> table, int position) {
        RecyclerView body = table.mainRecyclerView;
        LoggedIn.await(() -> body.findViewHolderForAdapterPosition(position) != null);
        body.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}

/*
 * The e-lock sheet is reached in two ways: the map tab's e-lock button, or the settings E-lock row
 * followed by a vehicle picker. Before each test, setup switches Bluetooth on, grants the
 * permissions and simulates a GPS fix. Each test then waits on the sheet's state in turn: the
 * request button enabling after the lock-server login, the approval flag and message after a
 * request, and the sheet leaving its host after an unlock. The sheet helper searches the child
 * fragments of a given host fragment, so one lookup serves both the main activity's nav host and
 * the settings container.
 */
package com.welratec.dvir.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.setting.profile.ProfileFragment;
import com.welratec.dvir.ui.setting.profile.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.SettingListAdapter;
import checkincheckout.DefaultItemPickerDialog;
import app.lock.LockPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.welratec.dvir.ui.maintenance.MaintenanceScreens.clickable;
import static com.welratec.dvir.ui.maintenance.MaintenanceScreens.withText;
import static org.robolectric.Shadows.shadowOf;

/**
 * The e-lock sheet (user dora, company 30 with the e-lock): opened from the map tab or the settings
 * row, it logs in to the lock server, sends an unlock request, polls its status and unlocks the
 * vehicle through the Bluetooth lock.
 */
@RunWith(RobolectricTestRunner.class)
public class ELockTest {

    @Before
    public void permissionsAndPosition() {
        Application app = RuntimeEnvironment.getApplication();
        // Bluetooth starts on for every test; the map-tab login test turns it off itself.
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        // Granting on the application covers every activity the test builds.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(53.5461);
        here.setLongitude(9.9661);
        // Without setTime a Location's time stays 0; here it is the current time.
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(here);
    }

    /** Job 1 (map tab) and 2: Bluetooth off is switched on as the sheet asks, then the lock-server login enables the request. */
    @Test
    public void mapTabSheetAsksForBluetoothThenLogsInToTheLockServer() {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Turned off before login, so the sheet finds Bluetooth off when it opens.
        shadowOf(adapter).setEnabled(false);
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("dora", "dora321");
            ELockFragment sheet = openFromMap(session, main);
            // The sheet asks the system to enable Bluetooth, and Robolectric records that request
            // for the test to answer.
            ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.intent.getAction());
            // While Bluetooth is off the request button stays disabled.
            assertFalse(sheet.binding.btnRequest.isEnabled());

            // The adapter is switched on before the result arrives, so it is on when the sheet
            // handles RESULT_OK.
            shadowOf(adapter).setEnabled(true);
            shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, null);
            LoggedIn.await(() -> sheet.binding.btnRequest.isEnabled());
            // 3001 is the vehicle from the map tab, and a non-empty token shows the lock-server
            // login stored one.
            assertEquals(3001, sheet.getVehicleId());
            assertFalse(LockPrefs.getToken(main).isEmpty());
        }
    }

    /** Job 3 and 4: the request is approved (vehicle 3001's rule), the lock opens and the unlock is logged. */
    @Test
    public void approvedRequestUnlocksTheVehicle() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("dora", "dora321");
            ELockFragment sheet = openFromMap(session, main);
            approveAndWait(sheet, "Click the button to unlock the vehicle");

            // The unlock icon is tapped only after approval; success shows a toast, closes the
            // sheet and logs "3001 Unlock" on the server.
            sheet.binding.ivUnlock.performClick();
            LoggedIn.await(() -> "ELock Open Successfully".equals(ShadowToast.getTextOfLatestToast()));
            LoggedIn.await(() -> sheet(main, R.id.nav_host_fragment) == null);
            LoggedIn.await(() -> session.server.unlockLogs().contains("3001 Unlock"));
        }
    }

    /** Job 1 (settings row) and 3's error path: vehicle 3002's request is rejected and the reject sheet shows. */
    @Test
    public void settingsRowPicksAVehicleWhoseRequestIsRejected() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("dora", "dora321");
            SettingsActivity settings = openSettings(session, main);
            ELockFragment sheet = pickVehicle(settings, "Reefer 3002");
            assertEquals("Reefer 3002", sheet.binding.tvTitle.getText().toString());
            // The request is sent only once the login has enabled the button.
            LoggedIn.await(() -> sheet.binding.btnRequest.isEnabled());

            sheet.binding.btnRequest.performClick();
            // The reject screen is a destination of the settings activity's nav host, so it is
            // checked by destination id and then as a child fragment of that host.
            NavHostFragment host = (NavHostFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
            LoggedIn.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.eLockRejectDialog);
            LoggedIn.await(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ELockRejectDialog));
            assertFalse(sheet.isUnlockApproved());
        }
    }

    /** Job 4's error path: vehicle 3003's lock has no lock data, the lock fails and the sheet closes with its message. */
    @Test
    public void unlockFailsForALockWithoutLockData() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("dora", "dora321");
            SettingsActivity settings = openSettings(session, main);
            ELockFragment sheet = pickVehicle(settings, "Van 3003");
            approveAndWait(sheet, "Click the button to unlock the vehicle");

            sheet.binding.ivUnlock.performClick();
            // For vehicle 3003 the unlock fails with this toast, the sheet leaves the settings
            // container, and the server logs no unlock.
            LoggedIn.await(() -> "Invalid lock data".equals(ShadowToast.getTextOfLatestToast()));
            LoggedIn.await(() -> sheet(settings, R.id.settingsContainer) == null);
            assertFalse(session.server.unlockLogs().contains("3003 Unlock"));
        }
    }

    private static ELockFragment openFromMap(LoggedIn session, MainActivity main) {
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_map);
        // The dashboard's vehicle must be loaded before the e-lock button's visibility is checked
        // and the button is tapped.
        LoggedIn.await(() -> session.current() instanceof DashboardFragment && ((DashboardFragment) session.current()).vehicle != null);
        DashboardFragment map = (DashboardFragment) session.current();
        assertEquals(View.VISIBLE, map.binding.btnELock.getVisibility());
        map.binding.btnELock.performClick();
        LoggedIn.await(() -> sheet(main, R.id.nav_host_fragment) != null);
        return sheet(main, R.id.nav_host_fragment);
    }

    private static SettingsActivity openSettings(LoggedIn session, MainActivity main) {
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_profile);
        LoggedIn.await(() -> session.current() instanceof ProfileFragment);
        ((ProfileFragment) session.current()).getBinding().cvSetting.performClick();
        // The profile's settings card starts SettingsActivity; Robolectric only records it, so it
        // is built here from that intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
    }

    /** Taps the settings row "E-lock", then the vehicle in the picker the row opens. */
    private static ELockFragment pickVehicle(SettingsActivity settings, String vehicleName) {
        RecyclerView list = settings.findViewById(R.id.rvSetting);
        SettingListAdapter rows = (SettingListAdapter) list.getAdapter();
        // Waits for the settings row with screen id "000001", then scrolls to its index so its row
        // view exists before its "E-lock" text is searched.
        LoggedIn.await(() -> rows.drawerItems.stream().anyMatch(r -> "000001".equals(r.getScreenId())));
        list.scrollToPosition(rows.drawerItems.indexOf(rows.drawerItems.stream().filter(r -> "000001".equals(r.getScreenId())).findFirst().get()));
        LoggedIn.await(() -> LoggedIn.texts(list).contains("E-lock"));
        // The row does nothing until the vehicle list (loaded behind a progress dialog) fills the picker.
        LoggedIn.await(() -> !com.welratec.dvir.ui.maintenance.MaintenanceScreens.aDialogShows());
        clickable(withText(list, "E-lock")).performClick();
        LoggedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's list shows the rows that fit: it is scrolled to the vehicle.
        DefaultItemPickerDialog vehicles = (DefaultItemPickerDialog) picker;
        // at stays -1 if no vehicle has that name; with duplicate names the last match wins.
        int at = -1;
        for (int i = 0; i < vehicles.adapter.items.size(); i++) {
            if (vehicles.adapter.items.get(i).getName().equals(vehicleName)) at = i;
        }
        ((RecyclerView) picker.findViewById(R.id.rvData)).scrollToPosition(at);
        LoggedIn.await(() -> withText(picker.getWindow().getDecorView(), vehicleName) != null);
        clickable(withText(picker.getWindow().getDecorView(), vehicleName)).performClick();
        // The chosen vehicle opens the sheet in the settings container, which is awaited before it
        // is returned.
        LoggedIn.await(() -> sheet(settings, R.id.settingsContainer) != null);
        return sheet(settings, R.id.settingsContainer);
    }

    private static void approveAndWait(ELockFragment sheet, String message) {
        // A request before the login has enabled the button would not be sent, so that is awaited
        // first.
        LoggedIn.await(() -> sheet.binding.btnRequest.isEnabled());
        sheet.binding.btnRequest.performClick();
        // contentEquals compares with the CharSequence the text view returns, which need not be a
        // String.
        LoggedIn.await(() -> sheet.isUnlockApproved() && message.contentEquals(sheet.binding.tvMessage.getText()));
    }

    /**
     * Returns null while no attached sheet with a view is in the host, so callers can await both
     * the sheet opening and it closing.
     */
    private static ELockFragment sheet(FragmentActivity activity, int hostId) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(hostId);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // A sheet that is not added or has no view yet is skipped, so a sheet being removed
            // counts as gone.
            if (f instanceof ELockFragment && f.isAdded() && f.getView() != null) return (ELockFragment) f;
        }
        return null;
    }
}

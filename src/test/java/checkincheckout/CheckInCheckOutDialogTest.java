/*
 * Drives the check-in dialog from a logged-in home screen, using a faked GPS fix and a faked
 * scanner result. The setup grants location and camera permission and feeds the location manager a
 * fix. open clicks the home button and waits until the tagged dialog holds that fix. A scan result
 * goes back through the activity result; the test then waits for the dialog to close and checks
 * the isCheckedIn preference and the button label. This is done first for a free vehicle followed
 * by a check-out, and then for a vehicle whose take-over needs confirming.
 */
package checkincheckout;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.home.HomeFragment;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

import app.network.AppDependencyProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Check-in from the home tab's button: the device's location, a scanned vehicle code, then check-out. */
@RunWith(RobolectricTestRunner.class)
public class CheckInCheckOutDialogTest {

    @Before
    public void deviceLocationAndPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        // The fix carries the current time rather than being left at zero.
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the fix is simulated on it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(here);
    }

    @Test
    public void checkInByScannedCodeThenCheckOut() {
        // try-with-resources closes the session at the end, even if an assertion fails.
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            HomeFragment home = (HomeFragment) session.current();
            assertEquals("Check in", home.binding.btnCheckInOut.getText().toString());

            CheckInCheckOutDialog dialog = open(home);
            assertEquals(52.52, dialog.lastLocation.getLatitude(), 1e-9);
            dialog.requireView().findViewById(R.id.btnCheckInOut).performClick();
            // Clicking the dialog's button starts the scanner for a result, and its intent is
            // reused below to deliver the scan reply.
            Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(scanner.ScannerActivity.class.getName(), scan.getComponent().getClassName());
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "B-NL 1001"));
            LoggedIn.await(() -> !dialog.isAdded());
            // With a default of false, a missing key fails this check just as a stored false
            // would.
            assertTrue(AppDependencyProvider.getInstance().getPreferences().getBoolean("isCheckedIn", false));
            assertEquals("Check out", home.binding.btnCheckInOut.getText().toString());

            CheckInCheckOutDialog out = open(home);
            out.requireView().findViewById(R.id.btnCheckInOut).performClick();
            LoggedIn.await(() -> !out.isAdded());
            // Here the default is true, so only a stored false passes.
            assertFalse(AppDependencyProvider.getInstance().getPreferences().getBoolean("isCheckedIn", true));
            assertEquals("Check in", home.binding.btnCheckInOut.getText().toString());
        }
    }

    /** A vehicle another driver holds: the server's question is shown, and OK takes the vehicle over. */
    @Test
    public void takingOverAnAllocatedVehicleAsksFirst() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            HomeFragment home = (HomeFragment) session.current();
            CheckInCheckOutDialog dialog = open(home);
            dialog.requireView().findViewById(R.id.btnCheckInOut).performClick();
            Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "B-NL 1002"));
            // The take-over question appears as an AlertDialog, so the wait is for the latest
            // dialog of that type to be visible.
            LoggedIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
            // Nothing is checked in until the question is answered.
            assertFalse(AppDependencyProvider.getInstance().getPreferences().getBoolean("isCheckedIn", false));

            question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            LoggedIn.await(() -> AppDependencyProvider.getInstance().getPreferences().getBoolean("isCheckedIn", false));
            assertEquals("Check out", home.binding.btnCheckInOut.getText().toString());
        }
    }

    private static CheckInCheckOutDialog open(HomeFragment home) {
        home.binding.btnCheckInOut.performClick();
        // Waits for both the fragment and its lastLocation, so a caller can read the location
        // straight away.
        LoggedIn.await(() -> home.getChildFragmentManager().findFragmentByTag("CheckInOut") instanceof CheckInCheckOutDialog
                && ((CheckInCheckOutDialog) home.getChildFragmentManager().findFragmentByTag("CheckInOut")).lastLocation != null);
        return (CheckInCheckOutDialog) home.getChildFragmentManager().findFragmentByTag("CheckInOut");
    }
}

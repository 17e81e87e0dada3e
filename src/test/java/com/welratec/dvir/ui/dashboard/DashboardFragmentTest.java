/*
 * Exercises the map tab after login with a faked device fix. It covers where the allocated
 * vehicle's marker sits and which buttons show, starting a work log, and the vehicle's document
 * list with its viewer and download. It also covers a trip that survives leaving and reopening the
 * tab. openMap switches the bottom navigation to the map and waits until the fragment has its
 * vehicle. awaitDialog waits until the newest dialog is a visible AlertDialog that passes a test.
 */
package com.welratec.dvir.ui.dashboard;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;
import com.welratec.dvir.ui.document.VehicleDocumentActivity;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.setting.profile.FullScreenImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map tab: the allocated vehicle on the map, the work log, the vehicle's documents and a classified trip. */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    @Before
    public void deviceLocationAndPermission() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The device sits at 52.5163, 13.3777, which differs from the marker's position, so the
        // tests can tell the two apart.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.5163);
        here.setLongitude(13.3777);
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(here);
    }

    /** Anna's company offers Google Maps and OpenStreetMap, the latter as its default: a first login shows that map. */
    @Test
    public void theAllocatedVehicleIsOnTheCompanysDefaultMapWithTheButtonsTheCompanyAllows() {
        try (LoggedIn session = new LoggedIn()) {
            DashboardFragment map = openMap(session, session.open("anna", "anna123"));
            // No Google map object exists, so the map shown is the osmdroid one and the marker is
            // an osmdroid Marker.
            assertEquals(null, map.getGoogleMap());
            org.osmdroid.views.overlay.Marker marker = (org.osmdroid.views.overlay.Marker) map.dvirResult;
            assertTrue(map.getMapView().getOverlays().contains(marker));
            // The marker sits at 52.52, 13.405 rather than at the device's fix, so it marks a
            // position other than the phone's own.
            assertEquals(52.52, marker.getPosition().getLatitude(), 1e-9);
            assertEquals(13.405, marker.getPosition().getLongitude(), 1e-9);
            assertEquals(View.VISIBLE, map.binding.btnLocation.getVisibility());
            assertEquals(View.VISIBLE, map.binding.btnStartTrip.getVisibility());
            assertEquals(View.VISIBLE, map.binding.btnWorkLogOnOff.getVisibility());
            assertEquals(View.VISIBLE, map.binding.btnExpense.getVisibility());
            // Of the five buttons checked, only the e-lock one is hidden.
            assertEquals(View.GONE, map.binding.btnELock.getVisibility());
        }
    }

    @Test
    public void workLogOnSendsTheDevicesPositionAndShowsTheEntry() {
        try (LoggedIn session = new LoggedIn()) {
            DashboardFragment map = openMap(session, session.open("anna", "anna123"));
            // Waiting for lastLocation first makes the work log carry the simulated fix.
            LoggedIn.await(() -> map.lastLocation != null);
            assertEquals("Work log on", map.binding.btnWorkLogOnOff.getText().toString());
            map.binding.btnWorkLogOnOff.performClick();
            AlertDialog started = awaitDialog(d -> LoggedIn.texts(d.getWindow().getDecorView()).contains("Work log started"));
            assertEquals("Work log off", map.binding.btnWorkLogOnOff.getText().toString());

            started.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The entry dialog is the next one shown after the confirmation, and it is identified
            // only by being a different dialog.
            AlertDialog entry = awaitDialog(d -> d != started);
            List<String> shown = LoggedIn.texts(entry.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("Anna Keller"));
            // Each coordinate is shown with five decimals: 52.5163 becomes 52.51630 and 13.3777
            // becomes 13.37770.
            assertTrue(shown.toString(), shown.contains("52.51630, 13.37770"));
        }
    }

    @Test
    public void vehicleDocumentsListOpenFullScreenAndDownload() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            DashboardFragment map = openMap(session, main);
            map.binding.btnDocument.performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            // Robolectric records a started activity without running it, so the documents screen
            // is built here from the intent the map sent.
            VehicleDocumentActivity documents = Robolectric.buildActivity(VehicleDocumentActivity.class, open).setup().get();
            LoggedIn.await(() -> documents.mAdapter.getItemCount() == 2);
            RecyclerView list = documents.getBinding().recyclerView;
            // The last row scrolls wholly into the screen.
            list.scrollToPosition(1);
            // The row's view exists only after layout, so the test waits before measuring it.
            LoggedIn.await(() -> list.getLayoutManager().findViewByPosition(1) != null);
            android.graphics.Rect seen = new android.graphics.Rect();
            View last = list.getLayoutManager().findViewByPosition(1);
            // The visible part of the last row must be as tall as the whole row, so no part of it
            // is cut off.
            assertTrue(last.getGlobalVisibleRect(seen) && seen.height() == last.getHeight());
            List<String> shown = LoggedIn.texts(list);
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("Registration certificate")));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("Insurance policy")));

            list.getChildAt(0).performClick();
            Intent full = shadowOf(documents).getNextStartedActivity();
            assertEquals(FullScreenImageActivity.class.getName(), full.getComponent().getClassName());
            DocumentAttachmentItem first = (DocumentAttachmentItem) full.getSerializableExtra("attachmentItem");
            // The attachment path is the server's base URL plus files/registration-1001.jpg, so an
            // absolute link is passed, not a relative one.
            assertEquals(session.server.baseUrl() + "files/registration-1001.jpg", first.getPath());
            FullScreenImageActivity viewer = Robolectric.buildActivity(FullScreenImageActivity.class, full).setup().get();
            assertTrue(LoggedIn.texts(viewer.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Registration certificate")));

            // The download icon in the first row queues exactly one request, for the same URL the
            // viewer got.
            list.getChildAt(0).findViewById(R.id.ivDownload).performClick();
            DownloadManager downloads = (DownloadManager) documents.getSystemService(Context.DOWNLOAD_SERVICE);
            assertEquals(1, shadowOf(downloads).getRequestCount());
            assertEquals(first.getPath(), shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        }
    }

    /** Ben is checked in on 1002: start a personal trip, the next load still finds it running, stop shows it. */
    @Test
    public void aClassifiedTripStartsStaysRunningAndStops() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("ben", "ben456");
            DashboardFragment map = openMap(session, main);
            assertEquals("Start trip", map.binding.btnStartTrip.getText().toString());
            map.binding.btnStartTrip.performClick();
            // The trip dialog is kept in the fragment's dialog field, which the test reads to
            // reach its views.
            LoggedIn.await(() -> map.dialog != null && map.dialog.isShowing());
            AutoCompleteTextView vendor = map.dialog.findViewById(R.id.tvVendor);
            vendor.performClick();
            // The selection waits for the popup to show before picking the first vendor.
            LoggedIn.await(vendor::isPopupShowing);
            vendor.setListSelection(0);
            vendor.performCompletion();
            assertEquals("Baltic Logistics", vendor.getText().toString());
            RadioGroup types = map.dialog.findViewById(R.id.rgCalculationType);
            // The radio group may still be empty at this point, so the test waits until it holds
            // one option.
            LoggedIn.await(() -> types.getChildCount() == 1);
            assertEquals("Per kilometre", ((TextView) types.getChildAt(0)).getText().toString());
            // Comparing getClass with Dialog.class leaves out AlertDialog and other subclasses, so
            // only a plain Dialog counts as the spinner.
            assertFalse("the loading spinner went away", ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.getClass() == Dialog.class && d.isShowing()));
            ((EditText) map.dialog.findViewById(R.id.etTripName)).setText("Depot run");
            map.dialog.findViewById(R.id.rbPersonal).performClick();
            map.dialog.findViewById(R.id.btnStart).performClick();
            // contentEquals compares the button's CharSequence text directly, so the wait holds
            // until the label flips.
            LoggedIn.await(() -> "Stop trip".contentEquals(map.binding.btnStartTrip.getText()));
            assertEquals("Trip started successfully", ShadowToast.getTextOfLatestToast());

            // Switching to another tab and back makes openMap check a new fragment, so the running
            // trip must come from a fresh load.
            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_dashboard);
            LoggedIn.await(() -> !(session.current() instanceof DashboardFragment));
            DashboardFragment again = openMap(session, main);
            LoggedIn.await(() -> "Stop trip".contentEquals(again.binding.btnStartTrip.getText()));

            again.binding.btnStartTrip.performClick();
            // Stopping asks for confirmation first, and the confirmation dialog is found by its
            // location line.
            AlertDialog confirm = awaitDialog(d -> LoggedIn.texts(d.getWindow().getDecorView()).contains("Location : Potsdam"));
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AlertDialog details = awaitDialog(d -> LoggedIn.texts(d.getWindow().getDecorView()).contains("Depot run"));
            List<String> shown = LoggedIn.texts(details.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("Personal"));
            assertTrue(shown.toString(), shown.contains("Potsdam"));
            assertEquals("Start trip", again.binding.btnStartTrip.getText().toString());
        }
    }

    static DashboardFragment openMap(LoggedIn session, MainActivity main) {
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_map);
        // Waits for both the map fragment and its vehicle, so callers can read vehicle-dependent
        // state at once.
        LoggedIn.await(() -> session.current() instanceof DashboardFragment && ((DashboardFragment) session.current()).vehicle != null);
        return (DashboardFragment) session.current();
    }

    private static AlertDialog awaitDialog(java.util.function.Predicate<AlertDialog> which) {
        // Only the newest dialog is tested, so a matching dialog hidden behind a later one is
        // never found.
        LoggedIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && which.test((AlertDialog) ShadowDialog.getLatestDialog()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}

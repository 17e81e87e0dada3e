/*
 * Each test logs in, switches the bottom navigation to the job tab and waits for exactly two job
 * rows, then exercises one feature: row texts and info icons, the toolbar scan, the checkpoint
 * screen, or the route map on OSM and on Google Maps. The helpers build on each other: openJobs
 * lays the list out through laidOut so rows exist as children, openMap starts from openJobs, and
 * switchEachPathOffAndOn reads line and marker counts through drawn. The scan helper returns
 * whichever feedback appears, a toast or the text of a showing dialog.
 */
package com.welratec.dvir.ui.report.job;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.google.zxing.client.android.Intents;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.report.checkpoint.CheckPointFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job tab: today's jobs, the job QR scan, and a job's checkpoint list. */
@RunWith(RobolectricTestRunner.class)
public class JobTest {

    /**
     * Keeps waiting until the job fragment is current and its adapter holds exactly two jobs; with
     * any other count the await goes on.
     */
    static RecyclerView openJobs(LoggedIn session, MainActivity main) {
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_job);
        LoggedIn.await(() -> session.current() instanceof JobFragment
                && ((JobFragment) session.current()).getBinding().rvJob.getAdapter().getItemCount() == 2);
        // Laying the list out makes getChildAt(0) and getChildAt(1) real row views for the two
        // jobs.
        return laidOut(((JobFragment) session.current()).getBinding().rvJob);
    }

    /** Lays the list out tall enough for every row (the host screen is small). */
    static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView creates child views only for rows that fit its height; an exact 1080 by
        // 20000 size leaves room for every row, so child i is adapter row i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    @Test
    public void theJobTabListsTodaysJobsWithTheirDetailsAndDocuments() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            RecyclerView rows = openJobs(session, main);
            List<String> first = LoggedIn.texts(rows.getChildAt(0));
            assertTrue(first.toString(), first.containsAll(List.of("Berlin city round", "JOB-0004", "Running", "08:00",
                    "12:00", "B-NL 1001", "42.5", "km", "5 Checkpoint")));
            assertTrue(LoggedIn.texts(rows.getChildAt(1)).toString(), LoggedIn.texts(rows.getChildAt(1)).containsAll(List.of("Potsdam supply run", "Upcoming", "1 Checkpoint")));
            // The second job has no preview image, so its info icon only shows a toast, while the
            // first job's icon opens a dialog.
            rows.getChildAt(1).findViewById(R.id.ivJobInfo).performClick();
            assertEquals("No preview image found", ShadowToast.getTextOfLatestToast());
            rows.getChildAt(0).findViewById(R.id.ivJobInfo).performClick();
            LoggedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** Toolbar scan -> scanner -> its result sent to the server: the job's code is accepted, another refused. */
    @Test
    public void aScannedJobCodeIsSentAndAWrongOneIsRefused() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            openJobs(session, main);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            assertEquals("Scan successful", scan(session, main, "JOB-0004"));
            String refused = scan(session, main, "JOB-9999");
            assertTrue(refused, refused.contains("does not belong to this job"));
        }
    }

    private static String scan(LoggedIn session, MainActivity main, String code) {
        // Clearing earlier toasts keeps a previous scan's "Scan successful" from being read as
        // this scan's answer.
        ShadowToast.reset();
        shadowOf(main).clickMenuItem(R.id.menu_scan);
        // Taking the recorded intent removes it, so the next scan finds only its own scanner
        // start.
        Intent scanner = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("scanner.ScannerActivity", scanner.getComponent().getClassName());
        // Replies as the scanner would, putting the code under the ZXing scan result extra.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        // An accepted code shows a toast and a refused one shows a dialog, so either ends the
        // wait.
        LoggedIn.await(() -> ShadowToast.getTextOfLatestToast() != null || errorText(main) != null);
        return ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast() : errorText(main);
    }

    private static String errorText(MainActivity main) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog already dismissed from an earlier step counts as no error.
        if (dialog == null || !dialog.isShowing()) return null;
        List<String> texts = LoggedIn.texts(dialog.getWindow().getDecorView());
        // All texts of the dialog are joined by spaces, so a title and a message become one string
        // that the caller searches for the refusal phrase.
        return texts.isEmpty() ? null : String.join(" ", texts);
    }

    @Test
    public void aJobsCheckpointButtonListsItsCheckpointsWithTheirCounts() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            // Row 0 is the first job, the one with five checkpoints, so its checkpoint button
            // opens a five-row list.
            openJobs(session, main).getChildAt(0).findViewById(R.id.btnCheckPoint).performClick();
            LoggedIn.await(() -> session.current() instanceof CheckPointFragment
                    && ((CheckPointFragment) session.current()).getBinding().rvCheckpoint.getAdapter().getItemCount() == 5);
            laidOut(((CheckPointFragment) session.current()).getBinding().rvCheckpoint);
            View screen = session.current().requireView();
            assertTrue(LoggedIn.texts(screen).toString(), LoggedIn.texts(screen).containsAll(List.of("Visited: 2", "Missed: 1",
                    "Upcoming: 2", "Depot Mitte", "Spree Markt", "Kiosk Tiergarten", "Potsdamer Platz store")));
            RecyclerView rows = ((CheckPointFragment) session.current()).getBinding().rvCheckpoint;
            // Row 3 (the fourth checkpoint) offers loading and row 1 offers unloading.
            assertEquals(View.VISIBLE, rows.getChildAt(3).findViewById(R.id.btnLoad).getVisibility());
            assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.btnUnload).getVisibility());
        }
    }

    /** Route map (anna's company's default map, OSM): the job's summary and its path switches; a second job shows its own details. */
    @Test
    public void theMapButtonShowsTheJobsRouteAndEachPathSwitchDrivesItsOwnPath() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            JobDetailMapFragment map = openMap(session, main, 0);
            // "42.50 km" is the first job's 42.5 km shown with two decimals; 5, 2 and 1 are the
            // checkpoint, visited and missed counts shown on the map summary.
            assertTrue(LoggedIn.texts(map.requireView()).containsAll(List.of("42.50 km", "5", "2", "1")));
            // With the company default of OSM no Google map is created.
            assertEquals(null, map.getGoogleMap());
            switchEachPathOffAndOn(map);
            // Back to the job list, so the next openMap can tap the second row's map icon.
            main.getOnBackPressedDispatcher().onBackPressed();
            assertEquals(5, ((com.welratec.dvir.model.JobDetailItem) openMap(session, main, 1).selectedItem).getJobDetail().getJobId());
        }
    }

    @Test
    public void onTheGoogleMapEachPathSwitchDrivesItsOwnLine() {
        try (LoggedIn session = new LoggedIn()) {
            // The driver's stored map choice: Google Maps (map id 1).
            start.Screens.prefs().putString("selectedMapProviderData", new com.google.gson.Gson().toJson(
                    new com.welratec.dvir.model.MapTypeItem(1, "Google Maps", false, new com.welratec.dvir.model.Keys("", "", "", ""))));
            switchEachPathOffAndOn(openMap(session, session.open("anna", "anna123"), 0));
        }
    }

    private static JobDetailMapFragment openMap(LoggedIn session, MainActivity main, int row) {
        openJobs(session, main).getChildAt(row).findViewById(R.id.ivMap).performClick();
        LoggedIn.await(() -> session.current() instanceof JobDetailMapFragment
                && ((JobDetailMapFragment) session.current()).selectedItem != null);
        return (JobDetailMapFragment) session.current();
    }

    /** The path settings sheet: each switch takes its own line off and puts it back; the six markers stay. */
    private static void switchEachPathOffAndOn(JobDetailMapFragment map) {
        // Both paths on: two lines, the defined and the actual path, plus six markers.
        assertEquals(List.of(2, 6), drawn(map));
        start.Screens.tap(((app.binding.FragmentJobDetailMapBinding) map.binding).btnSetting);
        // The sheet is added to the map's child fragment manager under this tag, and its view is
        // awaited next before its binding is used.
        LoggedIn.await(() -> map.getChildFragmentManager().findFragmentByTag("PathSettingDialog") != null);
        app.belrovan.sheet.PathSettingDialog sheet =
                (app.belrovan.sheet.PathSettingDialog) map.getChildFragmentManager().findFragmentByTag("PathSettingDialog");
        LoggedIn.await(() -> sheet.getView() != null);
        com.welratec.dvir.databinding.LayPathSettingDialogBinding switches = (com.welratec.dvir.databinding.LayPathSettingDialogBinding) sheet.binding;
        // Defined path off leaves one line; actual path off next leaves none, and the markers stay
        // at six throughout.
        start.Screens.tap(switches.swDefinePath);
        assertEquals(List.of(1, 6), drawn(map));
        start.Screens.tap(switches.swActualPath);
        assertEquals(List.of(0, 6), drawn(map));
        // Turning both switches back on must restore both lines.
        start.Screens.tap(switches.swDefinePath);
        start.Screens.tap(switches.swActualPath);
        assertEquals(List.of(2, 6), drawn(map));
        // Dismissing leaves no open sheet after the helper returns.
        sheet.dismiss();
    }

    /** The lines and markers on the job map, whichever map it is. */
    private static List<Integer> drawn(JobDetailMapFragment map) {
        // On Google Maps the counts come from the map's own polylines and markers lists.
        if (map.getGoogleMap() != null) return List.of(map.getGoogleMap().polylines.size(), map.getGoogleMap().markers.size());
        int lines = 0, markers = 0;
        // On OSM lines and markers are overlays of the map view, counted by type; overlays of any
        // other type are ignored.
        for (org.osmdroid.views.overlay.Overlay o : map.getMapView().getOverlays()) {
            if (o instanceof org.osmdroid.views.overlay.Polyline) lines++;
            if (o instanceof org.osmdroid.views.overlay.Marker) markers++;
        }
        return List.of(lines, markers);
    }
}

/*
 * Drives the main screen under Robolectric from the job tab into a checkpoint's detail fragment,
 * and checks that scanning a code there marks the checkpoint visited. openCheckpoint and laidOut
 * are shared with the other checkpoint tests. openCheckpoint waits at each step for the shown
 * fragment and its list's row count before it clicks. laidOut gives a list the size it needs to
 * create row views. The test grants location and camera permission and feeds a GPS fix before
 * logging in, then hands back the scanner's result itself.
 */
package com.welratec.dvir.ui.report.checkpoint;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.google.zxing.client.android.Intents;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.report.job.JobFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A checkpoint's detail screen, reached from the job tab's checkpoint list. */
@RunWith(RobolectricTestRunner.class)
public class CheckPointDetailsTest {

    /**
     * A RecyclerView creates child views only after measure and layout, so this sizes the list at
     * 1080 by 20000 px. For the short lists in these tests every row then fits, and getChildAt(i)
     * is the row at adapter position i.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Job tab -> first job's checkpoints -> the row at index opens its details. */
    static CheckPointDetailsFragment openCheckpoint(LoggedIn session, MainActivity main, int index) {
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_job);
        // Waits for the job fragment with both jobs loaded; clicking any sooner would find no
        // child row.
        LoggedIn.await(() -> session.current() instanceof JobFragment
                && ((JobFragment) session.current()).getBinding().rvJob.getAdapter().getItemCount() == 2);
        // Child 0 is the first job, and its checkpoint button opens that job's list of five
        // checkpoints.
        laidOut(((JobFragment) session.current()).getBinding().rvJob).getChildAt(0).findViewById(R.id.btnCheckPoint).performClick();
        LoggedIn.await(() -> session.current() instanceof CheckPointFragment
                && ((CheckPointFragment) session.current()).getBinding().rvCheckpoint.getAdapter().getItemCount() == 5);
        // Here the whole row is clicked, which opens the checkpoint's details rather than one of
        // the row's buttons.
        laidOut(((CheckPointFragment) session.current()).getBinding().rvCheckpoint).getChildAt(index).performClick();
        LoggedIn.await(() -> session.current() instanceof CheckPointDetailsFragment);
        return (CheckPointDetailsFragment) session.current();
    }

    @Test
    public void anUpcomingCheckpointsCodeIsScannedAtTheDriversFixAndItBecomesVisited() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.5096);
        here.setLongitude(13.3759);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The shadowed manager now holds this fix as the GPS provider's location, with the
        // provider enabled just before.
        shadowOf(locations).simulateLocation(here);
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            CheckPointDetailsFragment detail = openCheckpoint(session, main, 3);
            List<String> texts = LoggedIn.texts(detail.requireView());
            assertTrue(texts.toString(), texts.containsAll(List.of("Potsdamer Platz store", "Upcoming", "00:20")));
            detail.getBinding().btnScan.performClick();
            // The scan button starts the scanner for a result, and the await polls until that
            // start is recorded.
            LoggedIn.await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
            Intent scanner = shadowOf(main).getNextStartedActivityForResult().intent;
            // Answers as the scanner would: RESULT_OK with the code under the scan library's
            // result extra.
            shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "CP-8104"));
            // After a successful scan the app goes back to the checkpoint list, whose counter must
            // show three visited.
            LoggedIn.await(() -> session.current() instanceof CheckPointFragment
                    && LoggedIn.texts(session.current().requireView()).contains("Visited: 3"));
            assertEquals("Scan successful", ShadowToast.getTextOfLatestToast());
        }
    }
}

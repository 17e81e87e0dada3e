/*
 * The test opens the maintenance history report, picks the months that hold the records, switches
 * to the card list and taps the Potsdam branch card. The detail activity is built from the intent
 * the main activity started, and its date range must equal the history's to the millisecond. It
 * then checks the branch's two records, the accident card's details sheet and its photo gallery.
 * Last, it fetches the photo link from the session's server and checks the PNG signature of the
 * bytes.
 */
package com.welratec.dvir.ui.report.maintenance;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.ImagePathItem;
import com.welratec.dvir.model.MaintenanceHistoryDetailItem;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.maintenance.MaintenanceScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.attachments.GalleryAdapter;
import maintenance.history.GalleryBottomSheet;
import maintenance.history.MaintenanceDetailBottomSheet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A maintenance history card opens its branch's records for the history's range: details sheet and photos. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceHistoryDetailTest {

    @Test
    public void aBranchCardOpensItsRecordsWithTheirDetailsAndPhotos() throws Exception {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            MaintenanceHistoryFragment history = MaintenanceScreens.openReport(session, main, "Maintenance history", MaintenanceHistoryFragment.class);
            history.binding.dateFilterButton.performClick();
            MaintenanceScreens.pickRecordMonths(main);
            // Two branch cards mean the picked months' records have loaded.
            LoggedIn.await(() -> history.cardAdapter.items.size() == 2);
            // The toolbar's card menu item switches the history to the card list, which fills
            // rvCardReportData.
            MaintenanceScreens.bar(main).getMenu().performIdentifierAction(R.id.menu_card, 0);
            RecyclerView cards = history.binding.rvCardReportData;
            LoggedIn.await(() -> MaintenanceScreens.withText(cards, "Northline Haulage - Potsdam") != null);
            MaintenanceScreens.clickable(MaintenanceScreens.withText(cards, "Northline Haulage - Potsdam")).performClick();

            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(MaintenanceHistoryDetailActivity.class.getName(), opened.getComponent().getClassName());
            MaintenanceHistoryDetailActivity detail = Robolectric.buildActivity(MaintenanceHistoryDetailActivity.class, opened).setup().get();
            // The detail screen must receive the history's range through the intent, not a default
            // range.
            assertEquals(history.calendarFrom.getTimeInMillis(), detail.calendarFrom.getTimeInMillis());
            assertEquals(history.calendarTo.getTimeInMillis(), detail.calendarTo.getTimeInMillis());
            // Only the Potsdam branch's two records belong to this card.
            LoggedIn.await(() -> detail.cardAdapter.items.size() == 2);
            List<String> records = new ArrayList<>();
            // Each record becomes "vehicle purpose", for example "B-NL 1002 Accident", so one list
            // comparison covers both fields.
            for (MaintenanceHistoryDetailItem item : detail.tableAdapter.data) records.add(item.getVehicleNo() + " " + item.getMaintenanceFor());
            assertTrue(records.toString(), records.containsAll(List.of("B-NL 1002 Accident", "B-NL 1002 Repair")));

            RecyclerView list = detail.getBinding().rvCardReportData;
            LoggedIn.await(() -> MaintenanceScreens.withText(list, "Accident") != null);
            // cardOf climbs from the "Accident" text to its row, so the icons below are looked up
            // in that card and not in another.
            View accidentCard = cardOf(MaintenanceScreens.withText(list, "Accident"), list);
            accidentCard.findViewById(R.id.ivVehicleInfo).performClick();
            // No wait here: the click is expected to show the details sheet at once.
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet instanceof MaintenanceDetailBottomSheet);
            List<String> shown = LoggedIn.texts(sheet.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(List.of("B-NL 1002", "truck", "Collision",
                    "Driver bruised, no hospital stay", "Silver estate car, rear door dented")));
            // Dismissing the sheet lets the gallery become the latest dialog that is awaited next.
            sheet.dismiss();

            accidentCard.findViewById(R.id.layoutPreview).performClick();
            LoggedIn.await(() -> ShadowDialog.getLatestDialog() instanceof GalleryBottomSheet);
            RecyclerView gallery = ShadowDialog.getLatestDialog().findViewById(R.id.rvGallery);
            ArrayList<ImagePathItem> photos = ((GalleryAdapter) gallery.getAdapter()).items;
            assertEquals(1, photos.size());
            String link = photos.get(0).getFileLink();
            // The link is built from the server's base URL and the stored file name.
            assertEquals(session.server.baseUrl() + "files/maintenance-accident-1.png", link);
            // NO_PROXY sends the request straight to the session's server whatever proxy the
            // machine sets.
            byte[] png = new java.net.URL(link).openConnection(java.net.Proxy.NO_PROXY).getInputStream().readAllBytes();
            // Every PNG file starts with byte 0x89 followed by the letters P, N and G.
            assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(png, 4));
        }
    }

    /** The list's row that holds this view. */
    private static View cardOf(View view, RecyclerView list) {
        while (view.getParent() != list) view = (View) view.getParent();
        // Each loop step moves up one parent and stops at the list's direct child, which is the
        // row holding the view.
        return view;
    }
}

/*
 * Checks the report tab's inspection summary, the upload of inspection photos saved locally but
 * not yet sent, the per-inspection PDF, and the issue summary with its photo gallery. leftPhoto
 * writes a PNG file and its remark_attachment row before login, so the SyncAttachmentService
 * started at login has something to upload. Each upload test builds that service from the recorded
 * start intent and waits until it stops itself. openSummary leads every summary test: it opens the
 * summary from the report tab, picks the months of the records, and waits for four rows. The other
 * helpers read rows, vehicle names, download icons and the shared PDF from the table and the
 * started intents.
 */
package com.welratec.dvir.ui.report.inspection;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.welratec.dvir.data.roomdatabase.AppDatabase;
import com.welratec.dvir.model.VehicleInspectionItem;
import com.welratec.dvir.service.SyncAttachmentService;
import com.welratec.dvir.ui.gallery.GalleryDetailFragment;
import com.welratec.dvir.ui.gallery.GalleryFragment;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.maintenance.MaintenanceScreens;
import com.welratec.dvir.ui.report.issue.IssueSummaryFragment;
import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.binding.SimpleRecyclerBinding;
import attachment.AttachmentItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The inspection summary (report tab), the upload of photos left from inspections, an
 * inspection's PDF, and its issue summary with the photos' gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionReportTest {

    @Test
    public void theSummaryListsTheRangesInspectionsAndFilterAndSearchNarrowThem() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            InspectionSummaryFragment summary = openSummary(session, main);
            // The four inspections come in the adapter's order, two of them for one vehicle.
            assertEquals(List.of("B-NL 1001", "B-NL 1001", "B-NL 1003", "B-NL 1002"), vehicles(summary));
            assertTrue(LoggedIn.texts(summary.binding.subView.reportList).toString(),
                    LoggedIn.texts(summary.binding.subView.reportList).containsAll(List.of("Post-trip", "Defects corrected", "121980")));

            // The filter's companies and vehicles come as id lists.
            summary.onSelected("10,20", "", "1001,1003");
            LoggedIn.await(() -> vehicles(summary).size() == 3);
            assertEquals(List.of("B-NL 1001", "B-NL 1001", "B-NL 1003"), vehicles(summary));

            // The search field sits in the toolbar menu, and setting a query without submitting it
            // narrows the list.
            SearchView search = (SearchView) MaintenanceScreens.bar(main).getMenu().findItem(R.id.menu_search).getActionView();
            search.setQuery("1003", false);
            LoggedIn.await(() -> vehicles(summary).size() == 1);
            assertEquals(List.of("B-NL 1003"), vehicles(summary));
        }
    }

    @Test
    public void photosLeftAreUploadedAtStartAndTheIssueSummaryOpensThemInTheGallery() throws Exception {
        // The photo must exist before login, because the sync service starts at login.
        File photo = leftPhoto(2, 101, 1001, Color.RED);
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            // The app starts SyncAttachmentService as it opens. The test builds the service from
            // that intent and runs one start command.
            LoggedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
            Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(SyncAttachmentService.class.getName(), start.getComponent().getClassName());
            ServiceController<SyncAttachmentService> service = Robolectric.buildService(SyncAttachmentService.class, start).create().startCommand(0, 1);
            LoggedIn.await(() -> shadowOf(service.get()).isStoppedBySelf());
            // A successful upload deletes both the database row and the local file.
            assertTrue(left().isEmpty());
            assertFalse(photo.exists());

            InspectionSummaryFragment summary = openSummary(session, main);
            // Row 1 opens the issue summary, which lists two issues.
            row(summary, 1).performClick();
            LoggedIn.await(() -> session.current() instanceof IssueSummaryFragment
                    && ((IssueSummaryFragment) session.current()).issueAdapter.data.size() == 2);
            IssueSummaryFragment issues = (IssueSummaryFragment) session.current();
            assertEquals("Issue summary", MaintenanceScreens.bar(main).getTitle().toString());
            List<String> shown = LoggedIn.texts(issues.binding.panelReport.reportList);
            assertTrue(shown.toString(), shown.containsAll(List.of("Brakes - Brake pads worn", "Front axle", "1", "Lights - Indicator out")));
            // The attachment column's header sorts by the photo count: the issue without photos comes first.
            ((ViewGroup) issues.binding.panelReport.reportList.getHeaderRow()).getChildAt(2).performClick();
            LoggedIn.await(() -> issues.issueAdapter.data.get(0).getIssueName().startsWith("Lights")
                    && row(issues.binding.panelReport.reportList, 1) != null);
            // The cell showing the count "1" is clickable and opens the gallery with that one
            // photo.
            MaintenanceScreens.clickable(MaintenanceScreens.withText(row(issues.binding.panelReport.reportList, 1), "1")).performClick();
            LoggedIn.await(() -> session.current() instanceof GalleryFragment && session.current().getView() != null
                    && ((SimpleRecyclerBinding) ((GalleryFragment) session.current()).binding).recyclerView.getChildCount() == 1);
            GalleryFragment gallery = (GalleryFragment) session.current();
            String url = gallery.galleryAdapter.items.get(0);
            // The gallery's URL must serve the same bytes as the red PNG that was uploaded.
            assertArrayEquals(VehicleInspectionTest.png(Color.RED), session.server.file(url));
            ((SimpleRecyclerBinding) gallery.binding).recyclerView.getChildAt(0).performClick();
            LoggedIn.await(() -> session.current() instanceof GalleryDetailFragment && session.current().getView() != null);
            assertEquals(url, ((GalleryDetailFragment) session.current()).imageUrl);
        }
    }

    @Test
    public void aFailedUploadKeepsThePhotoAndTheServiceStops() throws Exception {
        // The photo is saved against inspection 99, whose upload this test expects to fail.
        File photo = leftPhoto(99, 101, 1001, Color.RED);
        try (LoggedIn session = new LoggedIn()) {
            session.open("anna", "anna123");
            LoggedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
            Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            ServiceController<SyncAttachmentService> service = Robolectric.buildService(SyncAttachmentService.class, start).create().startCommand(0, 1);
            LoggedIn.await(() -> shadowOf(service.get()).isStoppedBySelf());
            // After the failed upload both the row and the file remain, and the service still
            // stops itself.
            assertEquals(1, left().size());
            assertTrue(photo.exists());

            // Nothing of the other kind (breakdown photos) is left: that start stops too.
            ServiceController<SyncAttachmentService> breakdown = Robolectric.buildService(SyncAttachmentService.class,
                    new Intent(start).putExtra("isBreakdownAttachment", true)).create().startCommand(0, 2);
            LoggedIn.await(() -> shadowOf(breakdown.get()).isStoppedBySelf());
        }
    }

    @Test
    public void eachPdfHoldsItsInspectionsIssuesAndPhotosAndIsShared() throws Exception {
        leftPhoto(2, 101, 1001, Color.RED);
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            LoggedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
            ServiceController<SyncAttachmentService> service = Robolectric.buildService(SyncAttachmentService.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
            LoggedIn.await(() -> shadowOf(service.get()).isStoppedBySelf());
            InspectionSummaryFragment summary = openSummary(session, main);

            // The download runs twice, and each PDF must again hold one attachment and one image
            // rather than a growing count.
            for (int time = 0; time < 2; time++) {
                download(summary, 1);
                String text;
                try (java.io.InputStream in = main.getContentResolver().openInputStream(shared(main))) {
                    // Reads page 1's text from the PDF that the share intent points to.
                    text = new PdfTextExtractor(new PdfReader(in)).getTextFromPage(1);
                }
                assertTrue(text, text.contains("B-NL 1001") && text.contains("Brake pads worn") && text.contains("Front axle"));
                assertEquals(1, summary.attachments.size());
                assertEquals(1, summary.images.size());
                // The served photo as the app loads it (250 px); the placeholder for a failed load is 24 px.
                assertEquals(250f, summary.attachments.get(0).getImage().getWidth(), 0f);
            }
        }
    }

    /** A photo saved with an inspection and not uploaded yet: its file and its remark_attachment row. */
    static File leftPhoto(int inspectionId, int componentId, int checkId, int color) throws Exception {
        // The file goes in a folder under the app's external files dir and is named after checkId.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(".com.dvir.vipdriver"), "photo-" + checkId + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(VehicleInspectionTest.png(color));
        }
        ArrayList<AttachmentItem> rows = new ArrayList<>(List.of(
                new AttachmentItem(0, inspectionId, 0, componentId, checkId, file.getName(), file.getAbsolutePath())));
        // The DAO's insert is a suspend function, so runBlocking calls it from Java and passes the
        // continuation c.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppDatabase.getInstance().remarkDao().insertAll(rows, c));
        return file;
    }

    static List<AttachmentItem> left() throws Exception {
        // Reads back the attachment rows still waiting for upload, again through runBlocking.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppDatabase.getInstance().remarkDao().getInspectionAttachments(c));
    }

    /** The report tab's inspection summary, with the date filter set to the months of the data's records. */
    static InspectionSummaryFragment openSummary(LoggedIn session, MainActivity main) {
        main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_report);
        LoggedIn.await(() -> session.current() != null && session.current().getView() != null
                && MaintenanceScreens.withText(session.current().requireView(), "Inspection summary") != null);
        MaintenanceScreens.clickable(MaintenanceScreens.withText(session.current().requireView(), "Inspection summary")).performClick();
        LoggedIn.await(() -> session.current() instanceof InspectionSummaryFragment && session.current().getView() != null);
        InspectionSummaryFragment summary = (InspectionSummaryFragment) session.current();
        // The report row's range (today to 23:59:59) reaches the summary.
        LoggedIn.await(() -> summary.calendarTo.get(java.util.Calendar.HOUR_OF_DAY) == 23 && summary.calendarTo.get(java.util.Calendar.MINUTE) == 59);
        summary.binding.subView.btnDateFilter.performClick();
        // Sets the date filter to the months of the records, then waits for the four inspections
        // and a bound view for row 3.
        MaintenanceScreens.pickRecordMonths(main);
        LoggedIn.await(() -> summary.inspectionAdapter.data.size() == 4 && row(summary, 3) != null);
        return summary;
    }

    static List<String> vehicles(InspectionSummaryFragment summary) {
        List<String> out = new ArrayList<>();
        // Vehicle names in adapter order, which sorting and filtering change.
        for (VehicleInspectionItem item : summary.inspectionAdapter.data) out.add(item.getVehicleName());
        return out;
    }

    static View row(InspectionSummaryFragment summary, int index) {
        return row(summary.binding.subView.reportList, index);
    }

    static View row(com.welratec.report.overview.FixTableLayout table, int index) {
        // findViewHolderForAdapterPosition returns null for a position with no bound view, so
        // callers await a non-null row.
        RecyclerView.ViewHolder holder = table.getBodyRecyclerView().findViewHolderForAdapterPosition(index);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the download icon of a row (the last column). */
    static void download(InspectionSummaryFragment summary, int index) {
        ViewGroup row = (ViewGroup) row(summary, index);
        // The last cell of the row holds the download icon, and every ImageView in it is clicked.
        ViewGroup cell = (ViewGroup) row.getChildAt(row.getChildCount() - 1);
        for (int i = 0; i < cell.getChildCount(); i++) {
            if (cell.getChildAt(i) instanceof ImageView) cell.getChildAt(i).performClick();
        }
    }

    /** The file the chooser started last shares. */
    static Uri shared(MainActivity main) {
        // The PDF is shared through a chooser. The wrapped send intent must have the PDF type, and
        // its stream extra is the file's Uri.
        LoggedIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }
}

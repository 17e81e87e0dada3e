/*
 * Both tests open the maintenance history report, pick the record months and wait for two branch
 * rows. The first checks each branch's counts and expense, narrows the rows by search and exports
 * to Excel and PDF. Each export is read back from the chooser the main activity starts, using jxl
 * for the workbook and the PDF text extractor for the PDF. Both exports must hold only the
 * searched branch. The second puts a plain file where the Excel folder goes and expects an error
 * dialog and no share.
 */
package com.welratec.dvir.ui.report.maintenance;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.dvir.vipdriver.R;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.welratec.dvir.model.MaintenanceHistoryItem;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.maintenance.MaintenanceScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jxl.Cell;
import jxl.Workbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maintenance history (report tab): the branches' rows for a range, search, and the Excel and PDF exports. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceHistoryTest {

    @Test
    public void historyListsEachBranchSearchNarrowsItAndTheExportsShareTheRowsShown() throws Exception {
        MaintenanceScreens.forgetFileRoots();
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            MaintenanceHistoryFragment history = MaintenanceScreens.openReport(session, main, "Maintenance history", MaintenanceHistoryFragment.class);
            history.binding.dateFilterButton.performClick();
            MaintenanceScreens.pickRecordMonths(main);
            LoggedIn.await(() -> history.tableAdapter.data.size() == 2);
            List<String> branches = new ArrayList<>();
            for (MaintenanceHistoryItem row : history.tableAdapter.data) {
                // Each row becomes "branch:accidents/breakdowns/repairs total", for example
                // "Potsdam:1/0/1 2260.0".
                branches.add(row.getBranchName() + ":" + row.getAccidentCount() + "/" + row.getBreakdownCount() + "/" + row.getRepairCount() + " " + row.getTotalExpense());
            }
            assertTrue(branches.toString(), branches.containsAll(List.of("Potsdam:1/0/1 2260.0", "Berlin:1/2/1 2020.5")));

            Toolbar bar = MaintenanceScreens.bar(main);
            // The search item may not be in the menu right after loading, so it is awaited before
            // use.
            LoggedIn.await(() -> bar.getMenu().findItem(R.id.search) != null);
            ((SearchView) bar.getMenu().findItem(R.id.search).getActionView()).setQuery("potsdam", false);
            // Passing false sets the query without submitting it, and the filtering is awaited
            // from the row count.
            LoggedIn.await(() -> history.tableAdapter.data.size() == 1);
            assertEquals("Potsdam", history.tableAdapter.data.get(0).getBranchName());

            bar.getMenu().performIdentifierAction(R.id.menu_excel, 0);
            Intent excel = shared(main);
            assertEquals("application/vnd.ms-excel", excel.getType());
            // Column 1 of the first sheet holds the branch names; the Berlin check below shows the
            // export follows the search.
            Cell[] branchColumn = Workbook.getWorkbook(MaintenanceScreens.sharedFile(main, excel, R.string.excel)).getSheet(0).getColumn(1);
            String cells = Arrays.toString(Arrays.stream(branchColumn).map(Cell::getContents).toArray());
            assertTrue(cells, cells.contains("Potsdam"));
            assertFalse(cells, cells.contains("Berlin"));

            bar.getMenu().performIdentifierAction(R.id.menu_pdf, 0);
            Intent pdf = shared(main);
            assertEquals("application/pdf", pdf.getType());
            PdfReader reader = new PdfReader(MaintenanceScreens.sharedFile(main, pdf, R.string.pdf).getPath());
            // Page 1 is read, and it must hold Potsdam with its 2260.0 total and no Berlin.
            String text = new PdfTextExtractor(reader).getTextFromPage(1);
            reader.close();
            assertTrue(text, text.contains("Potsdam") && text.contains("2260.0"));
            assertFalse(text, text.contains("Berlin"));
        }
    }

    @Test
    public void anExportThatFailsSharesNothing() throws Exception {
        MaintenanceScreens.forgetFileRoots();
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            MaintenanceHistoryFragment history = MaintenanceScreens.openReport(session, main, "Maintenance history", MaintenanceHistoryFragment.class);
            history.binding.dateFilterButton.performClick();
            MaintenanceScreens.pickRecordMonths(main);
            // Waiting until no dialog shows means the dialog checked after the export can only be
            // the export's.
            LoggedIn.await(() -> history.tableAdapter.data.size() == 2 && !MaintenanceScreens.aDialogShows());
            // The Excel folder's name is taken by a file, so the workbook can't be written.
            File folder = new File(main.getExternalFilesDir(".com.example.app"), main.getString(R.string.excel));
            // Parent folders are made first so createNewFile can succeed; it returns false if
            // something already exists there, which fails the assertion.
            folder.getParentFile().mkdirs();
            assertTrue(folder.createNewFile());

            MaintenanceScreens.bar(main).getMenu().performIdentifierAction(R.id.menu_excel, 0);
            // Checked without waiting, the dialog must be up right after the menu tap; it then
            // goes away and no chooser is started.
            assertTrue(MaintenanceScreens.aDialogShows());
            LoggedIn.await(() -> !MaintenanceScreens.aDialogShows());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    /** The file the export's chooser shares, once it is started. */
    private static Intent shared(MainActivity main) {
        // peek leaves the intent in place, and getNextStartedActivity then takes it off the queue.
        LoggedIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and that inner intent holds the type
        // and the file the callers check.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}

/*
 * Drives a checkpoint row's Load and Unload buttons under Robolectric: the selection sheet, the
 * manual entry screen, the unload list, and the receiver's signature sheet that finishes an
 * unload. manualFrom opens the checkpoint list only if it is not already shown, chooses Manual,
 * and returns the intent that was started. The main test feeds each result back to main before
 * reopening the list. signatureSheet and unload take one listed item through its quantity and
 * save, so the tests can check what stays listed afterwards. The last test stops the server first,
 * so the signature's save fails.
 */
package com.welratec.dvir.ui.report.checkpoint;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.databinding.BottomSheetLoadSelectionBinding;
import com.welratec.dvir.ui.loadunload.AddEditItemActivity;
import com.welratec.dvir.ui.loadunload.UnloadItemsActivity;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;
import com.welratec.dvir.ui.report.job.JobFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.belrovan.sheet.LoadSelectionDialog;
import start.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A checkpoint row's Load and Unload: the manual entry, saved, and the items then listed for unloading. */
@RunWith(RobolectricTestRunner.class)
public class LoadUnloadTest {

    /** Checkpoint list row index, its button, then "Manual" in the selection sheet: the screen it starts. */
    private static Intent manualFrom(LoggedIn session, MainActivity main, int index, int button) {
        // After an earlier flow the checkpoint list may still be current, and navigating from the
        // job tab then is skipped.
        if (!(session.current() instanceof CheckPointFragment)) {
            main.getBinding().bottomNav.setSelectedItemId(R.id.navigation_job);
            LoggedIn.await(() -> session.current() instanceof JobFragment
                    && ((JobFragment) session.current()).getBinding().rvJob.getAdapter().getItemCount() == 2);
            CheckPointDetailsTest.laidOut(((JobFragment) session.current()).getBinding().rvJob).getChildAt(0)
                    .findViewById(R.id.btnCheckPoint).performClick();
        }
        LoggedIn.await(() -> session.current() instanceof CheckPointFragment
                && ((CheckPointFragment) session.current()).getBinding().rvCheckpoint.getAdapter().getItemCount() == 5);
        CheckPointFragment list = (CheckPointFragment) session.current();
        // Clicks the button inside the row, not the row itself. The sheet is added to the list's
        // child fragment manager under "load_selection", and its view must exist before its
        // binding is used.
        CheckPointDetailsTest.laidOut(list.getBinding().rvCheckpoint).getChildAt(index).findViewById(button).performClick();
        LoggedIn.await(() -> list.getChildFragmentManager().findFragmentByTag("load_selection") != null
                && list.getChildFragmentManager().findFragmentByTag("load_selection").getView() != null);
        LoadSelectionDialog sheet = (LoadSelectionDialog) list.getChildFragmentManager().findFragmentByTag("load_selection");
        BottomSheetLoadSelectionBinding binding = (BottomSheetLoadSelectionBinding) sheet.binding;
        // Manual plus Apply starts the next screen for a result: the item entry screen for Load,
        // the unload list for Unload.
        binding.rbManual.setChecked(true);
        binding.btnApply.performClick();
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /** The unload list's row of the named item -> its screen with the quantity -> Save: the receiver's signature sheet. */
    private static androidx.fragment.app.Fragment signatureSheet(UnloadItemsActivity items, String name, String qty) {
        RecyclerView rows = CheckPointDetailsTest.laidOut(items.findViewById(R.id.rvUnloadItems));
        // Clicks each row whose texts include the name; the names used here each match one row.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (LoggedIn.texts(rows.getChildAt(i)).contains(name)) rows.getChildAt(i).performClick();
        }
        AddEditItemActivity item = Robolectric.buildActivity(AddEditItemActivity.class,
                shadowOf(items).getNextStartedActivityForResult().intent).setup().get();
        // The save waits until the item categories have loaded.
        LoggedIn.await(() -> item.getViewModel().itemCategories.getValue() != null);
        item.getBinding().rdEtQuantity.setValueText(qty);
        // Save with a quantity opens the signature sheet, which is found under an empty tag once
        // its view exists.
        shadowOf(item).clickMenuItem(R.id.menu_save);
        LoggedIn.await(() -> item.getSupportFragmentManager().findFragmentByTag("") != null
                && item.getSupportFragmentManager().findFragmentByTag("").getView() != null);
        return item.getSupportFragmentManager().findFragmentByTag("");
    }

    private static void unload(UnloadItemsActivity items, String name, String qty) {
        androidx.fragment.app.Fragment sign = signatureSheet(items, name, qty);
        Activity item = sign.requireActivity();
        // Submitting the signature saves the unload, and the item screen finishes.
        Screens.tap(sign.getView().findViewById(R.id.btnSubmit));
        LoggedIn.await(item::isFinishing);
    }

    @Test
    public void aManuallyLoadedItemIsSavedListedAndUnloadedApartFromAnotherOfItsCategory() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            Intent load = manualFrom(session, main, 3, R.id.btnLoad);
            AddEditItemActivity item = Robolectric.buildActivity(AddEditItemActivity.class, load).setup().get();
            LoggedIn.await(() -> item.getViewModel().itemCategories.getValue() != null);
            // The category dialog is shown directly, and its first row selects the category
            // asserted next.
            item.loadUnloadDialog.show();
            RecyclerView categories = item.loadUnloadDialog.findViewById(R.id.rvData);
            CheckPointDetailsTest.laidOut(categories).getChildAt(0).performClick();
            assertEquals("Beverages", String.valueOf(item.getBinding().rdTvItem.getValueText()));
            item.getBinding().rdEtName.setValueText("Orange juice 6x1l");
            item.getBinding().rdEtQuantity.setValueText("8");
            shadowOf(item).clickMenuItem(R.id.menu_save);
            // A save without weight is refused with a toast, and the screen stays open.
            assertEquals("Please enter weight", ShadowToast.getTextOfLatestToast());
            assertFalse(item.isFinishing());
            item.getBinding().rdEtWeight.setValueText("52.5");
            shadowOf(item).clickMenuItem(R.id.menu_save);
            LoggedIn.await(item::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(item).getResultCode());
            // Hands main the load screen's OK result, as the system would when that screen closes.
            shadowOf(main).receiveResult(load, Activity.RESULT_OK, null);

            // Row 1's unload now lists two items: the one already there and the one just loaded.
            Intent unload = manualFrom(session, main, 1, R.id.btnUnload);
            assertEquals(UnloadItemsActivity.class.getName(), unload.getComponent().getClassName());
            UnloadItemsActivity items = Robolectric.buildActivity(UnloadItemsActivity.class, unload).setup().get();
            RecyclerView rows = items.findViewById(R.id.rvUnloadItems);
            LoggedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
            List<String> texts = LoggedIn.texts(CheckPointDetailsTest.laidOut(rows));
            assertTrue(texts.toString(), texts.containsAll(List.of("Mineral water 12x1l", "Orange juice 6x1l")));

            // Both are of one category: each unload takes off its own item.
            unload(items, "Orange juice 6x1l", "8");
            unload(items, "Mineral water 12x1l", "5");
            // A fresh unload list for the same checkpoint shows only the item unloaded in part,
            // with 15 left after the 5 taken.
            UnloadItemsActivity left = Robolectric.buildActivity(UnloadItemsActivity.class, manualFrom(session, main, 1, R.id.btnUnload)).setup().get();
            RecyclerView leftRows = left.findViewById(R.id.rvUnloadItems);
            LoggedIn.await(() -> leftRows.getAdapter() != null && leftRows.getAdapter().getItemCount() == 1);
            List<String> remaining = LoggedIn.texts(CheckPointDetailsTest.laidOut(leftRows));
            assertTrue(remaining.toString(), remaining.containsAll(List.of("Mineral water 12x1l", "15")));
        }
    }

    /** Manual unload: the receiver signs; a save that fails keeps the signature sheet open with its message. */
    @Test
    public void aFailedUnloadSaveKeepsTheSignatureSheetOpen() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("anna", "anna123");
            UnloadItemsActivity items = Robolectric.buildActivity(UnloadItemsActivity.class,
                    manualFrom(session, main, 1, R.id.btnUnload)).setup().get();
            RecyclerView rows = items.findViewById(R.id.rvUnloadItems);
            LoggedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
            androidx.fragment.app.Fragment sign = signatureSheet(items, "Mineral water 12x1l", "5");
            Activity item = sign.requireActivity();
            // With the server stopped the save fails. An error dialog shows, the sheet stays added
            // and the item screen stays open.
            session.server.stop();
            Screens.tap(sign.getView().findViewById(R.id.btnSubmit));
            LoggedIn.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            assertTrue(sign.isAdded());
            assertFalse(item.isFinishing());
        }
    }
}

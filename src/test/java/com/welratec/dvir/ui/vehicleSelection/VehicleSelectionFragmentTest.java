/*
 * Logs in as a driver with no vehicle allocated and follows the home tab's NoVehicleAllocated
 * dialog into the vehicle selection screen. The test picks the third listed vehicle, saves and
 * confirms. It then checks that home comes back with the allocation stored in preferences and
 * without the dialog.
 */
package com.welratec.dvir.ui.vehicleSelection;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.VehicleList;
import com.welratec.dvir.ui.home.HomeFragment;
import com.welratec.dvir.ui.main.LoggedIn;
import com.welratec.dvir.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.network.AppDependencyProvider;
import app.prefs.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A driver without a vehicle picks one from the home tab; the allocation is stored and home no longer asks. */
@RunWith(RobolectricTestRunner.class)
public class VehicleSelectionFragmentTest {

    @Test
    public void driverWithoutVehiclePicksAndConfirmsOne() {
        try (LoggedIn session = new LoggedIn()) {
            MainActivity main = session.open("carla", "carla789");
            PreferenceStore prefs = AppDependencyProvider.getInstance().getPreferences();
            // Read with a default of true, so the assertion passes only when false is actually
            // stored.
            assertFalse(prefs.getBoolean("is_vehicle_allocated", true));
            HomeFragment home = (HomeFragment) session.current();
            // The offer is a DialogFragment added as a child of home under the tag
            // NoVehicleAllocated; its button leads to the selection screen.
            DialogFragment offer = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("NoVehicleAllocated");
            offer.requireDialog().findViewById(R.id.btnSelectObject).performClick();
            LoggedIn.await(() -> session.current() instanceof VehicleSelectionFragment);

            VehicleSelectionFragment selection = (VehicleSelectionFragment) session.current();
            // The list loads after the screen shows, so the item count is awaited before the items
            // are read.
            LoggedIn.await(() -> selection.adapter.getItemCount() > 0);
            List<String> listed = new ArrayList<>();
            for (Object vehicle : selection.adapter.items) listed.add(((VehicleList) vehicle).getVehicleNo());
            assertEquals(List.of("B-NL 1001", "B-NL 1002", "B-NL 1003"), listed);
            // The rows show on screen, and a tap on the third picks its vehicle.
            LoggedIn.await(() -> selection.binding.rvVehicle.findViewHolderForAdapterPosition(2) != null);
            selection.binding.rvVehicle.findViewHolderForAdapterPosition(2).itemView.performClick();
            // Clicking position 2, the third row listed as B-NL 1003, sets selectedVehicleId to
            // 1003.
            assertEquals(1003, selection.adapter.selectedVehicleId);
            // Save asks for confirmation in an AlertDialog, and its positive button commits the
            // allocation.
            selection.binding.btnSave.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // Back on home, the reloaded dashboard names the allocated vehicle.
            LoggedIn.await(() -> session.current() instanceof HomeFragment && ((HomeFragment) session.current()).pendingCount == 1003);
            // The allocation flag is read with a default of false, so it must really be stored as
            // true; the default vehicle id must be 1003.
            assertTrue(prefs.getBoolean("is_vehicle_allocated", false));
            assertEquals(1003, prefs.getInt("default_vehicle_id", 0));
            // The home fragment shown now has no child under the offer's tag.
            assertNull(((HomeFragment) session.current()).getChildFragmentManager().findFragmentByTag("NoVehicleAllocated"));
        }
    }
}

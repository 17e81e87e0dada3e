/*
 * Handles a tap on one report table row, with type choosing the fragment it expects. Type 0 treats
 * the fragment as an AccidentOverViewFragment and, if the row has images, opens the gallery with
 * their URLs. Any other type treats it as an InspectionSummaryFragment: the tapped row becomes the
 * fragment's current inspection item, progress is shown, and a VehicleInspectionJob for that
 * inspection id is started in the view model's scope. A mismatched type and fragment fails at the
 * cast.
 */
package elratix;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ci.f_2;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.AccidentBreakdownItem;
import com.welratec.dvir.model.VehicleInspectionItem;
import com.welratec.dvir.ui.report.accident.AccidentOverViewFragment;
import com.welratec.dvir.ui.report.inspection.InspectionSummaryFragment;

import inspection.InspectionViewModel;
import inspection.VehicleInspectionJob;

import java.util.Objects;

import app.table.TableAdapter;

public final class ReportItemClickListener implements View.OnClickListener {
    // 0: accident breakdown item, otherwise inspection summary item
    public final int type;
    /**
     * Fixed at construction, so it must still index the tapped row when the click arrives.
     */
    public final int position;
    public final BaseFragment fragment;

    public ReportItemClickListener(@NonNull BaseFragment fragment, int position, int type) {
        this.type = type;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                AccidentOverViewFragment accidentFragment = (AccidentOverViewFragment) fragment;
                TableAdapter<AccidentBreakdownItem> adapter = accidentFragment.adapter;
                AccidentBreakdownItem item = adapter.getItem(position);
                // A row without images makes the tap do nothing.
                if (item.getImages().size() > 0) {
                    String[] str = item.getImages().toArray(new String[0]);
                    NavController navController = NavHostFragment.findNavController(accidentFragment);
                    Bundle bundle = new Bundle();
                    // The bundle carries the image list under the key urls for the gallery
                    // destination.
                    bundle.putStringArray("urls", str);
                    navController.navigate(R.id.action_accidentSummaryFragment_to_galleryFragment, bundle, null);
                }
                return;
            }
            default: {
                InspectionSummaryFragment inspectionFragment = (InspectionSummaryFragment) fragment;
                TableAdapter inspectionAdapter = inspectionFragment.inspectionAdapter;
                // Unlike the accident branch, this reads the adapter's raw item list and casts the
                // element to VehicleInspectionItem.
                Object item = inspectionAdapter.getItemData().get(position);
                // Stored on the fragment before the job starts so the id read below and any later
                // use of the fragment refer to the same item.
                inspectionFragment.vehicleInspectionItem = (VehicleInspectionItem) item;
                inspectionFragment.getBaseActivity().setProgressVisible(true);
                InspectionViewModel viewModel = inspectionFragment.getInspectionViewModel();
                int inspectionId = inspectionFragment.vehicleInspectionItem.getInspectionId();
                // Throws NullPointerException before any job is created if the fragment has no
                // view model.
                Objects.requireNonNull(viewModel);
                // The job gets the view model and inspection id and is passed to f_2.q together
                // with the view model's scope, which is cancelled when the view model is cleared.
                f_2.q(ViewModelKt.getViewModelScope(viewModel), null, new VehicleInspectionJob(viewModel, inspectionId, null), 3);
                return;
            }
        }
    }
}

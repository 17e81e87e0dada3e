/*
 * Handles a tap on one table row by showing that row's images. The host and type must agree: type
 * 0 expects an AccidentOverViewFragment and opens its gallery screen with the image URLs, while
 * any other type expects a MaintenanceHistoryDetailActivity and asks its view model to resolve the
 * image paths while showing progress. Both branches read the row from the host's adapter at the
 * position fixed when the listener was built. A row without images makes the tap do nothing.
 */
package elratix;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.AccidentBreakdownItem;
import com.welratec.dvir.model.MaintenanceHistoryDetailItem;
import com.welratec.dvir.ui.report.accident.AccidentOverViewFragment;
import com.welratec.dvir.ui.report.maintenance.MaintenanceHistoryDetailActivity;

import app.table.TableAdapter;

import accident.AccidentDetailViewModel;

public final class MaintenanceItemClickListener implements View.OnClickListener {
    // 0: accident breakdown item, otherwise maintenance history item
    public final int type;
    public final int position;
    /**
     * Typed as Object because it is either a fragment or an activity; the casts in onClick throw
     * ClassCastException if it does not match type.
     */
    public final Object host;

    public MaintenanceItemClickListener(@NonNull Object host, int position, int type) {
        this.type = type;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                AccidentOverViewFragment accidentFragment = (AccidentOverViewFragment) host;
                TableAdapter<AccidentBreakdownItem> adapter = accidentFragment.adapter;
                // Position is fixed at construction, so it must still index the same row when the
                // tap arrives.
                AccidentBreakdownItem item = adapter.getItem(position);
                if (item.getImages().size() > 0) {
                    // Passing a zero-length array lets toArray allocate one of exactly the right
                    // size.
                    String[] str = item.getImages().toArray(new String[0]);
                    NavController navController = NavHostFragment.findNavController(accidentFragment);
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("urls", str);
                    // The bundle carries the image list under the key urls for the gallery
                    // destination.
                    navController.navigate(R.id.action_accidentSummaryFragment_to_galleryFragment, bundle, null);
                }
                return;
            }
            default: {
                MaintenanceHistoryDetailActivity activity = (MaintenanceHistoryDetailActivity) host;
                TableAdapter<MaintenanceHistoryDetailItem> tableAdapter = activity.adapter;
                MaintenanceHistoryDetailItem item = tableAdapter.getItem(position);
                if (item.getImages().size() > 0) {
                    AccidentDetailViewModel mAccidentDetailViewModel = activity.mAccidentDetailViewModel;
                    mAccidentDetailViewModel.getS3ImageArrayFromImagePath(item.getImages());
                    // Progress is turned on right after the request is made, so the user sees it
                    // while the paths are resolved.
                    activity.setProgressVisible(true);
                }
                return;
            }
        }
    }
}

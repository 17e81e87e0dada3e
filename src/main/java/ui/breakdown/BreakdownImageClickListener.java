/*
 * Click handler bound to one breakdown row that opens the gallery with that row's image URLs. It
 * reads the fragment's adapter at click time, and the position is fixed when the listener is
 * created.
 */
package ui.breakdown;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.AccidentBreakdownItem;
import com.welratec.dvir.ui.report.breakdown.BreakDownOverViewFragment;

import app.table.TableAdapter;

import androidx.navigation.NavController;

import app.eventloop.c0_2;

public final class BreakdownImageClickListener implements View.OnClickListener {
    public final BreakDownOverViewFragment fragment;
    public final int position;

    public BreakdownImageClickListener(BreakDownOverViewFragment breakDownOverViewFragment, int i) {
        this.fragment = breakDownOverViewFragment;
        this.position = i;
    }

    /** The form with a listener kind (only the gallery action exists). */
    public BreakdownImageClickListener(BreakDownOverViewFragment breakDownOverViewFragment, int i, int kind) {
        this(breakDownOverViewFragment, i);
    }

    @Override
    public final void onClick(View view) {
        final BreakDownOverViewFragment breakDownOverViewFragment = this.fragment;
        final int position = this.position;
        c0_2.f(breakDownOverViewFragment, "this$0");
        TableAdapter<AccidentBreakdownItem> tableAdapter = breakDownOverViewFragment.tableAdapter;
        // Clicking before the adapter is set ends in a thrown exception, since throw null raises
        // NullPointerException.
        if (tableAdapter == null) {
            c0_2.p("adapter");
            throw null;
        }
        final AccidentBreakdownItem item = tableAdapter.getItem(position);
        // A row without images does nothing on click.
        if (item.getImages().size() > 0) {
            // The images are copied into an array because the bundle stores them as a string array
            // under the "urls" key.
            String[] stringArray = item.getImages().toArray(new String[0]);
            c0_2.f(stringArray, "urls");
            NavController navController = NavHostFragment.Companion.findNavController(breakDownOverViewFragment);
            Bundle bundle = new Bundle();
            bundle.putStringArray("urls", stringArray);
            // Navigates with the gallery action, the URL bundle and no extra navigation options.
            navController.navigate(R.id.action_breakdownSummaryFragment_to_galleryFragment, bundle, null);
        }
    }
}

/*
 * Filter listener created with the vehicle selection fragment and the query text. When filtering
 * finishes, it shows the fragment's no-data view only if the result count is zero and the query is
 * non-empty; otherwise it hides the view.
 */
package app.vehicleselect;

import android.widget.Filter;
import android.widget.RelativeLayout;

import app.binding.FragmentVehicleSelectionBinding;

import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.ui.vehicleSelection.VehicleSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

// Shows/hides the no-data view after the adapter finishes filtering
public final class VehicleFilterListener implements Filter.FilterListener {

    public final VehicleSelectionFragment fragment;
    public final String text;

    public /* synthetic */ VehicleFilterListener(VehicleSelectionFragment fragment, String str) {
        this.fragment = fragment;
        this.text = str;
    }

    @Override
    public final void onFilterComplete(int i) {
        BaseFragment fragment = this.fragment;
        String text = this.text;
        int i2 = VehicleSelectionFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(text, "$text");
        // The fragment's binding must still be present when filtering completes, or checkNotNull
        // throws.
        Object binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        RelativeLayout relativeLayout = (RelativeLayout) ((FragmentVehicleSelectionBinding) binding).noDataView.getRoot();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.noDataView.noDataView");
        // For example, count 0 with query "ab" shows the view, while count 0 with an empty query
        // hides it, so a cleared search never shows the no-data message.
        boolean z = i == 0 && !Intrinsics.areEqual(text, "");
        // 0 and 8 are View.VISIBLE and View.GONE.
        relativeLayout.setVisibility(z ? 0 : 8);
    }
}

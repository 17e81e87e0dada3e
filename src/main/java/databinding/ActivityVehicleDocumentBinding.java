/*
 * Wraps a vehicle's document screen: the root, the list and its no-data text. They are passed in
 * already found, since this class has no inflate or bind.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.welratec.report.detail.widget.CustomTextView;

/** A vehicle's documents (activity_vehicle_document): the list (id rvDocument) and its no-data text. */
public final class ActivityVehicleDocumentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * Alias of recyclerView: the constructor stores the same list in both fields, so either name
     * reaches the same view.
     */
    public final RecyclerView rvDocument;
    public final CustomTextView tvNoData;

    public ActivityVehicleDocumentBinding(ConstraintLayout rootView, RecyclerView recyclerView, CustomTextView tvNoData) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvDocument = recyclerView;
        this.tvNoData = tvNoData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

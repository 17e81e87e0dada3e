package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.welratec.report.detail.widget.CustomTextView;

/** A vehicle's documents (activity_vehicle_document): the list (id rvDocument) and its no-data text. */
public final class ActivityVehicleDocumentBinding implements e3.a_2 {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final RecyclerView rvDocument;
    public final CustomTextView tvNoData;

    public ActivityVehicleDocumentBinding(ConstraintLayout rootView, RecyclerView recyclerView, CustomTextView tvNoData) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvDocument = recyclerView;
        this.tvNoData = tvNoData;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Lists inspection default items as rows with a name and a checkbox. A row is checked when its id
 * equals the project id stored in preferences. Callers fill the public items list.
 * refreshSelectedProject rereads the stored id and redraws every row. A checkbox click reports to
 * the onItemSelected callback but changes no state here.
 */
package app.adapter;

import app.binding.VehicleInspectionRemarkBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welratec.dvir.model.InspectionFormData;

import java.util.ArrayList;

import app.network.AppDependencyProvider;
import app.network.DependencyProvider;
import app.prefs.PreferenceStore;
import app.common.AppConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InspectionItemAdapter extends RecyclerView.Adapter<InspectionItemAdapter.InspectionItemHolder> {

    public ArrayList<InspectionFormData.DefaultItem> items = new ArrayList<>();
    public int selectedProjectId;

    public Function1<? super Integer, Unit> onItemSelected;


    /**
     * Creates the shared dependency provider on first use. If no projectId is saved, the id falls
     * back to AppConstants.defaultLimit.
     */
    public void refreshSelectedProject() {
        if (AppDependencyProvider.instance == null) {
            AppDependencyProvider.instance = new AppDependencyProvider();
        }
        DependencyProvider provider = AppDependencyProvider.instance;
        PreferenceStore preferences = provider.getPreferences();
        selectedProjectId = preferences.getInt("projectId", AppConstants.defaultLimit);
        // Rebinds every row so each checkbox reflects the newly read id.
        notifyDataSetChanged();
    }

    public final class InspectionItemHolder extends RecyclerView.ViewHolder {
        //class variable
        public static final int VIEW_TYPE_ITEM = 0;
        public final VehicleInspectionRemarkBinding binding;

        //constructor assign value the binding variable
        public InspectionItemHolder(@NonNull VehicleInspectionRemarkBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public InspectionItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        final VehicleInspectionRemarkBinding groupItemBinding = VehicleInspectionRemarkBinding.inflate(layoutInflater, viewGroup);
        return new InspectionItemHolder(groupItemBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull InspectionItemHolder groupHolder, int position) {

        // Reads the item at the holder's adapter position rather than the position parameter, and
        // reads it again for the id check below.
        InspectionFormData.DefaultItem masterDataItem = items.get(groupHolder.getAdapterPosition());
        groupHolder.binding.tvVehicleInspectionRemark.setText(masterDataItem.getName());
        // Every row whose id equals selectedProjectId is checked, and all others are unchecked,
        // which resets recycled rows.
        groupHolder.binding.cbVehicleInspectionRemark.setChecked(selectedProjectId == items.get(groupHolder.getAdapterPosition()).getId());

        groupHolder.binding.cbVehicleInspectionRemark.setOnClickListener(view -> {
            // Called with null instead of the position and without a null check, so onItemSelected
            // must be set before any row can be clicked.
            onItemSelected.invoke(null);

        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

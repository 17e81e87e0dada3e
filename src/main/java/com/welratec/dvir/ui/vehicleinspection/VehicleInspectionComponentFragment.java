package com.welratec.dvir.ui.vehicleinspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;

import app.adapter.InspectionComponentAdapter;
import app.base.Result;
import app.inspection.VehicleInspectionComponentFragmentArgs;
import app.inspection.VehicleInspectionViewModel;

/**
 * The component screen of the inspection graph: lists the checks of one component (its id arrives
 * under "categoryId") in InspectionComponentAdapter rows, marked checks in red. Tapping a check
 * opens the component's remark screen, where checks are marked and photographed; the component
 * counts as an issue while any of its checks is marked, which is what the inspection screen's
 * issue list reads.
 */
public final class VehicleInspectionComponentFragment extends Fragment
        implements InspectionComponentAdapter.OnInspectionItemClickListener {

    public InspectionComponentAdapter adapter;
    /** The category (inspection type) holding the shown component. */
    public InspectionFormData.CategoryItem category;
    public InspectionFormData.Component component;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        adapter = new InspectionComponentAdapter(requireContext(), this);
        list.setAdapter(adapter);

        int componentId = VehicleInspectionComponentFragmentArgs.fromBundle(requireArguments()).categoryId;
        VehicleInspectionViewModel viewModel = new ViewModelProvider(requireActivity()).get(VehicleInspectionViewModel.class);
        Result<InspectionFormData> loaded = viewModel.inspectionFormData.getValue();
        if (loaded instanceof Result.Success) {
            findComponent(((Result.Success<InspectionFormData>) loaded).data, componentId);
        }
        if (component != null) {
            if (getActivity() != null) {
                getActivity().setTitle(component.getName());
            }
            adapter.items = component.getComponentList();
            adapter.notifyDataSetChanged();
        }
        return list;
    }

    @Override
    public void onItemClick(InspectionFormData.DefaultItem item) {
        Bundle args = new Bundle();
        args.putInt("categoryId", category.getId());
        args.putInt("componentId", component.getId());
        args.putString("componentName", component.getName());
        NavHostFragment.Companion.findNavController(this).navigate(
                R.id.action_navigation_vehicle_inspection_component_to_navigation_vehicle_inspection_remark, args, null);
    }

    /** Sets component (and its category) to the first component with this id in the form. */
    private void findComponent(InspectionFormData formData, int componentId) {
        if (formData == null) {
            return;
        }
        for (InspectionFormData.CategoryItem item : formData.getCategoryList()) {
            for (InspectionFormData.Component candidate : item.getComponentList()) {
                if (candidate.getId() == componentId) {
                    category = item;
                    component = candidate;
                    return;
                }
            }
        }
    }
}

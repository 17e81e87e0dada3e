package com.welratec.dvir.ui.vehicleinspection;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welratec.dvir.model.InspectionFormData;

import app.base.Result;
import app.inspection.VehicleInspectionComponentFragmentArgs;
import app.inspection.VehicleInspectionViewModel;

/**
 * The component screen of the inspection graph: lists the checks of one component (its id arrives
 * under "categoryId") and marks or clears a check as an issue on tap. Marked checks are drawn in
 * red, the others in black; the component counts as an issue while any of its checks is marked,
 * which is what the inspection screen's issue list reads.
 */
public final class VehicleInspectionComponentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(requireContext());
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int componentId = VehicleInspectionComponentFragmentArgs.fromBundle(requireArguments()).categoryId;
        VehicleInspectionViewModel viewModel = new ViewModelProvider(requireActivity()).get(VehicleInspectionViewModel.class);
        Result<InspectionFormData> loaded = viewModel.inspectionFormData.getValue();
        InspectionFormData.Component component = null;
        if (loaded instanceof Result.Success) {
            component = findComponent(((Result.Success<InspectionFormData>) loaded).data, componentId);
        }
        if (component == null) {
            return scrollView;
        }
        if (getActivity() != null) {
            getActivity().setTitle(component.getName());
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        final InspectionFormData.Component shown = component;
        for (InspectionFormData.DefaultItem item : component.getComponentList()) {
            TextView row = new TextView(requireContext());
            row.setText(item.getName());
            row.setPadding(padding, padding, padding, padding);
            row.setTextColor(item.isCheck() ? Color.RED : Color.BLACK);
            row.setOnClickListener(view -> {
                item.setCheck(!item.isCheck());
                row.setTextColor(item.isCheck() ? Color.RED : Color.BLACK);
                boolean anyChecked = false;
                for (InspectionFormData.DefaultItem other : shown.getComponentList()) {
                    anyChecked |= other.isCheck();
                }
                shown.setCheck(anyChecked);
            });
            list.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return scrollView;
    }

    /** The first component with this id in any category of the form, or null. */
    private static InspectionFormData.Component findComponent(InspectionFormData formData, int componentId) {
        if (formData == null) {
            return null;
        }
        for (InspectionFormData.CategoryItem category : formData.getCategoryList()) {
            for (InspectionFormData.Component component : category.getComponentList()) {
                if (component.getId() == componentId) {
                    return component;
                }
            }
        }
        return null;
    }
}

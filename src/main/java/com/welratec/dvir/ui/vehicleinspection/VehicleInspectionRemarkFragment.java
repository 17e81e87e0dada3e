package com.welratec.dvir.ui.vehicleinspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welratec.dvir.model.InspectionFormData;

import app.base.AttachmentPickerFragment;
import app.base.Result;
import app.binding.VehicleInspectionRemarkBinding;
import app.inspection.VehicleInspectionRemarkFragmentArgs;
import app.inspection.VehicleInspectionViewModel;
import dashboard2.DispatchClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * The remarks of one inspected component: each of its items can be ticked, and tapping an item's
 * text adds a photo to it (VehicleInspectionActivity.onFileSelected hands it back here). The form
 * is the one the inspection screen loaded into the activity-scoped VehicleInspectionViewModel.
 */
public final class VehicleInspectionRemarkFragment extends Fragment {
    public static final int DEFAULT_ID = 0;

    /** The inspection form being filled, null until it has loaded. */
    public InspectionFormData formData;

    /** The item a photo is being taken for. */
    public int itemId = DEFAULT_ID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(requireContext());
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        VehicleInspectionRemarkFragmentArgs args = VehicleInspectionRemarkFragmentArgs.fromBundle(requireArguments());
        VehicleInspectionViewModel viewModel = new ViewModelProvider(requireActivity()).get(VehicleInspectionViewModel.class);
        Result<InspectionFormData> loaded = viewModel.inspectionFormData.getValue();
        if (loaded instanceof Result.Success) {
            formData = ((Result.Success<InspectionFormData>) loaded).data;
        }
        InspectionFormData.Component component = findComponent(args.categoryId, args.componentId);
        if (component != null) {
            requireActivity().setTitle(args.componentName);
            for (InspectionFormData.DefaultItem item : component.getComponentList()) {
                VehicleInspectionRemarkBinding row = VehicleInspectionRemarkBinding.inflate(inflater, list);
                row.tvVehicleInspectionRemark.setText(item.getName());
                row.cbVehicleInspectionRemark.setChecked(item.isCheck());
                row.cbVehicleInspectionRemark.setOnCheckedChangeListener((button, checked) -> {
                    item.setCheck(checked);
                    // The component is an issue while any of its checks is marked.
                    boolean anyChecked = false;
                    for (InspectionFormData.DefaultItem other : component.getComponentList()) {
                        anyChecked |= other.isCheck();
                    }
                    component.setCheck(anyChecked);
                });
                DispatchClickListener takePhoto = new DispatchClickListener(this, 7);
                row.tvVehicleInspectionRemark.setOnClickListener(view -> {
                    itemId = item.getId();
                    takePhoto.onClick(view);
                });
                list.addView(row.a());
            }
        }
        return scrollView;
    }

    /** A photo picked for the item itemId: kept in its alAttachmentPath until the inspection is saved. */
    public void onFileSelected(File file) {
        InspectionFormData.Component component = formData == null ? null : findComponent(
                VehicleInspectionRemarkFragmentArgs.fromBundle(requireArguments()).categoryId,
                VehicleInspectionRemarkFragmentArgs.fromBundle(requireArguments()).componentId);
        if (component == null) {
            return;
        }
        for (InspectionFormData.DefaultItem item : component.getComponentList()) {
            if (item.getId() == itemId) {
                if (item.getAlAttachmentPath() == null) {
                    item.setAlAttachmentPath(new ArrayList<>());
                }
                item.getAlAttachmentPath().add(file.getAbsolutePath());
            }
        }
    }

    /** The host activity, which picks and stores the photos. */
    public AttachmentPickerFragment<?> getAttachmentPicker() {
        return (AttachmentPickerFragment<?>) requireActivity();
    }

    private InspectionFormData.Component findComponent(int categoryId, int componentId) {
        if (formData == null) {
            return null;
        }
        for (InspectionFormData.CategoryItem category : formData.getCategoryList()) {
            if (category.getId() != categoryId) {
                continue;
            }
            for (InspectionFormData.Component component : category.getComponentList()) {
                if (component.getId() == componentId) {
                    return component;
                }
            }
        }
        return null;
    }
}

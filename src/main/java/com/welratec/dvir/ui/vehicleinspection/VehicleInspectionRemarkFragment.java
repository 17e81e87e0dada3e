/*
 * Builds one row per item of a single inspection component from the form in the activity-scoped
 * view model, and writes every tick, remark and level straight into those item objects. Ticking an
 * item shows its details and recomputes the component's own check flag. The remark field,
 * condition-level buttons and photo list appear only when the component enables them. A photo is
 * taken in two steps: the add-photo tap records itemId and dispatches a click, and onFileSelected
 * later appends the file's path to that item and refreshes the adapter kept for it in photoLists.
 */
package com.welratec.dvir.ui.vehicleinspection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;

import app.adapter.RemarkImageAdapter;
import app.base.AttachmentPickerFragment;
import app.base.Result;
import app.binding.VehicleInspectionRemarkBinding;
import app.inspection.VehicleInspectionRemarkFragmentArgs;
import app.inspection.VehicleInspectionViewModel;
import dashboard2.DispatchClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The remarks of one inspected component: each of its items can be ticked; a ticked item takes a
 * remark, a condition level (1 to the component's condition_level) and photos, each where its
 * component takes them (VehicleInspectionActivity.onFileSelected hands a photo back here). The form
 * is the one the inspection screen loaded into the activity-scoped VehicleInspectionViewModel.
 */
public final class VehicleInspectionRemarkFragment extends Fragment {
    public static final int DEFAULT_ID = 0;

    /** The inspection form being filled, null until it has loaded. */
    public InspectionFormData formData;

    /** The item a photo is being taken for. */
    public int itemId = DEFAULT_ID;

    /** The photo list shown under each item, by item id. */
    private final HashMap<Integer, RemarkImageAdapter> photoLists = new HashMap<>();

    /**
     * Rows are rebuilt from the form each time the view is created, and photoLists entries are
     * replaced by item id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(requireContext());
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // The rows share their view ids and are filled from the items, so they don't save their own state.
        list.setSaveFromParentEnabled(false);
        scrollView.addView(list, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        VehicleInspectionRemarkFragmentArgs args = VehicleInspectionRemarkFragmentArgs.fromBundle(requireArguments());
        VehicleInspectionViewModel viewModel = new ViewModelProvider(requireActivity()).get(VehicleInspectionViewModel.class);
        Result<InspectionFormData> loaded = viewModel.inspectionFormData.getValue();
        if (loaded instanceof Result.Success) {
            formData = ((Result.Success<InspectionFormData>) loaded).data;
        }
        // formData must be set before this lookup; if the form has not loaded or the ids match
        // nothing, the screen stays an empty scroll view.
        InspectionFormData.Component component = findComponent(args.categoryId, args.componentId);
        if (component != null) {
            requireActivity().setTitle(args.componentName);
            for (InspectionFormData.DefaultItem item : component.getComponentList()) {
                VehicleInspectionRemarkBinding row = VehicleInspectionRemarkBinding.inflate(inflater, list);
                row.tvVehicleInspectionRemark.setText(item.getName());
                row.cbVehicleInspectionRemark.setChecked(item.isCheck());
                // Looked up once per row and captured by the tick listener below, so each listener
                // toggles only its own row's details.
                View details = row.getRoot().findViewById(R.id.llVehicleInspectionRemarkDetails);
                details.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
                // The listener is attached after setChecked, so restoring the saved tick does not
                // fire it or rewrite the component flag.
                row.cbVehicleInspectionRemark.setOnCheckedChangeListener((button, checked) -> {
                    item.setCheck(checked);
                    details.setVisibility(checked ? View.VISIBLE : View.GONE);
                    // The component is an issue while any of its checks is marked.
                    boolean anyChecked = false;
                    // The flag is recomputed from all items rather than toggled. For example, with
                    // two items ticked, unticking one leaves the component checked; unticking the
                    // second clears it.
                    for (InspectionFormData.DefaultItem other : component.getComponentList()) {
                        anyChecked |= other.isCheck();
                    }
                    component.setCheck(anyChecked);
                });
                EditText remark = row.getRoot().findViewById(R.id.etVehicleInspectionRemark);
                // Hidden when the component takes no remarks, but its text and watcher are still
                // set, so a stored remark is kept.
                remark.setVisibility(component.getRemarks() ? View.VISIBLE : View.GONE);
                remark.setText(item.getRemark());
                // Added after setText, so filling in the stored remark does not write it back to
                // the item.
                remark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable text) {
                        // Every edit replaces the item's remark with the field's full text.
                        item.setRemark(text.toString());
                    }
                });
                RadioGroup levels = row.getRoot().findViewById(R.id.rgVehicleInspectionConditionLevel);
                // A conditionLevel of 0 or less hides the group and its title and creates no
                // buttons.
                levels.setVisibility(component.getConditionLevel() > 0 ? View.VISIBLE : View.GONE);
                row.getRoot().findViewById(R.id.tvVehicleInspectionConditionLevel).setVisibility(levels.getVisibility());
                // One button per level from 1 up to conditionLevel. For example, conditionLevel 3
                // gives buttons 1, 2 and 3, and an item whose level is 0 starts with none
                // selected.
                for (int level = 1; level <= component.getConditionLevel(); level++) {
                    RadioButton button = new RadioButton(requireContext());
                    button.setText(String.valueOf(level));
                    levels.addView(button);
                    // Checked before its listener exists, so the stored level is shown without
                    // being written again.
                    button.setChecked(item.getConditionLevel() == level);
                    // The loop variable changes, so the lambda captures this per-iteration copy
                    // instead.
                    int picked = level;
                    button.setOnCheckedChangeListener((view, checked) -> {
                        // Only a newly checked button stores a level; the button being unchecked
                        // in the same switch is ignored.
                        if (checked) {
                            item.setConditionLevel(picked);
                        }
                    });
                }
                View addPhoto = row.getRoot().findViewById(R.id.tvVehicleInspectionAddPhoto);
                RecyclerView photos = row.getRoot().findViewById(R.id.rvVehicleInspectionRemarkAttachments);
                // The photo list follows the add-photo button's visibility, so both show or hide
                // together.
                addPhoto.setVisibility(component.getAttachments() ? View.VISIBLE : View.GONE);
                photos.setVisibility(addPhoto.getVisibility());
                if (component.getAttachments()) {
                    // Gives the item a list to append to, so onFileSelected can add paths to it.
                    if (item.getAlAttachmentPath() == null) {
                        item.setAlAttachmentPath(new ArrayList<>());
                    }
                    RemarkImageAdapter photoList = new RemarkImageAdapter(requireContext());
                    // The adapter shows the item's own path list, so onFileSelected's append
                    // followed by notifyDataSetChanged is all it takes to show a new photo.
                    photoList.setImages(item.getAlAttachmentPath());
                    photos.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
                    photos.setAdapter(photoList);
                    photoLists.put(item.getId(), photoList);
                    DispatchClickListener takePhoto = new DispatchClickListener(this, 7);
                    addPhoto.setOnClickListener(view -> {
                        // Recorded before the click is dispatched, because onFileSelected uses
                        // itemId to find which item the returned file belongs to.
                        itemId = item.getId();
                        takePhoto.onClick(view);
                    });
                }
                list.addView(row.getRoot());
            }
        }
        return scrollView;
    }

    /**
     * A photo picked for the item itemId: kept in its alAttachmentPath until the inspection is
     * saved, and shown in the item's photo list.
     */
    public void onFileSelected(File file) {
        // The component is looked up again from the arguments rather than stored, and is null
        // while the form has not loaded.
        InspectionFormData.Component component = formData == null ? null : findComponent(
                VehicleInspectionRemarkFragmentArgs.fromBundle(requireArguments()).categoryId,
                VehicleInspectionRemarkFragmentArgs.fromBundle(requireArguments()).componentId);
        if (component == null) {
            return;
        }
        // Every item whose id equals itemId gets the path and a refresh of its list.
        for (InspectionFormData.DefaultItem item : component.getComponentList()) {
            if (item.getId() == itemId) {
                item.getAlAttachmentPath().add(file.getAbsolutePath());
                photoLists.get(itemId).notifyDataSetChanged();
            }
        }
    }

    /** The host activity, which picks and stores the photos. */
    public AttachmentPickerFragment<?> getAttachmentPicker() {
        // Throws ClassCastException if the host activity is not an AttachmentPickerFragment.
        return (AttachmentPickerFragment<?>) requireActivity();
    }

    /**
     * Matches the category id first and then the component id within it, returning the first hit;
     * null when the form is missing or nothing matches.
     */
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

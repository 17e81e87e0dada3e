/*
 * Observes the inspection form result in the view model it shares with the hosting activity. On
 * each success that has additional information entries, it rebuilds a column of
 * ReportDetailEditText fields, one per entry, and gives each field the entry's id. When the
 * menu_save item arrives through onProgressUpdate, it checks mandatory fields, writes each field's
 * text back into the entry with the same id, stores the rebuilt list on the form, and then calls
 * ci.f_2.j(this).p(). The observer fills formData, additionalInfoList and editTexts, and the save
 * path reads them, so saving changes nothing until a successful form with entries has been shown.
 */
package com.welratec.dvir.ui.vehicleinspection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.report.detail.componentes.ReportDetailEditText;

import app.base.Result;

import databinding.FragmentVehicleInspectionAdditionalInfoBinding;

import errors.ErrorDialogs;

import app.inspection.VehicleInspectionViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class VehicleInspectionAdditionalInfoFragment extends BaseFragment<FragmentVehicleInspectionAdditionalInfoBinding> {
    /**
     * Assigned only when a success result carries at least one entry. It keeps its previous value
     * after a failure or an empty success, and while it is null the save path stops after
     * validation.
     */
    public InspectionFormData formData;
    // View model shared with the hosting activity
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) v0.d_2.k(this, fh.t_2.a(VehicleInspectionViewModel.class),
            new ViewModelStoreProducer(this), new CreationExtrasProducer(this), new FactoryProducer(this));

    /**
     * Holds the fields in the same order as they were added to lyAdditionalInfo. Each field's view
     * id equals its entry's id, which is how validation and save find the matching entry.
     */
    public final ArrayList<ReportDetailEditText> editTexts = new ArrayList<>();

    /**
     * Replaced with a new empty list at the start of every emission. Only a success with entries
     * points it at the form's entries, and while it is empty validation finds no match, so no
     * field counts as mandatory.
     */
    public ArrayList<InspectionFormData.AdditionalInformation> additionalInfoList = new ArrayList<>();

    /**
     * Passes special.INSTANCE, whose k method builds this fragment's view binding, to the
     * BaseFragment constructor.
     */
    public VehicleInspectionAdditionalInfoFragment() {
        super(special.INSTANCE);
    }

    @Override
    public final void initViews() {
        LiveData formDataLiveData = ((VehicleInspectionViewModel) viewModel$delegate.getValue()).inspectionFormData;
        // Because the observer is tied to the view's lifecycle owner, LiveData stops delivering
        // results once the view is destroyed and delivers the current value again to a recreated
        // view.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Rebuilds one input field for every additional information entry
        final class FormDataHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object o) {
                Result result = (Result) o;
                VehicleInspectionAdditionalInfoFragment fragment = VehicleInspectionAdditionalInfoFragment.this;
                // This reset runs before the result type is checked, so it also happens on
                // failures and on empty successes.
                fragment.additionalInfoList = new ArrayList<>();
                // The progress indicator is hidden for every result, including failures.
                fragment.getBaseContext().showProgress(false);
                if (result instanceof Result.Success) {
                    Result.Success success = (Result.Success) result;
                    // A success with zero entries leaves the fields from an earlier emission on
                    // screen and leaves formData unchanged.
                    if (((InspectionFormData) success.data).getAdditionalInformation().size() > 0) {
                        fragment.additionalInfoList = (fragment.formData = (InspectionFormData) success.data).getAdditionalInformation();
                        Iterable<InspectionFormData.AdditionalInformation> informationList = fragment.additionalInfoList;
                        // The container and editTexts are cleared together so that the list
                        // mirrors the views on screen; without this, every new emission would
                        // stack a second set of fields.
                        fragment.binding.lyAdditionalInfo.removeAllViews();
                        fragment.editTexts.clear();
                        if (informationList != null) {
                            for (InspectionFormData.AdditionalInformation information : informationList) {
                                FragmentActivity activity = fragment.requireActivity();
                                ReportDetailEditText editText = new ReportDetailEditText(activity, null);
                                editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT));
                                // Duplicate ids collapse at save time: with entries A and B both
                                // using id 5, both fields receive B's map slot, the last field's
                                // text wins, and A is dropped from the saved list.
                                editText.setId(information.getId());
                                editText.setAsteriskMark(information.isMandatory());
                                editText.setLabelText(information.getLabel());
                                FragmentActivity colorActivity = fragment.requireActivity();
                                Object contextLock = a1.a_2.a;
                                editText.setLabelTextColor(a1.a_2.b_2.a(colorActivity, R.color.colorAccent));
                                // A null value is shown as an empty field rather than passed to
                                // setValueText.
                                String value = information.getValue();
                                if (value == null) {
                                    value = "";
                                }
                                editText.setValueText(value);
                                fragment.editTexts.add(editText);
                                fragment.binding.lyAdditionalInfo.addView(editText);
                            }
                        }
                    }
                } else if (result instanceof Result.Failure) {
                    // A failure shows the error dialog and leaves any fields already built in
                    // place.
                    ErrorDialogs.showError((Result.Failure) result, fragment.getBaseContext());
                }
                return sg.j_2.a;
            }

            public FormDataHandler() {
                super(1);
            }
        }
        FormDataHandler handler = new FormDataHandler();
        formDataLiveData.observe(viewLifecycleOwner, new FunctionObserver(handler));
    }

    @Override
    public final int getMenuResId() {
        return R.menu.menu_signature_screen;
    }

    @Override
    public final void onProgressUpdate(int itemId) {
        if (itemId == R.id.menu_save) {
            // Every mandatory field needs a value before saving
            boolean valid = true;
            // For each field, a linear search finds the first entry with the same id. The loop
            // stops at the first mandatory field that is empty, so only one toast is shown; for
            // example, an empty mandatory "Odometer" field produces the is_required string
            // formatted with "Odometer", and nothing is saved.
            for (ReportDetailEditText editText : this.editTexts) {
                InspectionFormData.AdditionalInformation information = null;
                for (InspectionFormData.AdditionalInformation candidate : this.additionalInfoList) {
                    if (candidate.getId() == editText.getId()) {
                        information = candidate;
                        break;
                    }
                }
                if (information != null && information.isMandatory()) {
                    String valueText = editText.getValueText();
                    // Only null or zero-length text counts as missing, so text made only of spaces
                    // passes.
                    if (valueText == null || valueText.length() == 0) {
                        this.showToast(this.getString(R.string.is_required, editText.getLabelText()));
                        valid = false;
                        break;
                    }
                }
            }
            if (!valid) {
                return;
            }

            InspectionFormData formData = this.formData;
            // A null formData skips the write-back entirely, even though validation passed.
            if (formData != null) {
                Iterable<InspectionFormData.AdditionalInformation> additionalInformation = formData.getAdditionalInformation();
                int capacity = z_2.O(tg.h_2.d0(additionalInformation));
                // The capacity is raised to at least 16. It only sets the map's starting size and
                // places no limit on how many entries the map can hold.
                if (capacity < 16) {
                    capacity = 16;
                }
                // A LinkedHashMap keeps the entries in the form's original order when it is turned
                // back into a list, while still giving a lookup by id for each field.
                LinkedHashMap<Integer, InspectionFormData.AdditionalInformation> informationById = new LinkedHashMap<>(capacity);
                for (InspectionFormData.AdditionalInformation information : additionalInformation) {
                    informationById.put(information.getId(), information);
                }

                for (ReportDetailEditText editText : this.editTexts) {
                    InspectionFormData.AdditionalInformation information = informationById.get(editText.getId());
                    // A field whose id matches no entry is skipped.
                    if (information == null) {
                        continue;
                    }
                    String valueText = editText.getValueText();
                    // A null field text is stored as an empty string.
                    if (valueText == null) {
                        valueText = "";
                    }
                    information.setValue(valueText);
                }

                // The form's list is replaced with a new ArrayList of the map's values, one entry
                // per distinct id.
                formData.setAdditionalInformation(new ArrayList<>(informationById.values()));
                ci.f_2.j(this).p();
            }
        }
    }

    /**
     * Adapts a Function1 to a LiveData Observer: onChanged passes each value to the function. Two
     * observers are equal when they wrap equal functions, and hashCode follows the function so
     * that the two stay consistent.
     */
    public static final class FunctionObserver implements Observer, fh.f_2 {
        public final kotlin.jvm.functions.Function1 function;

        public FunctionObserver(kotlin.jvm.functions.Function1 function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object o) {
            // Returns false for any object that is not both an Observer and an fh.f_2.
            return o instanceof Observer && o instanceof fh.f_2 ? oh.c0_2.a(function, ((fh.f_2) o).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }

        @Override
        public final kotlin.Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object o) {
            function.invoke(o);
        }
    }

    public static final class ViewModelStoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        /**
         * These three producers each hold the fragment and are passed, together with the view
         * model class, to v0.d_2.k when the viewModel$delegate field is created.
         */
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return a1_2.h(fragment, "requireActivity().viewModelStore");
        }

        public ViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    public static final class CreationExtrasProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return a.a_2.d(fragment, "requireActivity().defaultViewModelCreationExtras");
        }

        public CreationExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    public static final class FactoryProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return c4.k_2.b(fragment, "requireActivity().defaultViewModelProviderFactory");
        }

        public FactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    // Inflates the fragment's view binding
    public static final class special extends fh.i_2 implements eh.q_2 {
        /**
         * The only instance of special used in this file, passed to the constructor.
         */
        public static final VehicleInspectionAdditionalInfoFragment.special INSTANCE = new VehicleInspectionAdditionalInfoFragment.special();

        public special() {
            super(3, FragmentVehicleInspectionAdditionalInfoBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentVehicleInspectionAdditionalInfoBinding;");
        }

        @Override
        public final Object k(Object o, Object o1, Object o2) {
            LayoutInflater inflater = (LayoutInflater) o;
            ViewGroup group = (ViewGroup) o1;
            boolean attach = (Boolean) o2;
            // The view is inflated detached and added to the group afterwards only when attach is
            // true, so the view is never added twice.
            View view = inflater.inflate(R.layout.fragment_vehicle_inspection_additional_info, group, false);
            if (attach) {
                group.addView(view);
            }
            LinearLayout layout = (LinearLayout) z_2.C(view, R.id.lyAdditionalInfo);
            // If lyAdditionalInfo is missing from the layout, this throws a NullPointerException
            // that names the missing resource.
            if (layout == null) {
                String resourceName = view.getResources().getResourceName(R.id.lyAdditionalInfo);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The layout's root view must be a ConstraintLayout, otherwise this cast fails.
            return new FragmentVehicleInspectionAdditionalInfoBinding((ConstraintLayout) view, layout);
        }
    }
}

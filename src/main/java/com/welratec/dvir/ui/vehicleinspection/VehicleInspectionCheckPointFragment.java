/*
 * Sets up a vertical RecyclerView backed by InspectionCheckPointAdapter and watches the shared
 * view model's inspection form result for the lifetime of the view. A success replaces the
 * adapter's components and hides the empty-state text, while a failure shows an error dialog. Taps
 * reach onComponentClick because the fragment passes itself to the adapter as the listener, and
 * that method navigates to the component screen. The adapter must be created before the observer
 * is registered, because the handler writes to it directly.
 */
package com.welratec.dvir.ui.vehicleinspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InspectionCheckPointAdapter;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.InspectionFormData;

import app.base.BaseActivity;
import app.base.Result;

import databinding.FragmentVehicleInspectionCheckPointBinding;

import errors.ErrorDialogs;

import app.inspection.VehicleInspectionViewModel;

import java.util.ArrayList;

/**
 * Lists the components of the picked inspection type's category and opens the component screen when one is
 * tapped.
 */
public final class VehicleInspectionCheckPointFragment extends BaseFragment<FragmentVehicleInspectionCheckPointBinding> implements InspectionCheckPointAdapter.OnComponentClickListener {

    /**
     * Created in initViews. The handler swaps this adapter's components list and then calls
     * notifyDataSetChanged on it.
     */
    public InspectionCheckPointAdapter adapter;
    // View model shared with the hosting activity
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) v0.d_2.k(this, fh.t_2.a(VehicleInspectionViewModel.class),
            new ViewModelStoreProducer(this), new CreationExtrasProducer(this), new FactoryProducer(this));

    /**
     * Passes special.INSTANCE, whose k method builds this fragment's view binding, to the
     * BaseFragment constructor.
     */
    public VehicleInspectionCheckPointFragment() {
        super(special.INSTANCE);
    }

    @Override
    public final void initViews() {
        BaseActivity ctx = getBaseContext();
        // Passing this as the listener routes item taps to onComponentClick.
        this.adapter = new InspectionCheckPointAdapter(ctx, this, false);
        // A vertical, non-reversed layout lists the components top to bottom.
        binding.rvVehicleInspectionCheckPoint.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        binding.rvVehicleInspectionCheckPoint.setAdapter(adapter);
        LiveData formDataLiveData = ((VehicleInspectionViewModel) viewModel$delegate.getValue()).inspectionFormData;
        // The observer is tied to the view's lifecycle owner, so results stop arriving once the
        // view is destroyed and the current value is delivered again to a recreated view.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Shows the components of the first category, or the empty state
        final class FormDataHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object o) {
                Result result = (Result) o;
                VehicleInspectionCheckPointFragment fragment = VehicleInspectionCheckPointFragment.this;
                // The progress indicator is hidden for every result, whether success or failure.
                fragment.getBaseContext().showProgress(false);
                // The empty-state text is the default. It is hidden only when the type's category
                // has components, so errors and empty forms both leave it showing.
                fragment.binding.tvNoData.setVisibility(View.VISIBLE);
                if (result instanceof Result.Success) {
                    Result.Success success = (Result.Success) result;
                    // The category list is checked for emptiness first, so selectedCategory is
                    // only reached when there is at least one category. An empty category list, or
                    // a selected category with zero components, leaves the adapter's earlier
                    // components in place.
                    InspectionFormData data = (InspectionFormData) success.data;
                    // Only the picked inspection type's category is shown.
                    if (!data.getCategoryList().isEmpty()
                            && VehicleInspectionViewModel.selectedCategory(data).getComponentList().size() > 0) {
                        fragment.binding.tvNoData.setVisibility(View.GONE);
                        InspectionCheckPointAdapter checkPointAdapter = fragment.adapter;
                        ArrayList<InspectionFormData.Component> componentList = VehicleInspectionViewModel.selectedCategory(data)
                                .getComponentList();
                        data.getInspectionTypeId();
                        // The whole list is replaced and then redrawn with notifyDataSetChanged,
                        // with no per-item diffing.
                        checkPointAdapter.components = componentList;
                        checkPointAdapter.notifyDataSetChanged();
                    }
                } else if (result instanceof Result.Failure) {
                    // A failure shows the error dialog and leaves the adapter unchanged.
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
    public final void onComponentClick(InspectionFormData.Component component) {
        // The component's own id is the value sent under the "categoryId" argument key.
        int categoryId = component.getId();
        androidx.navigation.NavController navController = NavHostFragment.Companion.findNavController(this);
        // For example, tapping a component with id 7 navigates with a Bundle holding "categoryId"
        // = 7 and no navigation options.
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        navController.navigate(R.id.action_navigation_vehicle_inspection_check_point_to_navigation_vehicle_inspection_component,
                args, null);
    }

    /**
     * Adapts a Function1 to a LiveData Observer, forwarding each value from onChanged. Equality
     * and hashCode both follow the wrapped function.
     */
    public static final class FunctionObserver implements Observer, fh.f_2 {
        public final kotlin.jvm.functions.Function1 function;

        public FunctionObserver(kotlin.jvm.functions.Function1 function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object o) {
            // Any object that is not both an Observer and an fh.f_2 is unequal.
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
         * Each of the three producers holds the fragment and is passed, together with the view
         * model class, to v0.d_2.k when viewModel$delegate is created.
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
         * The single instance used in this file, passed to the constructor.
         */
        public static final VehicleInspectionCheckPointFragment.special INSTANCE = new VehicleInspectionCheckPointFragment.special();

        public special() {
            super(3, FragmentVehicleInspectionCheckPointBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentVehicleInspectionCheckPointBinding;");
        }

        @Override
        public final Object k(Object o, Object o1, Object o2) {
            LayoutInflater inflater = (LayoutInflater) o;
            ViewGroup group = (ViewGroup) o1;
            boolean attach = (Boolean) o2;
            // The view is inflated detached and added to the group only when attach is true.
            View view = inflater.inflate(R.layout.fragment_vehicle_inspection_check_point, group, false);
            if (attach) {
                group.addView(view);
            }
            // missingId records which lookup failed. It names rvVehicleInspectionCheckPoint until
            // the RecyclerView is found and tvNoData after that, so the exception below reports
            // the first view that is absent.
            int missingId = R.id.rvVehicleInspectionCheckPoint;
            RecyclerView recyclerView = (RecyclerView) z_2.C(view, R.id.rvVehicleInspectionCheckPoint);
            if (recyclerView != null) {
                missingId = R.id.tvNoData;
                AppCompatTextView noDataView = (AppCompatTextView) z_2.C(view, R.id.tvNoData);
                if (noDataView != null) {
                    // The layout's root view must be a ConstraintLayout, otherwise this cast
                    // fails.
                    return new FragmentVehicleInspectionCheckPointBinding((ConstraintLayout) view, recyclerView, noDataView);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

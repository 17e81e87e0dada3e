/*
 * Full-screen dialog for choosing companies, then branches, then vehicles, all in one RecyclerView
 * whose adapter follows the checked radio tab. Each selection change asks FilterDialogViewModel
 * for the next level and shows progress: selected company ids load branches, and branch ids load
 * vehicles. CompanyListHandler, BranchListHandler and VehicleListHandler observe the view model's
 * LiveData, fill the adapters and hide progress. checkedBranchIds and checkedVehicleIds carry
 * comma-separated ids between loads so the handlers can re-check items. The search box filters the
 * shown adapter and toggles the empty-state panel.
 */
package app.filter;

import app.binding.EmptyStateBinding;
import app.binding.FilterDialogBinding;
import app.binding.SwitchableContainerBinding;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.activity.ViewBindingFinder;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.dvir.model.FilterItems;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

import java.util.ArrayList;

import app.eventloop.Intrinsics;

import app.base.BaseActivity;
import app.base.BaseRecyclerAdapter;

import app.belrovan.clicks.ClickDispatcher;

import coroutines.CoroutineLauncher;

import filter.ChoiceFilterAdapter;
import filter.MultiFilterAdapter;
import filter.ZeroFilterAdapter;

import w.MenuClickListener;

/**
 * Acts as the radio-group listener and as the selection listener of all three adapters; all of
 * these are wired in the constructor.
 */
public final class FilterDialog extends AppCompatDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher, MultiFilterAdapter.MultiSelectionListener, ZeroFilterAdapter.ZeroSelectionListener, ChoiceFilterAdapter.ChoiceSelectionListener {
    public SelectionCallback callback;
    public BaseActivity activity;
    public final FilterDialogBinding binding;
    public ChoiceFilterAdapter branchAdapter;
    public MultiFilterAdapter companyAdapter;
    public ZeroFilterAdapter vehicleAdapter;
    public FilterDialogViewModel filterViewModel;
    /**
     * Comma-separated vehicle ids that VehicleListHandler re-checks on each vehicle load; an empty
     * value keeps the delivered flags. It is set on each vehicle selection change and cleared on
     * each branch choice change.
     */
    public String checkedVehicleIds;
    /**
     * Branch ids in the same comma-separated form; "0" makes BranchListHandler check every branch.
     * It is updated on each branch choice.
     */
    public String checkedBranchIds;
    /**
     * Restored into checkedBranchIds on cancel; when non-empty, show() also passes it to
     * getVehicleData.
     */
    public String defaultSelection;
    /**
     * Restored into checkedVehicleIds on cancel.
     */
    public String savedSelection;

    public FilterDialog(BaseActivity baseActivity, FilterDialogViewModel filterDialogViewModel) {
        super(baseActivity, R.style.FullScreenDialogFilter);
        LinearLayout root;
        Intrinsics.checkNotNullParameter(filterDialogViewModel, "filterDialogViewModel");
        this.filterViewModel = filterDialogViewModel;
        this.activity = baseActivity;
        this.defaultSelection = "0";
        this.savedSelection = "";
        this.checkedVehicleIds = "";
        this.checkedBranchIds = "0";
        View inflate = LayoutInflater.from(baseActivity).inflate(R.layout.filter_fragment_expense, null, false);
        // i is set to each view id just before that id is looked up. If a lookup returns null,
        // control falls through to the exception at the end, which names exactly that view.
        int i = R.id.appBarLayout5;
        AppBarLayout appBar = (AppBarLayout) ViewBindingFinder.findRequiredView(inflate, R.id.appBarLayout5);
        if (appBar != null) {
            i = R.id.f_container;
            FrameLayout filterContainer = (FrameLayout) ViewBindingFinder.findRequiredView(inflate, R.id.f_container);
            if (filterContainer != null) {
                root = (LinearLayout) inflate;
                i = R.id.panelNoData;
                View noDataPanel = ViewBindingFinder.findRequiredView(inflate, R.id.panelNoData);
                if (noDataPanel != null) {
                    EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataPanel);
                    i = R.id.panelToolbar;
                    View toolbarPanel = ViewBindingFinder.findRequiredView(inflate, R.id.panelToolbar);
                    if (toolbarPanel != null) {
                        Toolbar panelToolbar = (Toolbar) toolbarPanel;
                        SwitchableContainerBinding containerBinding = new SwitchableContainerBinding(panelToolbar, panelToolbar, 1);
                        i = R.id.rbBranch;
                        CustomRadioButton rbBranch = (CustomRadioButton) ViewBindingFinder.findRequiredView(inflate, R.id.rbBranch);
                        if (rbBranch != null) {
                            i = R.id.rbCompany;
                            CustomRadioButton rbCompany = (CustomRadioButton) ViewBindingFinder.findRequiredView(inflate, R.id.rbCompany);
                            if (rbCompany != null) {
                                i = R.id.rbVehicle;
                                CustomRadioButton rbVehicle = (CustomRadioButton) ViewBindingFinder.findRequiredView(inflate, R.id.rbVehicle);
                                if (rbVehicle != null) {
                                    i = R.id.recyclerFilter;
                                    BaseRecyclerView recycler = (BaseRecyclerView) ViewBindingFinder.findRequiredView(inflate, R.id.recyclerFilter);
                                    if (recycler != null) {
                                        i = R.id.rgGrpFilter;
                                        RadioGroup filterGroup = (RadioGroup) ViewBindingFinder.findRequiredView(inflate, R.id.rgGrpFilter);
                                        if (filterGroup != null) {
                                            i = R.id.searchView;
                                            SearchView searchView = (SearchView) ViewBindingFinder.findRequiredView(inflate, R.id.searchView);
                                            if (searchView != null) {
                                                // Only once all ten views are found is the binding
                                                // built and the dialog set up.
                                                this.binding = new FilterDialogBinding(root, appBar, noDataBinding, containerBinding, rbBranch, rbCompany, rbVehicle, recycler, filterGroup, searchView);
                                                // With cancelable off, the framework does not cancel
                                                // the dialog on back key or outside touch;
                                                // onBackPressed closes it through cancelSelection
                                                // instead.
                                                setCancelable(false);
                                                this.activity = baseActivity;
                                                setContentView(root);
                                                new ArrayList<>();
                                                // onCheckedChanged uses the adapters created below,
                                                // so they must exist before any tab is checked. The
                                                // only check in this constructor comes last.
                                                filterGroup.setOnCheckedChangeListener(this);
                                                recycler.setLayoutManager(new LinearLayoutManager(baseActivity));
                                                this.companyAdapter = new MultiFilterAdapter(this.activity);
                                                this.branchAdapter = new ChoiceFilterAdapter(this.activity);
                                                this.vehicleAdapter = new ZeroFilterAdapter(this.activity);
                                                ((EditText) searchView.findViewById(com.ttlock.bl.sdk.R.id.search_src_text)).setPadding((int) TypedValue.applyDimension(1, 17.0f, this.activity.getResources().getDisplayMetrics()), 0, 0, 0);
                                                // Typed queries reach SearchQueryListener, which
                                                // filters whichever adapter the checked tab shows.
                                                searchView.setOnQueryTextListener(new SearchQueryListener());
                                                MultiFilterAdapter multiFilterAdapter = this.companyAdapter;
                                                multiFilterAdapter.getClass();
                                                // Every adapter gets this dialog as its listener, so
                                                // the selection callbacks below can reload the next
                                                // level.
                                                multiFilterAdapter.listener = this;
                                                ChoiceFilterAdapter choiceFilterAdapter = this.branchAdapter;
                                                choiceFilterAdapter.getClass();
                                                choiceFilterAdapter.listener = this;
                                                ZeroFilterAdapter zeroFilterAdapter = this.vehicleAdapter;
                                                zeroFilterAdapter.getClass();
                                                zeroFilterAdapter.listener = this;
                                                // All three lists match search text against each
                                                // item's name.
                                                this.companyAdapter.addSearchExtractors(new ItemNameMapper());
                                                this.branchAdapter.addSearchExtractors(new BranchItemNameMapper());
                                                this.vehicleAdapter.addSearchExtractors(new VehicleItemNameMapper());
                                                panelToolbar.setTitle(this.activity.getString(R.string.filter));
                                                panelToolbar.inflateMenu(R.menu.menu_filter_apply);
                                                panelToolbar.setOnMenuItemClickListener(new MenuClickListener(this, 5));
                                                panelToolbar.setNavigationOnClickListener(new ClickDispatcher(this, 1));
                                                // The observers are tied to the activity's lifecycle
                                                // rather than the dialog's, so results keep reaching
                                                // the handlers while the activity is active, even
                                                // when the dialog is hidden.
                                                LiveData liveData = filterDialogViewModel.companyData;
                                                BaseActivity baseActivity2 = this.activity;
                                                CompanyListHandler companyListHandler = new CompanyListHandler(this);
                                                liveData.observe(baseActivity2, new FunctionObserver(companyListHandler));
                                                LiveData branchLiveData = filterDialogViewModel.branchData;
                                                BaseActivity baseActivity3 = this.activity;
                                                BranchListHandler branchListHandler = new BranchListHandler(this);
                                                branchLiveData.observe(baseActivity3, new FunctionObserver(branchListHandler));
                                                LiveData vehicleLiveData = filterDialogViewModel.vehicleData;
                                                BaseActivity baseActivity4 = this.activity;
                                                VehicleListHandler vehicleListHandler = new VehicleListHandler(this);
                                                vehicleLiveData.observe(baseActivity4, new FunctionObserver(vehicleListHandler));
                                                // Checked last, once adapters, listeners and
                                                // observers are in place, so the company tab is the
                                                // one shown first.
                                                rbCompany.setChecked(true);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds the missing view's id.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        ((SearchView) this.binding.searchView).setQuery("", false);
        ((SearchView) this.binding.searchView).clearFocus();
        SearchView searchView = (SearchView) this.binding.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        CoroutineLauncher.hideKeyboard(searchView, context);
        ((EmptyStateBinding) this.binding.emptyState).noDataView.setVisibility(View.INVISIBLE);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbCompany) {
            MultiFilterAdapter multiFilterAdapter = this.companyAdapter;
            // An empty query resets the company filter before the adapter is attached.
            multiFilterAdapter.new SearchFilter().filter("");
            ((BaseRecyclerView) this.binding.recycler).setAdapter(this.companyAdapter);
            // The list scrolls only when exactly one company is selected, to bring that item into
            // view; with zero or several selected, no scroll is made.
            if (this.companyAdapter.getSelectedCount() != 1) {
                return;
            }
            ((BaseRecyclerView) this.binding.recycler).scrollToPosition(this.companyAdapter.findFirstCheckedIndex());
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbBranch) {
            ChoiceFilterAdapter choiceFilterAdapter = this.branchAdapter;
            choiceFilterAdapter.resetFilter();
            ((BaseRecyclerView) this.binding.recycler).setAdapter(choiceFilterAdapter);
            // Branches are reloaded for the current company ids each time this tab opens.
            // BranchListHandler later replaces the items and hides progress.
            this.filterViewModel.getBranchData(this.companyAdapter.getSelectedIds());
            this.activity.showProgress();
            // This count reads the branch items already in the adapter, before the reload answers.
            if (this.branchAdapter.getSelectedCount() != 1) {
                return;
            }
            ((BaseRecyclerView) this.binding.recycler).scrollToPosition(this.branchAdapter.findFirstCheckedIndex());
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbVehicle) {
            ZeroFilterAdapter zeroFilterAdapter = this.vehicleAdapter;
            zeroFilterAdapter.getClass();
            zeroFilterAdapter.new SearchFilter().filter("");
            ((BaseRecyclerView) this.binding.recycler).setAdapter(this.vehicleAdapter);
            FilterDialogViewModel filterDialogViewModel2 = this.filterViewModel;
            String selectedIds2 = this.branchAdapter.getSelectedIds();
            // When no branch is selected, "0" is sent instead of an empty string.
            if (selectedIds2.length() == 0) {
                selectedIds2 = "0";
            }
            filterDialogViewModel2.getVehicleData(selectedIds2);
            this.activity.showProgress();
            if (this.vehicleAdapter.getSelectedCount() != 1) {
                return;
            }
            // first checked vehicle that is not the "All" entry, else the top
            int i = 0;
            ZeroFilterAdapter zeroFilterAdapter2 = this.vehicleAdapter;
            // Scans originalItems. With [id 0 checked, id 5 unchecked, id 9 checked], index 0 is
            // skipped by its id and index 1 because it is unchecked, so the scroll goes to index
            // 2.
            int size = zeroFilterAdapter2.originalItems.size();
            for (int index = 0; index < size; index++) {
                if (((FilterItems) zeroFilterAdapter2.originalItems.get(index)).getId() != 0 && ((FilterItems) zeroFilterAdapter2.originalItems.get(index)).isCheck()) {
                    i = index;
                    break;
                }
            }
            ((BaseRecyclerView) this.binding.recycler).scrollToPosition(i);
        }
    }

    /**
     * Routes a changed query to the adapter of the checked tab, just as SearchQueryListener does.
     * Any id other than company or branch, including no checked tab, goes to the vehicle adapter.
     * Each filter reports its match count to FilterCompleteListener.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "query");
        int checkId = ((RadioGroup) this.binding.filterGroup).getCheckedRadioButtonId();
        if (checkId == R.id.rbCompany) {
            MultiFilterAdapter multiFilterAdapter = this.companyAdapter;
            multiFilterAdapter.getClass();
            multiFilterAdapter.new SearchFilter().filter(charSequence, new FilterCompleteListener());
        } else if (checkId == R.id.rbBranch) {
            ChoiceFilterAdapter choiceFilterAdapter = this.branchAdapter;
            choiceFilterAdapter.getClass();
            choiceFilterAdapter.new SearchFilter().filter(charSequence, new FilterCompleteListener());
        } else {
            ZeroFilterAdapter zeroFilterAdapter = this.vehicleAdapter;
            zeroFilterAdapter.getClass();
            zeroFilterAdapter.new SearchFilter().filter(charSequence.toString(), new FilterCompleteListener());
        }
    }

    /**
     * Opens on the company list and starts the branch and vehicle loads at once, so their adapters
     * are filled before the user switches tabs.
     */
    @Override
    public final void show() {
        super.show();
        this.activity.showProgress();
        this.companyAdapter.new SearchFilter().filter("");
        ((BaseRecyclerView) this.binding.recycler).setAdapter(this.companyAdapter);
        int i = 1;
        if (this.companyAdapter.getSelectedCount() == 1) {
            ((BaseRecyclerView) this.binding.recycler).scrollToPosition(this.companyAdapter.findFirstCheckedIndex());
        }
        // Branches load for the current company selection even though the branch tab is not
        // showing.
        this.filterViewModel.getBranchData(this.companyAdapter.getSelectedIds());
        // Vehicles load only when defaultSelection is non-empty. With its initial value "0", that
        // string is sent in place of branch ids.
        if ((this.defaultSelection.length() > 0 ? 1 : 0) != 0) {
            FilterDialogViewModel filterDialogViewModel = this.filterViewModel;
            String str = this.defaultSelection;
            if (str.length() == 0) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                str = "0";
            }
            filterDialogViewModel.getVehicleData(str);
        }
    }

    /**
     * Stores the vehicle adapter's selected ids so the next vehicle load re-checks them. It also
     * writes the count into the vehicle tab label, giving the vehicle label followed by " ( 3 )"
     * when three are selected.
     */
    @Override
    public final void onZeroSelectionChanged() {
        this.checkedVehicleIds = this.vehicleAdapter.getSelectedIds();
        ((CustomRadioButton) this.binding.vehicleRadio).setText(this.activity.getString(R.string.vehicle) + " ( " + this.vehicleAdapter.getSelectedCount() + " )");
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    /**
     * A company check change reloads branches for the new company ids. BranchListHandler then
     * applies checkedBranchIds to the new list and hides progress.
     */
    @Override
    public final void onMultiSelectionChanged() {
        this.filterViewModel.getBranchData(this.companyAdapter.getSelectedIds());
        this.activity.showProgress();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    /**
     * A branch choice change stores the new branch ids and reloads vehicles for them, or for "0"
     * when none is chosen.
     */
    @Override
    public final void onChoiceSelectionChanged() {
        String selectedIds;
        // Cleared first, so VehicleListHandler keeps the check flags of the new vehicle list as
        // delivered instead of applying ids picked under the old branches.
        this.checkedVehicleIds = "";
        this.checkedBranchIds = this.branchAdapter.getSelectedIds();
        FilterDialogViewModel filterDialogViewModel = this.filterViewModel;
        selectedIds = this.branchAdapter.getSelectedIds();
        if (selectedIds.length() == 0) {
            selectedIds = "0";
        }
        filterDialogViewModel.getVehicleData(selectedIds);
        this.activity.showProgress();
    }

    /**
     * Resets the search box after closing, so a later show() starts with an empty query and no
     * keyboard.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        ((SearchView) this.binding.searchView).setQuery("", false);
        ((SearchView) this.binding.searchView).clearFocus();
        SearchView searchView = (SearchView) this.binding.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        CoroutineLauncher.hideKeyboard(searchView, context);
    }

    public interface SelectionCallback {
        void onSelected(String str, String str2, String str3);
    }

    /**
     * Discards the in-dialog choice by restoring both id strings from savedSelection and
     * defaultSelection. It dismisses only if the dialog is showing, so it can also be called while
     * the dialog is hidden.
     */
    public final void cancelSelection() {
        SearchView searchView = (SearchView) this.binding.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        CoroutineLauncher.hideKeyboard(searchView, context);
        this.checkedVehicleIds = this.savedSelection;
        this.checkedBranchIds = this.defaultSelection;
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Back press discards the choice through cancelSelection and closes the dialog; with
     * cancelable off, the framework alone would not close it.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        cancelSelection();
        dismiss();
    }

    /**
     * Shows the empty-state panel when a search leaves no matches (count 0), and removes it from
     * layout otherwise.
     */
    public final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public final void onFilterComplete(int i) {
            ((EmptyStateBinding) FilterDialog.this.binding.emptyState).noDataView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Handles the SearchView's own query events; returning true marks each event as handled by
     * this listener.
     */
    public final class SearchQueryListener implements SearchView.OnQueryTextListener {
        @Override
        public final boolean onQueryTextChange(String str) {
            BaseRecyclerAdapter.SearchFilter searchFilter;
            BaseRecyclerAdapter baseRecyclerAdapter;
            Intrinsics.checkNotNullParameter(str, "query");
            int i = ((RadioGroup) FilterDialog.this.binding.filterGroup).getCheckedRadioButtonId();
            // Same tab routing as onTextChanged: anything but company or branch filters the
            // vehicle list.
            if (i == R.id.rbCompany) {
                baseRecyclerAdapter = FilterDialog.this.companyAdapter;
            } else if (i == R.id.rbBranch) {
                baseRecyclerAdapter = FilterDialog.this.branchAdapter;
            } else {
                baseRecyclerAdapter = FilterDialog.this.vehicleAdapter;
            }
            searchFilter = baseRecyclerAdapter.new SearchFilter();
            searchFilter.filter(str, new FilterCompleteListener());
            return true;
        }

        @Override
        public final boolean onQueryTextSubmit(String str) {
            Intrinsics.checkNotNullParameter(str, "query");
            SearchView searchView = (SearchView) FilterDialog.this.binding.searchView;
            Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchView");
            Context context = FilterDialog.this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            CoroutineLauncher.hideKeyboard(searchView, context);
            return true;
        }
    }
}

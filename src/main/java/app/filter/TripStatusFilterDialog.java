/*
 * Shows a full-screen, non-cancelable dialog for picking one trip status (in progress, complete or
 * upcoming) from a searchable single-select list. The constructor inflates the layout and checks
 * each required child view, throwing with the first missing one's name. It then wires up the radio
 * group, search view, adapter and toolbar and fills the adapter with three fixed FilterItems.
 * Checking the status radio button clears the search and attaches the adapter to the recycler.
 * Search text runs the adapter's SearchFilter, and each result toggles the empty-state text. The
 * dismiss override clears the query and hides the keyboard.
 */
package app.filter;

import app.base.BaseActivity;
import app.base.BaseRecyclerAdapter.SearchFilter;
import app.binding.EmptyStateBinding;
import app.binding.SwitchableContainerBinding;
import app.binding.TripStatusFilterBinding;
import app.listeners.ClickDispatcher;
import app.menu.MenuItemListener;
import coroutines.CoroutineLauncher;
import filter.ChoiceFilterAdapter;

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

import androidx.activity.z_2;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.dvir.model.FilterItems;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public final class TripStatusFilterDialog extends AppCompatDialog implements RadioGroup.OnCheckedChangeListener, TextWatcher, ChoiceFilterAdapter.ChoiceSelectionListener {
    /**
     * Holds every child view checked in the constructor; it is assigned only on the path where all
     * of them were found.
     */
    public final TripStatusFilterBinding binding;
    public BaseActivity activity;
    public ChoiceFilterAdapter adapter;
    public OnSelectionListener listener;
    public String defaultQuery;
    public static final int DEFAULT_POSITION = 0;
    /**
     * The three fixed status choices passed to the adapter in the constructor.
     */
    public ArrayList<FilterItems> items;

    public TripStatusFilterDialog(BaseActivity baseActivity, FilterDialogViewModel filterDialogViewModel) {
        super(baseActivity, R.style.FullScreenDialogFilter);
        activity = baseActivity;
        defaultQuery = "";
        // Inflated with no parent; the root becomes the dialog's content view once every child
        // check passes.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.filter_fragment_trip_status, null, false);
        // Resolve the required child views; id names the one being looked up for the error message
        int id = R.id.appBarLayout5;
        // Each nested check moves on only when the previous view was found. A null falls through
        // to the throw with id still set to that view, e.g. a missing recyclerFilter gives a
        // message ending in its resource name.
        if ((AppBarLayout) z_2.C(view, R.id.appBarLayout5) != null) {
            id = R.id.f_container;
            if ((FrameLayout) z_2.C(view, R.id.f_container) != null) {
                id = R.id.panelNoData;
                View noDataView = z_2.C(view, R.id.panelNoData);
                if (noDataView != null) {
                    EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noDataView);
                    id = R.id.panelToolbar;
                    View toolbarView = z_2.C(view, R.id.panelToolbar);
                    if (toolbarView != null) {
                        Toolbar toolbar = (Toolbar) toolbarView;
                        SwitchableContainerBinding toolbarBinding = new SwitchableContainerBinding(toolbar, toolbar, 1);
                        id = R.id.rbStatus;
                        CustomRadioButton button = (CustomRadioButton) z_2.C(view, R.id.rbStatus);
                        if (button != null) {
                            id = R.id.recyclerFilter;
                            BaseRecyclerView recyclerView = (BaseRecyclerView) z_2.C(view, R.id.recyclerFilter);
                            if (recyclerView != null) {
                                id = R.id.rgGrpFilter;
                                RadioGroup radioGroup = (RadioGroup) z_2.C(view, R.id.rgGrpFilter);
                                if (radioGroup != null) {
                                    id = R.id.searchView;
                                    SearchView searchView = (SearchView) z_2.C(view, R.id.searchView);
                                    if (searchView != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new TripStatusFilterBinding(root, emptyStateBinding, toolbarBinding, button, recyclerView, radioGroup, searchView);
                                        // Back presses and outside touches don't cancel the dialog
                                        // by themselves; back is handled by onBackPressed below.
                                        setCancelable(false);
                                        activity = baseActivity;
                                        setContentView(root);
                                        items = new ArrayList<>();
                                        // Registered before the status button is checked at the
                                        // end, so that check reaches onCheckedChanged.
                                        radioGroup.setOnCheckedChangeListener(this);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
                                        adapter = new ChoiceFilterAdapter(activity);
                                        // Single-select mode for the status list. The search text
                                        // field below then gets 17 dp of left padding, converted
                                        // for the screen density, e.g. 34 px at density 2.0, with
                                        // any fraction dropped by the int cast.
                                        adapter.singleSelect = true;
                                        ((EditText) searchView.findViewById(com.ttlock.bl.sdk.R.id.search_src_text))
                                                .setPadding((int) TypedValue.applyDimension(1, 17.0f,
                                                activity.getResources().getDisplayMetrics()), 0, 0, 0);
                                        searchView.setOnQueryTextListener(new SearchQueryListener());
                                        var adapter = this.adapter;
                                        Objects.requireNonNull(adapter);
                                        // Makes this dialog receive onChoiceSelectionChanged from
                                        // the adapter.
                                        adapter.listener = this;
                                        this.adapter.addSearchExtractors(new FilterItemNameMapper());
                                        toolbar.setTitle(activity.getString(R.string.filter));
                                        toolbar.inflateMenu(R.menu.menu_filter_apply);
                                        toolbar.setOnMenuItemClickListener(new MenuItemListener(this, 4));
                                        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 1));
                                        // The statuses carry ids 1, 2 and 3 in the order shown.
                                        items.add(new FilterItems(activity.getString(R.string.in_progress), 1, false));
                                        items.add(new FilterItems(activity.getString(R.string.complete), 2, false));
                                        items.add(new FilterItems(activity.getString(R.string.upcoming), 3, false));
                                        adapter.setItems(items, true);
                                        button.setText(activity.getString(R.string.trip_status));
                                        // The recycler's adapter is set only in onCheckedChanged,
                                        // so this check is what shows the list when the button
                                        // reports to rgGrpFilter's listener.
                                        button.setChecked(true);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, e.g. a name ending in id/searchView
        // when the search view is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }


    /**
     * android.widget.Filter reports the match count on the main thread once filtering ends. A
     * count of 0 shows the empty text with VISIBLE (0), and any other count hides it with GONE
     * (8).
     */
    public final class FilterCompleteListener implements Filter.FilterListener {
        @Override
        public final void onFilterComplete(int count) {
            binding.panelNoData.emptyText.setVisibility((count == 0) ? 0 : 8);
        }
    }

    @Override
    public final void onTextChanged(CharSequence query, int start, int before, int count) {
        // Filters only while the status option is checked; with another option checked, text
        // changes leave the list alone.
        if (binding.rgGrpFilter.getCheckedRadioButtonId() == R.id.rbStatus) {
            ChoiceFilterAdapter adapter = this.adapter;
            Objects.requireNonNull(adapter);
            adapter.new SearchFilter().filter(query.toString(), new FilterCompleteListener());
        }
    }


    /**
     * Required by TextWatcher; no work is needed after the text changes.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }


    /**
     * Required by TextWatcher; no work is needed before the text changes.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Filtering runs on every query change. Submitting only hides the keyboard and returns true,
     * so SearchView does no default submit handling.
     */
    public final class SearchQueryListener implements SearchView.OnQueryTextListener {

        @Override
        public final boolean onQueryTextSubmit(String query) {
            SearchView searchView = binding.searchView;
            Context context = getContext();
            CoroutineLauncher.hideKeyboard(searchView, context);
            return true;
        }

        @Override
        public final boolean onQueryTextChange(String query) {
            ChoiceFilterAdapter adapter = TripStatusFilterDialog.this.adapter;
            Objects.requireNonNull(adapter);
            // Unlike onTextChanged, this path doesn't check the radio group, so it filters
            // whichever option is checked. A fresh SearchFilter is made on each change.
            adapter.new SearchFilter().filter(query, new FilterCompleteListener());
            return true;
        }
    }

    @Override
    public final void onChoiceSelectionChanged() {
        adapter.getSelectedIds();
    }

    @Override
    public final void dismiss() {
        // The base dismiss runs first. The query is then cleared without submitting, so
        // onQueryTextSubmit doesn't fire, and the next show starts with an empty, unfocused
        // search.
        super.dismiss();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        SearchView searchView = binding.searchView;
        Context context = getContext();
        CoroutineLauncher.hideKeyboard(searchView, context);
    }

    /**
     * Hides the keyboard even when the dialog is already closed, and calls dismiss only while it
     * is showing.
     */
    public final void clearAndDismiss() {
        SearchView searchView = binding.searchView;
        Context context = getContext();
        CoroutineLauncher.hideKeyboard(searchView, context);
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        clearAndDismiss();
        dismiss();
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        SearchView searchView = binding.searchView;
        Context context = getContext();
        CoroutineLauncher.hideKeyboard(searchView, context);
        binding.panelNoData.emptyText.setVisibility(View.INVISIBLE);
        // Only for the status option is the filter reset and the adapter reattached to the
        // recycler.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbStatus) {
            adapter.resetFilter();
            binding.recyclerFilter.setAdapter(adapter);
            // With exactly one item selected, the list scrolls to it so the current choice is in
            // view; with zero or several, no scroll happens.
            if (adapter.getSelectedCount() == 1)
                binding.recyclerFilter.scrollToPosition(adapter.findFirstCheckedIndex());
        }
    }

    @Override
    public final void show() {
        super.show();
    }

    /**
     * Callback shape for reporting a chosen name, id and type; the listener field holds an
     * implementation.
     */
    public interface OnSelectionListener {
        void onSelected(String name, String id, String type);
    }
}

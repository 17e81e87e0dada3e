/*
 * Full-screen, non-cancelable dialog for picking a place from search results. The constructor
 * inflates the layout, checks that each required child exists, and wires the back button and the
 * result list with its adapter. It also attaches SearchTextWatcher to the search field, so typing
 * drives searches through the view model. SelectionListener maps a chosen list row back to an
 * entry in items and hands that entry's id and name to selectionCallback. show and onBackPressed
 * reset the adapter and the query, so each opening starts empty.
 */
package checkincheckout;

import app.binding.EmptyStateBinding;
import app.binding.SearchListBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.activity.ViewBindingFinder;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.OsmSelectionAdapter;
import app.belrovan.clicks.ClickDispatcher;
import app.place.search.SearchLocationViewModel;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.dvir.model.DefaultOsmItem;
import com.welratec.report.overview.widget.BaseRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class SearchDialog extends AppCompatDialog {
    /**
     * Holds the views that the rest of the dialog and SearchTextWatcher read, such as the
     * empty-state text.
     */
    public final SearchListBinding binding;
    /**
     * Set by the caller and invoked with the chosen item's id and name; while it is null,
     * selections have no effect.
     */
    public Function2<? super String, ? super String, Unit> selectionCallback;
    public AutoCompleteTextView searchInput;
    public OsmSelectionAdapter adapter;
    /**
     * SelectionListener looks up a selected id here, and only the first entry with a matching id
     * is used.
     */
    public final ArrayList<DefaultOsmItem> items = new ArrayList<>();

    public SearchDialog(Context context, SearchLocationViewModel searchPlaceViewModel) {
        super(context, R.style.FullScreenDialogFilter);
        View view = LayoutInflater.from(context).inflate(R.layout.lay_dialog_single_selection, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.appBarLayout5;
        if ((AppBarLayout) ViewBindingFinder.findChildViewById(view, R.id.appBarLayout5) != null) {
            missingId = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindingFinder.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                missingId = R.id.no_data_view;
                View noDataView = ViewBindingFinder.findChildViewById(view, R.id.no_data_view);
                if (noDataView != null) {
                    EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noDataView);
                    missingId = R.id.rvData;
                    BaseRecyclerView rvData = (BaseRecyclerView) ViewBindingFinder.findChildViewById(view, R.id.rvData);
                    if (rvData != null) {
                        missingId = R.id.searchDataDialog;
                        SearchView searchDataDialog = (SearchView) ViewBindingFinder.findChildViewById(view, R.id.searchDataDialog);
                        if (searchDataDialog != null) {
                            missingId = R.id.tvTitle;
                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindingFinder.findChildViewById(view, R.id.tvTitle);
                            if (tvTitle != null) {
                                missingId = R.id.view9;
                                if (ViewBindingFinder.findChildViewById(view, R.id.view9) != null) {
                                    // Only reached when all six lookups succeed; appBarLayout5 and
                                    // view9 are checked but not kept in the binding.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new SearchListBinding(root, ivBack, emptyStateBinding, rvData, searchDataDialog, tvTitle);

                                    // Because the dialog is not cancelable, neither a touch
                                    // outside nor the base back handling closes it; onBackPressed
                                    // below dismisses it explicitly.
                                    setCancelable(false);
                                    setContentView(root);
                                    ivBack.setOnClickListener(new ClickDispatcher(this, 12));

                                    rvData.setAdapter(this.adapter = new OsmSelectionAdapter());
                                    rvData.setLayoutManager(new LinearLayoutManager(context));

                                    // The text field inside the SearchView is fetched by its
                                    // resource id so that a TextWatcher can be attached to it.
                                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) searchDataDialog.findViewById(com.ttlock.bl.sdk.R.id.search_src_text);

                                    this.searchInput = autoCompleteTextView;
                                    autoCompleteTextView.addTextChangedListener(new SearchTextWatcher(this, searchPlaceViewModel));

                                    OsmSelectionAdapter osmSelectionAdapter = this.adapter;
                                    // Routes selections in the list back to this dialog through
                                    // SelectionListener.
                                    osmSelectionAdapter.listener = new SelectionListener(this);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if rvData is absent, missingId was last set to R.id.rvData before that
        // lookup, so the message names rvData's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void show() {
        // Clears earlier results. Clearing the field then goes through SearchTextWatcher's
        // empty-text branch, which resets the empty-state prompt.
        this.adapter.clearItems();
        this.searchInput.setText("");
        this.binding.emptyParentLayout.nodataLayout.setVisibility(View.VISIBLE);
        // The search field gets focus before the dialog becomes visible.
        this.searchInput.requestFocus();
        super.show();
    }

    @Override
    public final void onBackPressed() {
        // Resets the adapter and query before dismissing, so stale results do not carry over to
        // the next show on this instance.
        this.adapter.clearItems();
        this.searchInput.setText("");
        dismiss();
        super.onBackPressed();
    }
}

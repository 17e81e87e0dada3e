/*
 * Shows a table of the issues recorded for one inspection and opens a gallery of an issue's
 * attachments when its row is tapped. initViews reads the inspection ID, starts the fetch in the
 * view model's scope and observes its live data. Success fills the table adapter once, and failure
 * shows an error dialog. Header taps re-sort the rows by column.
 */
package com.welratec.dvir.ui.report.issue;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import binding.FragmentIssueSummaryBinding;
import app.eventloop.Intrinsics;
import table.ColumnSpec;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.IssueItem;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Lazy;
import kotlin.Unit;

import lazies.LazyFactory;

import errors.ErrorDialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.attachments.IssueTableAdapter;

import kotlin.jvm.internal.Reflection;

import coroutines.CoroutineLauncher;

import app.base.Result;

import summary.ComparatorWrapper;
import issue.summary.IssueSummaryFetcher;
import issue.summary.IssueSummaryFragmentArgs;
import issue.summary.IssueSummaryViewModel;

import java.util.ArrayList;

import viewmodel.ErrorLog;

public final class IssueSummaryFragment extends BaseFragment<FragmentIssueSummaryBinding> implements IssueTableAdapter.OnIssueClickListener {

    /**
     * Created in initViews; both the live-data observer and the header handler use it.
     */
    public IssueTableAdapter issueAdapter;
    /**
     * ViewModelLazy builds the view model on the first getValue and caches it, scoped to the owner
     * resolved through the providers set up in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Stays 0 when there are no arguments or no inspection_id key.
     */
    public int inspectionId = 0;

    public IssueSummaryFragment() {
        super(BindingInflater.INSTANCE);
        // The fragment itself, wrapped lazily, is the store owner; one lazy is shared by the
        // store, extras and factory providers so all three resolve the same owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy owner = LazyFactory.lazy(new StoreOwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) ErrorLog.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IssueSummaryViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new FactoryProvider(this, owner));
    }

    @Override
    public final void initViews() {
        FragmentIssueSummaryBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.panelReport.itemLayout.setVisibility(View.GONE);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The class loader is set before reading so bundle contents unparcel with the app's
            // classes.
            arguments.setClassLoader(IssueSummaryFragmentArgs.class.getClassLoader());
            inspectionId = arguments.containsKey("inspection_id") ? arguments.getInt("inspection_id") : 0;
        }
        IssueSummaryViewModel summaryViewModel = (IssueSummaryViewModel) viewModel.getValue();
        // The fetch runs in the view model's scope, so it is cancelled when the view model is
        // cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(summaryViewModel), null, new IssueSummaryFetcher(summaryViewModel, inspectionId, null), 3);

        showProgressHud();
        ((IssueSummaryViewModel)viewModel.getValue()).liveData.observe(getViewLifecycleOwner(), new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object o) {
                Result it = (Result) o;
                dismissProgressHud();
                getBaseContext().setLoading(false);
                if (it instanceof Result.Success) {
                    // Fill the table only once
                    if (issueAdapter.data.size() == 0) {
                        // A later success that arrives while rows are present is ignored, so a
                        // re-delivered result does not append the same issues twice.
                        issueAdapter.addData((ArrayList) ((Result.Success) it).data);
                    }
                } else if (it instanceof Result.Failure) {
                    // A failure opens an error dialog; any other Result subtype only ends the
                    // loading state set above.
                    ErrorDialogs.showError((Result.Failure) it, getBaseContext());
                }
                return Unit.INSTANCE;
            }
        }));

        FixTableLayout reportList = binding.panelReport.reportList;
        Intrinsics.checkNotNullExpressionValue(reportList, "binding.panelReport.reportList");
        ArrayList<ColumnSpec> titleItems = IssueItem.Companion.getTitleItems(getBaseContext());
        ArrayList<ColumnSpec> titleToolTipItems = new ArrayList<>();
        String string = getBaseContext().getString(R.string.issue_summary);
        Intrinsics.checkNotNullExpressionValue(string, "mBaseContext.getString(R.string.issue_summary)");
        // The fragment is passed as the row-click listener, so row taps come back to onIssueClick.
        issueAdapter = new IssueTableAdapter(reportList, titleItems, titleToolTipItems, string, this);
        // Column sort handler: a header tap sorts the rows by that column
        issueAdapter.onHeaderClickListener = new Function3() {

            @Override
            public Object invoke(Object integer, Object s, Object textView) {
                // Each tap builds a new comparator for the tapped column; the header text and view
                // arguments are not used.
                int columnIndex = ((Number) integer).intValue();
                String str = (String) s;
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
                issueAdapter.sortWithComparator(columnIndex, new ComparatorWrapper(new IssueSortComparator(columnIndex)));
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public void onIssueClick(IssueItem issueItem) {
        // A tap on an issue without attachments does nothing; otherwise its attachment paths go to
        // the gallery screen as the urls string array.
        if (issueItem.getNoOfAttechments() != 0) {
            String[] urls = issueItem.getAttachmentPath().toArray(new String[0]);
            Intrinsics.checkNotNullParameter(urls, "urls");
            NavController findNavController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            bundle.putStringArray("urls", urls);
            findNavController.navigate(R.id.action_issueSummaryFragment_to_galleryFragment, bundle, null);
        }
    }
}

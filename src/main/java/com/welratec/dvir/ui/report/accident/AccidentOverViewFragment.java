/*
 * Shows a table of accident breakdown rows for a date range and lets the user sort, filter and
 * open rows. The constructor sets the range bounds, wires a lazily created AccidentDetailViewModel
 * and registers an activity-result launcher. initViews builds the TableAdapter. loadBreakdowns
 * then starts a fetch in the view model's scope and shows progress. The LiveData observer hides
 * progress and either replaces the rows or shows an error. Header clicks re-sort the rows through
 * AccidentComparator, and received text messages filter them.
 */
package com.welratec.dvir.ui.report.accident;

import helpers.CalendarUtils;
import util.CollectionUtils;
import errors.ErrorDialogs;
import accident.AccidentDetailViewModel;
import accident.BreakdownDataContinuation;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.base.Result;
import app.binding.AccidentBreakdownBinding;
import app.launch.FragmentCallback;
import app.table.TableAdapter;
import app.ui.ClickDispatcher;
import app.util.AppUtils;
import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.AccidentBreakdownItem;
import filter.FunctionComparator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import elratix.MaintenanceItemClickListener;
import elratix.ReportItemClickListener;

public final class AccidentOverViewFragment extends BaseFragment<AccidentBreakdownBinding> {

    /**
     * Resolved on the first getValue call from the providers passed in the constructor; later
     * calls return the same instance.
     */
    public final ViewModelLazy viewModel;
    public static final int DEFAULT_ZERO = 0;

    public int mode = 1;
    /**
     * loadBreakdowns reads both bounds each time it runs, so changing them and calling it again
     * reloads the new range.
     */
    public Calendar calendarFrom, calendarTo;
    public final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Assigned in initViews. ResultObserver, RowBinder, HeaderClickListener and onMessageReceived
     * all dereference it, so none of them may run before initViews.
     */
    public TableAdapter<AccidentBreakdownItem> adapter;

    public AccidentOverViewFragment() {
        super(BindingInflater.INSTANCE);
        // calendarTo ends at 23:59:59 and calendarFrom starts at 00:00:00, so the range covers
        // both the first and last second of the day.
        calendarTo = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 23, Calendar.MINUTE, 59);
        calendarTo.set(Calendar.SECOND, 59);
        calendarFrom = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0);
        calendarFrom.set(Calendar.SECOND, 0);

        // Initialize viewModel
        kotlin.jvm.functions.Function0 finalFragmentProvider = new FragmentProvider(this);
        // Built from FragmentProvider, which yields this fragment. The same object feeds the
        // store, extras and factory providers below.
        sg.d_2 owner = x.d_2.t(new OwnerProvider(finalFragmentProvider));
        viewModel = (ViewModelLazy) v0.d_2.k(
                this,
                fh.t_2.a(AccidentDetailViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                new FactoryProvider(this, owner)
        );

        // Running in the constructor meets the AndroidX rule that registerForActivityResult is
        // called before the fragment is created; a later call throws IllegalStateException.
        resultLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new FragmentCallback(this, 7)
        );

    }

    @Override
    public final void initViews() {

        binding.tvDateFilterTitle.setText(AppUtils.formatDateRange(getBaseContext(), mode, calendarFrom, calendarTo));

        adapter = new TableAdapter<>(binding.tableAccidentBreakdown, AccidentBreakdownItem.Companion.getAccidentTitleItems(getBaseContext()),
                new ArrayList<>(),
                getBaseContext().getString(R.string.vehicle_number)
        );
        // The fetch starts before observe is called. The result still arrives, because LiveData
        // delivers its latest value to an observer once its lifecycle is active.
        loadBreakdowns();
        ((AccidentDetailViewModel) viewModel.getValue()).accidentBreakdownsLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new ResultObserver()));
        binding.btnDateFilter.setOnClickListener(new ClickDispatcher(this, 5));

        adapter.onRowBoundListener = new RowBinder();

        adapter.onHeaderClickListener = new HeaderClickListener();
        adapter.selectionListeners.addAll(CollectionUtils.toList(new EmptyListener()));
    }

    /**
     * Progress is hidden for every result. A Success clears the table and adds its data list, so
     * each load replaces the rows instead of appending. A Failure opens an error dialog, and any
     * other Result changes only the progress indicator.
     */
    final class ResultObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object value) {
            Result response = (Result) value;
            getBaseContext().setProgressVisible(false);
            if (response instanceof Result.Success) {
                adapter.clear();
                adapter.addData((ArrayList) ((Result.Success) response).data);
            } else if (response instanceof Result.Failure) {
                ErrorDialogs.showError((Result.Failure) response, getBaseContext());
            }
            return sg.j_2.a;
        }

        ResultObserver() {
            super(1);
        }
    }

    /**
     * Runs for each bound row with its index and that row's text and image views. The last text
     * view is highlighted and gets a click listener that carries the row position. The last image
     * view gets one too. Both lists must be non-empty, since get(size - 1) on an empty list throws
     * IndexOutOfBoundsException.
     */
    final class RowBinder extends kotlin.jvm.internal.Lambda implements eh.q_2 {
        @Override
        public final Object k(Object rowIndex, Object textList, Object imageList) {
            int position = ((Number) rowIndex).intValue();
            ArrayList textViews = (ArrayList) textList;
            ArrayList imagViews = (ArrayList) imageList;
            ((TextView) textViews.get(textViews.size() - 1)).setTextColor(a1.a_2.b_2.a(getBaseContext(), R.color.colorHighlight));
            ((TextView) textViews.get(textViews.size() - 1))
                    .setOnClickListener(new ReportItemClickListener(AccidentOverViewFragment.this, position, 0));
            ((ImageView) imagViews.get(imagViews.size() - 1))
                    .setOnClickListener(new MaintenanceItemClickListener(AccidentOverViewFragment.this, position, 0));
            return sg.j_2.a;
        }

        RowBinder() {
            super(3);
        }
    }

    final class HeaderClickListener extends kotlin.jvm.internal.Lambda implements eh.q_2 {
        @Override
        public final Object k(Object column, Object title, Object view) {
            int columnIndex = ((Number) column).intValue();
            // The same column index selects the column to sort and the field a new
            // AccidentComparator compares. Column 4 sorts by image count and columns 0 to 3 by
            // text.
            adapter.sortWithComparator(columnIndex, new FunctionComparator(new AccidentComparator(columnIndex), 1));
            return sg.j_2.a;
        }

        HeaderClickListener() {
            super(3);
        }
    }

    /**
     * Launches BreakdownDataContinuation in the view model's coroutine scope with the current
     * range, then shows progress. The call returns before any data arrives, and ResultObserver
     * hides progress on the next emitted result.
     */
    public final void loadBreakdowns() {
        AccidentDetailViewModel viewModel = (AccidentDetailViewModel) this.viewModel.getValue();
        ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null, new BreakdownDataContinuation(viewModel, calendarFrom, calendarTo, null), 3);
        getBaseContext().setProgressVisible(true);
    }

    @Override
    public final void onMessageReceived(String text) {
        // Each message builds a fresh ItemFilter and filters the rows by the message text.
        adapter.new ItemFilter().filter(text);
    }

    /**
     * Singleton handed to BaseFragment for view inflation. Its k method forwards the inflater,
     * parent and attach flag, in that order, to AccidentBreakdownBinding.inflate.
     */
    public static final class BindingInflater extends fh.i_2 implements eh.q_2 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, AccidentBreakdownBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentAccidentBreakdownOverviewBinding;");
        }

        @Override
        public final Object k(Object p0, Object p1, Object p2) {
            return AccidentBreakdownBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
        }
    }

    public static final class EmptyListener implements TableAdapter.RowConsumer<AccidentBreakdownItem> {
    }

    @Override
    public final int getMenuResId() {
        // Reuses the expense menu resource; configureMenu then hides its add and filter items.
        return R.menu.menu_expense;
    }

    @Override
    public final void configureMenu(Menu menu) {
        menu.findItem(R.id.menu_add).setVisible(false);
        menu.findItem(R.id.menu_filter).setVisible(false);
    }

    /**
     * Adapts a Function1 to a LiveData Observer by forwarding each value in onChanged. equals and
     * hashCode depend only on the wrapped function, so two wrappers of the same function count as
     * equal.
     */
    public static final class ObserverWrapper implements Observer, fh.f_2 {
        public final kotlin.jvm.functions.Function1 function;

        public ObserverWrapper(kotlin.jvm.functions.Function1 function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof Observer)) return false;
            if (!(other instanceof fh.f_2)) return false;
            return Objects.equals(function, ((fh.f_2) other).getFunctionDelegate());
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
        public final void onChanged(Object value) {
            function.invoke(value);
        }
    }

    /**
     * Calls the wrapped provider on every invoke, so here it returns this fragment.
     */
    public static final class OwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final kotlin.jvm.functions.Function0 provider;

        public OwnerProvider(kotlin.jvm.functions.Function0 function0) {
            super(0);
            this.provider = function0;
        }

        @Override
        public final Object invoke() {
            return this.provider.invoke();
        }
    }

    public static final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final sg.d_2 lazy;

        public ViewModelStoreProvider(sg.d_2 lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            return android.support.v4.media.a_2.e(lazy, "owner.viewModelStore");
        }
    }

    /**
     * Returns the owner's default creation extras when the owner implements
     * HasDefaultViewModelProviderFactory and they are non-null. Otherwise it returns
     * CreationExtras.Empty, so the result is never null.
     */
    public static final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final sg.d_2 lazy;

        public CreationExtrasProvider(sg.d_2 lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = v0.d_2.g(lazy);
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
            CreationExtras defaultViewModelCreationExtras = extras;
            if (extras == null) return CreationExtras.Empty.INSTANCE;
            return defaultViewModelCreationExtras;
        }
    }

    /**
     * Returns the owner's default factory when there is one. If the owner lacks
     * HasDefaultViewModelProviderFactory or returns null, it uses the fragment's own default
     * factory.
     */
    public static final class FactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;
        public final sg.d_2 lazy;

        public FactoryProvider(Fragment fragment, sg.d_2 lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = v0.d_2.g(lazy);
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
        }
    }

    /**
     * Returns the same fragment on each call and is the start of the owner chain built in the
     * constructor.
     */
    public static final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }
}

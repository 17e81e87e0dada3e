/*
 * Shows maintenance records for a date range and vehicle selection in a FixTableLayout table, with
 * text filtering and Excel or PDF export of the rows. initViews must run before anything that
 * reads the AccidentDetailViewModel, the MaintenanceTable adapter or the FilterDialog it creates,
 * because the methods that read them end in throw null while they are unset. loadMaintenanceData
 * starts a request with vehicleIds and both calendars and turns progress on, and the
 * maintenance-details live data observed in initViews goes to OverviewResultHandler. A filter
 * selection and a successful edit both call loadMaintenanceData again.
 */
package com.welratec.dvir.ui.maintenance;

import accident.AccidentDetailViewModel;
import accident.MaintenanceDataContinuation;

import app.adapter.MaintenanceTable;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import databinding.FragmentMaintenanceBinding;

import r.t0_2;

import ci.f_2;

import table.ColumnSpec;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.MaintenanceDetailItem;
import com.welratec.report.overview.FixTableLayout;

import app.base.ViewClickHandler;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import app.export.ExcelReport;
import app.export.PdfReport;

import app.filter.FilterDialog;
import app.filter.FilterDialogViewModel;

import maintenance.callbacks.HeaderSortBinder;
import maintenance.callbacks.OverviewResultHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import listeners.ActionClickListener;

import app.eventloop.c0_2;

import app.table.TableAdapter;

import helpers.CalendarUtils;

import app.util.AppUtils;

public final class MaintenanceOverview extends BaseFragment<FragmentMaintenanceBinding> implements FilterDialog.SelectionCallback {

    /**
     * Created in initViews; loadMaintenanceData throws while it is null, so no reload can happen
     * before that.
     */
    public AccidentDetailViewModel accidentDetailViewModel;

    /**
     * Bounds of the report: both go into the title, the export subtitle and every data request.
     */
    public Calendar fromCalendar, toCalendar;

    /**
     * Set to 1 by the constructor and used only as an argument to AppUtils.formatDateRange for the
     * title.
     */
    public int reportType;
    /**
     * Stays "0" until onSelected stores the dialog's vehicle selection, and is passed unchanged to
     * MaintenanceDataContinuation.
     */
    public String vehicleIds;
    /**
     * Built in initViews with this fragment as its callback; the filter menu item shows it.
     */
    public FilterDialog filterDialog;

    /**
     * Starts with an empty row list; exports and the text filter use whatever rows it holds when
     * they are called.
     */
    public MaintenanceTable adapter;
    public static final int DEFAULT_INDEX = 0;
    public final ActivityResultLauncher<Intent> resultLauncher;
    /** Opens a row's record in MaintenanceDetailActivity; a saved or deleted record reloads the list. */
    public final ActivityResultLauncher<Intent> editLauncher;
    

    public MaintenanceOverview() {
        super(BindingInflater.INSTANCE);
        this.reportType = 1;
        Calendar createCalendar = CalendarUtils.createCalendar(11, 23, 12, 59);
        // Calendar.SECOND is field 13, so the end calendar gets second 59 and the start calendar,
        // below, gets second 0.
        createCalendar.set(13, 59);
        this.toCalendar = createCalendar;
        Calendar createCalendar2 = CalendarUtils.createCalendar(11, 0, 12, 0);
        createCalendar2.set(13, 0);
        this.fromCalendar = createCalendar2;
        this.vehicleIds = "0";

        // Both launchers are registered in the constructor because registerForActivityResult must
        // be called before the fragment is created.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new t0_2(this, 12));
        c0_2.e(registerForActivityResult, "registerForActivityResul\u2026        }\n        }\n    }");
        this.resultLauncher = registerForActivityResult;
        this.editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only RESULT_OK reloads; a cancelled edit leaves the table as it is.
            if (result.getResultCode() == android.app.Activity.RESULT_OK) {
                loadMaintenanceData();
            }
        });
        
    }
   

    @Override 
    public final void onProgressUpdate(int i) {
        // The subtitle takes the form <maintenance>: <from> fromText <to> toText, where the
        // bracketed parts are string resources.
        StringBuilder builder = new StringBuilder().append(getString(R.string.maintenance)).append(": ").append(getString(R.string.from)).append(' ');
        Date time = this.fromCalendar.getTime();

        Locale english = Locale.ENGLISH;
        // The pattern gives a two-digit day and month and a four-digit year joined by hyphens; the
        // fixed Locale.ENGLISH keeps the text independent of the device locale.
        DateFormat simpleDateFormat = new SimpleDateFormat( "dd-MM-yyyy",  english);

        // A part whose formatting throws stays empty after its stack trace is printed, and the
        // subtitle is still built.
        String toText = "";
        String fromText = toText;
        try {
            fromText = simpleDateFormat.format(time);
            c0_2.e(fromText, "sdf.format(date)");
        } catch (Exception e) {
            e.printStackTrace();
        }
        DateFormat simpleDateFormat2 = new SimpleDateFormat( "dd-MM-yyyy",  english);
        Date time2 = this.toCalendar.getTime();
        c0_2.e(time2, "calTo.time");
        try {
            String format = simpleDateFormat2.format(time2);
            c0_2.e(format, "sdf.format(date)");
            toText = format;
        }catch(Exception e) {
            e.printStackTrace();
        }
        String subtitle = builder.append(fromText).append(' ').append(getString(R.string.to)).append(' ').append(toText).toString();
        // The menu item id selects the action; any other id, including menu_view_as, returns
        // without effect.
        switch (i) {
            case R.id.menu_excel:
                
                    FragmentActivity requireActivity = requireActivity();
                    c0_2.e(requireActivity, "requireActivity()");
                    ExcelReport excelReport = new ExcelReport<MaintenanceDetailItem>( requireActivity);
                    String string = getString(R.string.maintanance_history);
                    c0_2.e(string, "getString(R.string.maintanance_history)");
                    MaintenanceDetailItem.Companion companion = MaintenanceDetailItem.Companion;
                    FragmentActivity requireActivity2 = requireActivity();
                    c0_2.e(requireActivity2, "requireActivity()");
                    ArrayList<ColumnSpec> titleItems = companion.getTitleItems(requireActivity2);
                    TableAdapter excelAdapter = this.adapter;
                    // adapter is null only before initViews; in that case c0_2.p is called and
                    // throw null raises NullPointerException.
                    if (excelAdapter == null) {
                        c0_2.p("adapter");
                        throw null;
                    } else {
                    // Exports the rows in adapter.data under the maintanance_history title, with
                    // the column specs from MaintenanceDetailItem.
                    excelReport.generate(string, subtitle, titleItems, excelAdapter.data);
                    return;
                    }
            case R.id.menu_filter:
                
                    FilterDialog dialog = this.filterDialog;
                    // The same rule as for the adapter applies: the dialog exists only after
                    // initViews.
                    if (dialog == null) {
                        c0_2.p("filterDialog");
                        throw null;
                    } else {
                    dialog.show();
                    return;
                    }
            case R.id.menu_pdf:
                
                    FragmentActivity requireActivity3 = requireActivity();
                    c0_2.e(requireActivity3, "requireActivity()");
                    PdfReport pdfReport = new PdfReport<MaintenanceDetailItem>(requireActivity3);
                    String string2 = getString(R.string.maintanance_history);
                    c0_2.e(string2, "getString(R.string.maintanance_history)");
                    MaintenanceDetailItem.Companion companion2 = MaintenanceDetailItem.Companion;
                    FragmentActivity requireActivity4 = requireActivity();
                    c0_2.e(requireActivity4, "requireActivity()");
                    ArrayList<ColumnSpec> titleItems2 = companion2.getTitleItems(requireActivity4);
                    TableAdapter tableAdapter = this.adapter;
                    if (tableAdapter == null) {
                        c0_2.p("adapter");
                        throw null;
                    } else {
                        // The PDF export takes the same title, subtitle, columns and rows as the
                        // Excel branch; only the report class differs.
                        pdfReport.generate(string2, subtitle, titleItems2, tableAdapter.data);
                        return;
                    }
            default:
                return;
        }
    }

    @Override
    public final void onMessageReceived(String text) {
        c0_2.f(text, "text");
        MaintenanceTable maintenanceTable = this.adapter;
        if (maintenanceTable != null) {
            // Each message builds a fresh TableFilter over the adapter and calls filter with the
            // text.
            new TableAdapter.TableFilter(maintenanceTable).filter(text);
            return;
        }
        c0_2.p("adapter");
        throw null;
    }

    @Override 
    public final int getMenuResId() {
        return R.menu.menu_report;
    }

    @Override
    public final void configureMenu(Menu menu) {
        c0_2.f(menu, "menu");
        // Shows the filter item that onProgressUpdate handles and hides menu_view_as, which it has
        // no case for.
        menu.findItem(R.id.menu_filter).setVisible(true);
        menu.findItem(R.id.menu_view_as).setVisible(false);
    }

    @Override
    public final void onSelected(String unused, String branchIds, String vehicleIds) {
        c0_2.f(branchIds, "branchIds");
        c0_2.f(vehicleIds, "vehicleIds");
        // Only the vehicle selection is kept; the dates stay as they are for the reload.
        this.vehicleIds = vehicleIds;
        // Asks the host to rebuild its options menu, then reloads with the new vehicleIds.
        getBaseContext().invalidateOptionsMenu();
        loadMaintenanceData();
    }

    @Override
    public final void initViews() {
        // Must come first, because loadMaintenanceData below and the observer at the end both read
        // this field.
        this.accidentDetailViewModel = new ViewModelProvider(this).get(AccidentDetailViewModel.class);
        ViewBinding titleBinding = this.binding;
        c0_2.c(titleBinding);
        ((FragmentMaintenanceBinding) titleBinding).titleText.setText(AppUtils.formatDateRange(getBaseContext(), this.reportType, this.fromCalendar, this.toCalendar));
        ViewBinding tableBinding = this.binding;
        c0_2.c(tableBinding);
        FixTableLayout fixTableLayout = ((FragmentMaintenanceBinding) tableBinding).tableMaintenance;
        c0_2.e(fixTableLayout, "binding.tableMaintenance");
        MaintenanceDetailItem.Companion companion = MaintenanceDetailItem.Companion;
        Context baseContext = getBaseContext();
        // The column specs come from the same getTitleItems source that both exports use.
        ArrayList<ColumnSpec> titleItems = companion.getTitleItems(baseContext);
        ArrayList<ColumnSpec> arrayList = new ArrayList<>();
        String string = getBaseContext().getString(R.string.vehicle);
        c0_2.e(string, "mBaseContext.getString(R.string.vehicle)");
        // The table starts empty; the last argument is the vehicle string resource.
        this.adapter = new MaintenanceTable(fixTableLayout, titleItems, arrayList, string);
        // A row opens its record for edit (MaintenanceDetailActivity's existing-record mode).
        this.adapter.onBodyClickListener = (position, item) -> {
            editLauncher.launch(new Intent(getBaseContext(), MaintenanceDetailActivity.class).putExtra("maintenanceDetail", item));
            return kotlin.Unit.INSTANCE;
        };
        FilterDialogViewModel filterDialogViewModel = new ViewModelProvider(this).get(FilterDialogViewModel.class);
        // Company data is requested before the dialog is built, and the dialog gets this same view
        // model instance.
        filterDialogViewModel.getCompanyData();
        FilterDialog alertDialog = new FilterDialog(getBaseContext(), filterDialogViewModel);
        // Routes the dialog's selections to onSelected.
        alertDialog.callback = this;
        this.filterDialog = alertDialog;

        ViewBinding firstClickBinding = this.binding;
        c0_2.c(firstClickBinding);
        ((FragmentMaintenanceBinding) firstClickBinding).dateFilterButton.setOnClickListener(new ViewClickHandler(this, 6));
        ViewBinding secondClickBinding = this.binding;
        c0_2.c(secondClickBinding);
        ((FragmentMaintenanceBinding) secondClickBinding).dateFilterButton.setOnClickListener(new ActionClickListener(this, 4));
        
        TableAdapter tableAdapter = this.adapter;
        if (tableAdapter != null) {
            // Header clicks are handed to HeaderSortBinder, which holds this fragment.
            tableAdapter.onHeaderClickListener = new HeaderSortBinder(this);

            // The first load uses the constructor's dates and vehicleIds "0".
            loadMaintenanceData();
            AccidentDetailViewModel detailViewModel = this.accidentDetailViewModel;
            if (detailViewModel != null) {
                // Observing with the view lifecycle owner ends updates when the fragment's view is
                // destroyed, even if the fragment itself lives on.
                detailViewModel.getMaintenanceDetailsLiveData().observe( getViewLifecycleOwner(), new DelegateObserver(new OverviewResultHandler(this)));
                return;
            }
            c0_2.p("mAccidentDetailViewModel");
            throw null;
        }
        c0_2.p("adapter");
        throw null;
    }

    /** The hosting activity's context (the date filter screen is started from it). */
    public final Context getActivityContext() {
        return requireContext();
    }

    public final void loadMaintenanceData() {
        AccidentDetailViewModel detailViewModel = this.accidentDetailViewModel;
        if (detailViewModel != null) {
            String ids = this.vehicleIds;
            // The view model, the current vehicleIds and both calendar fields go into
            // MaintenanceDataContinuation, which is passed to f_2.q together with the view model's
            // viewModelScope.
            f_2.q(ViewModelKt.getViewModelScope(detailViewModel), null, new MaintenanceDataContinuation(detailViewModel, ids, this.fromCalendar, this.toCalendar, null), 3);
            // Every call turns progress on, including reloads from onSelected and editLauncher.
            getBaseContext().setProgressVisible(true);
            return;
        }
        c0_2.p("mAccidentDetailViewModel");
        throw null;
    }
    
}

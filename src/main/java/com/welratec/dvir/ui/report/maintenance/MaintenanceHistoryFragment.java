/*
 * Screen that shows maintenance history for a date range and a vehicle selection, either as a
 * fixed table or as a card list. initViews builds both adapters, the filter dialog and the click
 * handlers, then calls loadData and observes the view model's LiveData. loadData launches the
 * request in the view model's coroutine scope. Filter selections and menu actions change the
 * shared fields (vehicleIds, viewMode, the two calendars) and reload or re-render. Exports and
 * text filtering read the table adapter's data.
 */
package com.welratec.dvir.ui.report.maintenance;

import accident.AccidentDetailViewModel;
import accident.MaintenanceHistoryContinuation;
import dashboard2.DispatchClickListener;
import callback.ResultCallback;
import app.attachments.MaintenanceHistoryAdapter;
import app.belrovan.clicks.ClickDispatcher;
import table.ColumnSpec;
import app.base.BaseActivity;
import coroutines.CoroutineLauncher;
import databinding.FragmentMaintenanceBinding;
import helpers.CalendarUtils;
import app.export.ExcelReport;
import app.export.PdfReport;
import app.filter.FilterDialog;
import app.filter.FilterDialogViewModel;
import maintenance.history.HistoryItemOpenHandler;
import maintenance.history.HistoryItemViewHandler;
import maintenance.history.HistoryStateObserver;
import app.table.TableAdapter;
import app.util.AppUtils;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.MaintenanceHistoryItem;
import com.welratec.report.overview.FixTableLayout;
import com.welratec.report.overview.widget.BaseRecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class MaintenanceHistoryFragment
   extends BaseFragment<FragmentMaintenanceBinding> implements FilterDialog.SelectionCallback {
   public static final int TABLE_VIEW = 0;

   public AccidentDetailViewModel historyViewModel;
   public MaintenanceHistoryAdapter cardAdapter;
   public TableAdapter<MaintenanceHistoryItem> tableAdapter;
   /**
    * Starts at 0, the table layout; setViewMode treats 1 as cards and any other value as table.
    */
   public int viewMode;
   public FilterDialog filterDialog;
   /**
    * Passed to AppUtils.formatDateRange together with both calendars to build the title text.
    */
   public int reportPeriod = 1;
   public Calendar calendarTo;
   public Calendar calendarFrom;
   /**
    * Sent unchanged to the request until onSelected replaces it with the dialog's vehicle
    * selection.
    */
   public String vehicleIds = "0";
   public final ActivityResultLauncher<Intent> activityLauncher;

   public MaintenanceHistoryFragment() {
      super(BindingInflater.INSTANCE);
      Calendar calendar = CalendarUtils.createCalendar(11, 23, 12, 59);
      // Field 13 is Calendar.SECOND, so the upper bound gets 59 seconds and the lower bound, set
      // the same way below, gets 0.
      calendar.set(13, 59);
      this.calendarTo = calendar;
      calendar = CalendarUtils.createCalendar(11, 0, 12, 0);
      calendar.set(13, 0);
      this.calendarFrom = calendar;
      // Registration happens at construction because AndroidX requires result launchers to be
      // registered before the fragment is created.
      this.activityLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 8));
   }

   // Initializes view components (adapters, listeners, ViewModel)
   @Override
   public final void initViews() {
      // The view model is scoped to this fragment, so it outlives view re-creation but not the
      // fragment.
      this.historyViewModel = new ViewModelProvider(this).get(AccidentDetailViewModel.class);
      this.binding.titleText.setText(AppUtils.formatDateRange(this.getBaseContext(), this.reportPeriod, this.calendarFrom, this.calendarTo));
      FixTableLayout tableLayout = this.binding.tableMaintenance;
      // Table setup with custom adapter
      ArrayList<ColumnSpec> titleItems = MaintenanceHistoryItem.Companion.getMaintenanceHistoryTitleItems(this.getBaseContext());
      // The table starts with no rows.
      ArrayList<MaintenanceHistoryItem> rows = new ArrayList<>();
      String companyLabel = this.getBaseContext().getString(R.string.company);
      this.tableAdapter = new TableAdapter<>(tableLayout, titleItems, rows, companyLabel);
      this.cardAdapter = new MaintenanceHistoryAdapter();
      BaseRecyclerView recyclerView = this.binding.rvCardReportData;
      recyclerView.setAdapter(this.cardAdapter);
      // Filter dialog
      FilterDialogViewModel filterViewModel = new ViewModelProvider(this).get(FilterDialogViewModel.class);
      filterViewModel.getCompanyData();
      BaseActivity activity = this.getBaseContext();
      FilterDialog dialog = new FilterDialog(activity, filterViewModel);
      this.filterDialog = dialog;
      // Makes this fragment the dialog's selection callback; its onSelected stores vehicles and
      // reloads.
      dialog.callback = this;
      this.binding.dateFilterButton.setOnClickListener(new ClickDispatcher(this, 8));
      this.tableAdapter.onBodyClickListener = new HistoryItemOpenHandler(this);
      this.cardAdapter.itemClickListener = new HistoryItemViewHandler(this);
      // A View holds one click listener, so this replaces the ClickDispatcher set above.
      this.binding.dateFilterButton.setOnClickListener(new DispatchClickListener(this, 4));
      this.loadData();
      // Observe the maintenance history results
      LiveData maintenanceHistory = this.historyViewModel.getMaintenanceHistoryLiveData();
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      HistoryStateObserver stateObserver = new HistoryStateObserver(this);
      // Using the view lifecycle owner detaches the observer when the view is destroyed. LiveData
      // also hands a newly active observer the latest value, so calling loadData first loses no
      // result.
      maintenanceHistory.observe(lifecycleOwner, new ObserverAdapter(stateObserver));
   }

   // Requests the maintenance history for the selected period and vehicles
   public final void loadData() {
      AccidentDetailViewModel viewModel = this.historyViewModel;
      Calendar from = this.calendarFrom;
      Calendar to = this.calendarTo;
      String selectedVehicleIds = this.vehicleIds;
      // Because the job runs in viewModelScope, it is cancelled when the view model is cleared
      // rather than when the view goes away.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new MaintenanceHistoryContinuation(viewModel, selectedVehicleIds, from, to, null), 3);
      // The progress indicator is shown right after the request is launched.
      this.showProgressHud();
   }

   // Switches between the table view (0) and the card view (1)
   public final void setViewMode(int viewMode) {
      this.viewMode = viewMode;
      if (viewMode == 1) {
         View tableView = this.binding.tableMaintenance;
         tableView.setVisibility(View.GONE);
         View recyclerView = this.binding.rvCardReportData;
         // The values 0 and 8 are View.VISIBLE and View.GONE. For example, with no cards the list
         // becomes 8 and the no-data view below becomes 0.
         recyclerView.setVisibility(!this.cardAdapter.items.isEmpty() ? 0 : 8);
         View noDataView = this.binding.noDataView.noDataView;
         noDataView.setVisibility(!this.cardAdapter.items.isEmpty() ? 8 : 0);
      } else {
         View tableView = this.binding.tableMaintenance;
         tableView.setVisibility(View.VISIBLE);
         View recyclerView = this.binding.rvCardReportData;
         recyclerView.setVisibility(View.GONE);
         View noDataView = this.binding.noDataView.noDataView;
         // In table mode the no-data view stays hidden even when the table is empty.
         noDataView.setVisibility(View.GONE);
      }
   }

   @Override
   public final int getMenuResId() {
      return R.menu.menu_report;
   }

   @Override
   public final void configureMenu(Menu menu) {
      MenuItem filterItem = menu.findItem(R.id.menu_filter);
      // The filter entry is forced visible each time the menu is configured.
      filterItem.setVisible(true);
   }

   @Override
   public final void onSelected(String companyIds, String branchIds, String vehicleIds) {
      // companyIds and branchIds are ignored; only the vehicle selection feeds the next request.
      this.vehicleIds = vehicleIds;
      // Invalidating the options menu makes the activity rebuild it, which runs configureMenu
      // again.
      this.getBaseContext().invalidateOptionsMenu();
      this.loadData();
   }

   @Override
   public final void onProgressUpdate(int itemId) {
      // Stays empty if formatting the end date fails, so the subtitle still builds.
      String toText = "";
      StringBuilder titleBuilder = new StringBuilder().append(this.getString(R.string.maintenance)).append(": ")
            .append(this.getString(R.string.from)).append(' ');
      Date fromDate = this.calendarFrom.getTime();
      // The pattern gives a two-digit day and month and a four-digit year, separated by hyphens.
      // The English locale keeps the digits ASCII whatever the device language.
      DateFormat fromFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
      String fromText;
      try {
         fromText = fromFormat.format(fromDate);
      } catch (Exception e) {
         e.printStackTrace();
         // On failure the start date becomes empty instead of aborting the menu action.
         fromText = "";
      }
      StringBuilder periodBuilder = titleBuilder.append(fromText).append(' ').append(this.getString(R.string.to)).append(' ');
      Date toDate = this.calendarTo.getTime();
      DateFormat toFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
      try {
         toText = toFormat.format(toDate);
      } catch (Exception e) {
         e.printStackTrace();
      }
      // The subtitle is built for every item id, but only the Excel and PDF branches use it.
      String subtitle = periodBuilder.append(toText).toString();
      switch (itemId) {
         case R.id.menu_card:
            this.setViewMode(1);
            break;
         case R.id.menu_excel: {
            FragmentActivity activity = this.requireActivity();
            ExcelReport excelReport = new ExcelReport<>(activity);
            String title = this.getString(R.string.maintanance_history);
            FragmentActivity titleContext = this.requireActivity();
            // Column titles are rebuilt with the activity as context, matching the headers the
            // table was created with.
            ArrayList<ColumnSpec> titleItems = MaintenanceHistoryItem.Companion.getMaintenanceHistoryTitleItems(titleContext);
            // The export reads the table adapter's data whichever view mode is showing.
            excelReport.generate(title, subtitle, titleItems, this.tableAdapter.data);
            break;
         }
         case R.id.menu_filter:
            this.filterDialog.show();
            break;
         case R.id.menu_pdf: {
            FragmentActivity activity = this.requireActivity();
            PdfReport pdfReport = new PdfReport<>(activity);
            String title = this.getString(R.string.maintanance_history);
            FragmentActivity titleContext = this.requireActivity();
            ArrayList<ColumnSpec> titleItems = MaintenanceHistoryItem.Companion.getMaintenanceHistoryTitleItems(titleContext);
            pdfReport.generate(title, subtitle, titleItems, this.tableAdapter.data);
            break;
         }
         case R.id.menu_table:
            // TABLE_VIEW is 0, the same mode the fragment starts in.
            this.setViewMode(TABLE_VIEW);
            break;
         default:
      }
   }

   @Override
   public final void onMessageReceived(String text) {
      // The same text filters both adapters, so the table and the cards stay consistent when the
      // user switches views.
      new TableAdapter.TableFilter(this.tableAdapter).filter(text);
      this.cardAdapter.getFilter().filter(text);
   }
}

/*
 * Shows the detail rows behind one maintenance history summary entry. onCreate reads the summary
 * item, the date range and the display mode from the intent, and builds both a table adapter and a
 * card adapter for the same kind of row. It shows one of the two views, subscribes
 * DetailStateObserver and DetailEventObserver to the view model and then calls loadData. Taps in
 * either view go through showImages, which asks the view model for the record's images and turns
 * on the progress indicator.
 */
package com.welratec.dvir.ui.report.maintenance;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import accident.AccidentDetailViewModel;
import accident.MaintenanceHistoryDetailContinuation;

import app.attachments.MaintenanceHistoryDetailAdapter;
import app.base.BindingActivity;
import app.binding.ActivityMaintenanceHistoryDetailBinding;
import app.table.TableAdapter;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.MaintenanceHistoryDetailItem;
import com.welratec.dvir.model.MaintenanceHistoryItem;
import com.welratec.dvir.ui.tireManagement.ObserverWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

import maintenance.history.ColumnSortHandler;
import maintenance.history.DetailEventObserver;
import maintenance.history.DetailStateObserver;

/**
 * The maintenance records behind one maintenance history summary row (a company branch) for the
 * date range the history showed, as a table or as cards ("reportMode" 1). Extras:
 * "MaintenanceHistoryData" (the MaintenanceHistoryItem), "from" and "to" (epoch millis), "datePosition",
 * "reportMode". Tapping a record with images shows them.
 */
public final class MaintenanceHistoryDetailActivity extends BindingActivity<ActivityMaintenanceHistoryDetailBinding> {
    /**
     * Table view of the records: header taps sort through ColumnSortHandler and row taps go to
     * showImages.
     */
    public TableAdapter<MaintenanceHistoryDetailItem> tableAdapter;
    /** The same table adapter, under the name the row click listeners use. */
    public TableAdapter<MaintenanceHistoryDetailItem> adapter;
    public MaintenanceHistoryDetailAdapter cardAdapter;
    public AccidentDetailViewModel mAccidentDetailViewModel;
    /**
     * Starts as an empty item so the title and branch id still have a value when the extra is
     * missing or of another type.
     */
    public MaintenanceHistoryItem historyItem = new MaintenanceHistoryItem();
    /**
     * Both calendars start at the current time, and onCreate overwrites them from the "from" and
     * "to" extras when these are present.
     */
    public Calendar calendarFrom = Calendar.getInstance();
    public Calendar calendarTo = Calendar.getInstance();
    /**
     * Taken from the caller's "datePosition" extra, and stays 1 when that extra is absent.
     */
    public int datePosition = 1;
    /**
     * Only the value 1 selects the card list; any other value, including the default 0, shows the
     * table.
     */
    public int reportMode;

    public MaintenanceHistoryDetailActivity() {
        super(ActivityMaintenanceHistoryDetailBinding::inflate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        showBackButton();
        // readExtra uses the typed lookup on API 33 and later; the instanceof check keeps the
        // default item when the value is null or of another type.
        Serializable item = readExtra("MaintenanceHistoryData");
        if (item instanceof MaintenanceHistoryItem) {
            historyItem = (MaintenanceHistoryItem) item;
        }
        // The calendar's own current time is the fallback, so a missing extra leaves that bound at
        // the moment the screen opened.
        calendarFrom.setTimeInMillis(getIntent().getLongExtra("from", calendarFrom.getTimeInMillis()));
        calendarTo.setTimeInMillis(getIntent().getLongExtra("to", calendarTo.getTimeInMillis()));
        datePosition = getIntent().getIntExtra("datePosition", datePosition);
        reportMode = getIntent().getIntExtra("reportMode", 0);
        setActionBarTitle(historyItem.getCompanyName() + " - " + historyItem.getBranchName());

        mAccidentDetailViewModel = new ViewModelProvider(this).get(AccidentDetailViewModel.class);

        ActivityMaintenanceHistoryDetailBinding binding = getBinding();
        // The table starts with an empty row list and the localized column titles; the rows arrive
        // later through DetailStateObserver.
        tableAdapter = new TableAdapter<>(binding.tableMaintenance,
                MaintenanceHistoryDetailItem.Companion.getMaintenanceHistoryDetailTitleItems(this), new ArrayList<>(),
                getString(R.string.vehicle_number));
        // Both fields point to one adapter object, so filling either one fills the other.
        adapter = tableAdapter;
        tableAdapter.onHeaderClickListener = new ColumnSortHandler(this);
        // The listener is a Kotlin function type, so the lambda has to return Unit.INSTANCE.
        tableAdapter.onBodyClickListener = (position, detail) -> {
            showImages(detail);
            return kotlin.Unit.INSTANCE;
        };
        // The card adapter takes showImages as its click action, so both views request images in
        // the same way.
        cardAdapter = new MaintenanceHistoryDetailAdapter(this, this::showImages);
        binding.rvCardReportData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCardReportData.setAdapter(cardAdapter);
        // Only one of the two views is visible; the hidden one stays GONE while the observer still
        // fills it.
        boolean cards = reportMode == 1;
        binding.tableMaintenance.setVisibility(cards ? View.GONE : View.VISIBLE);
        binding.rvCardReportData.setVisibility(cards ? View.VISIBLE : View.GONE);

        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        mAccidentDetailViewModel.getMaintenanceHistoryDetailLiveData().observe(this, new ObserverWrapper(new DetailStateObserver(this)));
        mAccidentDetailViewModel.getImagePathsLiveData().observe(this, new ObserverWrapper(new DetailEventObserver(this)));
        loadData();
    }

    private Serializable readExtra(String name) {
        // getSerializableExtra(String, Class) exists only from API 33; older releases fall back to
        // the untyped call.
        if (Build.VERSION.SDK_INT >= 33) {
            return getIntent().getSerializableExtra(name, Serializable.class);
        }
        return getIntent().getSerializableExtra(name);
    }

    /** Loads this branch's records for the range; DetailStateObserver fills both lists. */
    public void loadData() {
        AccidentDetailViewModel viewModel = mAccidentDetailViewModel;
        // Starts the fetch in the view model's scope, passing the branch id and both calendars to
        // MaintenanceHistoryDetailContinuation; the progress indicator is shown right after the
        // fetch is started.
        ci.f_2.q(ViewModelKt.getViewModelScope(viewModel), null,
                new MaintenanceHistoryDetailContinuation(viewModel, historyItem.getBranchId(), calendarFrom, calendarTo, null), 3);
        setProgressVisible(true);
    }

    /** Asks for the record's images (DetailEventObserver shows them); a record without images does nothing. */
    public void showImages(MaintenanceHistoryDetailItem detail) {
        // A null record, a null image list or an empty one returns at once, so progress appears
        // only when a request is actually sent.
        if (detail != null && detail.getImages() != null && !detail.getImages().isEmpty()) {
            mAccidentDetailViewModel.getS3ImageArrayFromImagePath(detail.getImages());
            setProgressVisible(true);
        }
    }
}

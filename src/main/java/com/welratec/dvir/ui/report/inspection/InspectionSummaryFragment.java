/*
 * Shows a table of vehicle inspections filtered by a date range and by company, branch and vehicle
 * id lists, and turns an inspection PDF item into a shared PDF file. initViews starts the first
 * load through InspectionViewModel, then observes four streams: saved filter state from
 * calendarViewModel, the inspection list, the PDF item, and attachment images. Images load one at
 * a time: each image result requests the next attachment until every one carries an iText Image,
 * then InspectionPdfGenerator builds the file and onPdfGenerated offers it through a share
 * chooser. Filter dialog selections come back through onSelected and reload with the current
 * range; tapping a row saves the range and navigates to the issue summary.
 */
package com.welratec.dvir.ui.report.inspection;

import helpers.CalendarUtils;
import util.CollectionUtils;

import app.binding.FilterPanelBinding;
import app.binding.ReportFilterBinding;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import coroutines.CoroutineLauncher;

import com.dvir.vipdriver.R;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.AttachmentsItem;
import com.welratec.dvir.model.CategoriesItem;
import com.welratec.dvir.model.ComponentsItem;
import com.welratec.dvir.model.InspectionPdfItem;
import com.welratec.dvir.model.InspectionSaveData;
import com.welratec.dvir.model.VehicleInspectionItem;
import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionActivity;
import com.welratec.report.overview.FixTableLayout;

import app.filter.FilterDialog;
import app.filter.FilterDialogViewModel;

import app.base.BindingActivity;
import app.base.Result;

import app.table.TableAdapter;

import callback.ResultCallback;
import app.launch.FragmentCallback;

import app.ui.ClickDispatcher;

import errors.ErrorDialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import eh.q_2;

import kotlin.jvm.internal.Lambda;
import fh.t_2;

import inspection.InspectionPdfGenerator;
import inspection.InspectionSummaryFragmentArgs;
import inspection.InspectionViewModel;

import elratix.ReportItemClickListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import androidx.navigation.NavController;

import sg.d_2;

import viewmodel.ErrorLog;

import app.camera2.CommonUtils;


public final class InspectionSummaryFragment extends BaseFragment<FilterPanelBinding>
        implements FilterDialog.SelectionCallback, InspectionPdfGenerator.OnPdfGeneratedListener {

    /**
     * Fragment-scoped InspectionViewModel, created on first getValue from the store, extras and
     * factory producers wired in the constructor.
     */
    public final ViewModelLazy inspectionViewModel;
    /**
     * Holds app.main.tasks.InspectionViewModel; its inspectionSaveData is written before a row tap
     * navigates away and read back by the observer in initViews.
     */
    public final ViewModelLazy calendarViewModel;

    public TableAdapter<VehicleInspectionItem> inspectionAdapter;
    /**
     * Index into date_range_array; 0 means a custom range shown as explicit dates. Starts at 1 and
     * may be replaced by the calenderSelection argument or by saved data.
     */
    public int calendarSelection = 1;
    /**
     * Start and end of the loaded range; the constructor builds the start from
     * CalendarUtils.createCalendar with hour and minute fields 0 and seconds 0, and the end as the
     * current moment.
     */
    public Calendar calendarFrom;
    public Calendar calendarTo;

    /**
     * Id lists reported by the filter dialog; they are sent unchanged with every summary request.
     */
    public String companyId = "";
    public String branchId = "";
    /**
     * Stays empty, like companyId/branchId, until the filter dialog reports a selection.
     */
    public String vehicleIds = "";

    /**
     * Created in initViews, so the filter menu item does nothing if tapped before then.
     */
    public FilterDialog filterDialog;
    /**
     * Builds the PDF and reports the file to onPdfGenerated, since this fragment is passed as its
     * listener.
     */
    public InspectionPdfGenerator inspectionSummaryPdf;
    /**
     * Holds the FilterDialogViewModel handed to FilterDialog; initViews asks it for company data.
     */
    public final ViewModelLazy pdfViewModel;
    /**
     * Its inspection date is copied into inspectionPdfItem just before each PDF is generated, so
     * it must be set by then.
     */
    public VehicleInspectionItem vehicleInspectionItem;
    /**
     * The PDF item being prepared; replaced on each successful PDF result and filled with images
     * before generation.
     */
    public InspectionPdfItem inspectionPdfItem;
    /**
     * All attachments of the current PDF item, flattened in category then component order; cleared
     * when a new item with categories arrives.
     */
    public final ArrayList<AttachmentsItem> attachments = new ArrayList<>();
    /**
     * Number of image results received for the current attachments: the next request uses this
     * index and the latest image is stored at index minus one. Reset to 0 once a PDF is generated.
     */
    public int imageIndex;
    /**
     * iText images in the order they were loaded; cleared together with attachments.
     */
    public ArrayList<Image> images = new ArrayList<>();

    public static final int DEFAULT_TAB = 0;

    /**
     * Starts VehicleInspectionActivity from the add menu item; its result is handled by
     * ResultCallback.
     */
    public final ActivityResultLauncher<Intent> addInspectionLauncher;

    public final ActivityResultLauncher<Intent> imageLauncher;

    public InspectionSummaryFragment() {
        super(InflateBindingFactory.INSTANCE);

        // FragmentHolder, StoreOwnerProvider and CommonUtils.newLazyWithMode produce one d_2
        // holder shared by the store, extras and factory producers, so all three consult the same
        // owner for InspectionViewModel.
        FragmentHolder fragmentHolder = new FragmentHolder(this);

        d_2 owner = CommonUtils.newLazyWithMode(
                new StoreOwnerProvider(fragmentHolder)
        );

        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(owner);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, owner);
        this.inspectionViewModel = (ViewModelLazy) ErrorLog.lazyViewModel(this, t_2.a(InspectionViewModel.class), storeProvider, extrasProvider, factoryProvider);

        // calendarViewModel is fed by three producers built from the fragment alone, unlike the
        // two shared d_2 owner chains used for the other ViewModels.
        ActivityViewModelStoreProvider activityStoreProvider = new ActivityViewModelStoreProvider(this);
        ActivityCreationExtrasProvider activityExtrasProvider = new ActivityCreationExtrasProvider(this);
        ActivityViewModelFactoryProvider activityFactoryProvider = new ActivityViewModelFactoryProvider(this);
        this.calendarViewModel = (ViewModelLazy) ErrorLog.lazyViewModel(this, t_2.a(app.main.tasks.InspectionViewModel.class), activityStoreProvider, activityExtrasProvider, activityFactoryProvider);

        // A second, separate owner chain serves FilterDialogViewModel, with its own d_2 holder and
        // ViewModelFactoryFallback as factory producer.
        FragmentHolderAlt fragHolderAlt = new FragmentHolderAlt(this);
        d_2 filterOwner = CommonUtils.newLazyWithMode(
                new StoreOwnerProviderAlt(fragHolderAlt)
        );
        ViewModelStoreProviderAlt storeProviderAlt = new ViewModelStoreProviderAlt(filterOwner);
        CreationExtrasProviderAlt extrasProviderAlt = new CreationExtrasProviderAlt(filterOwner);
        ViewModelFactoryFallback factoryProviderAlt = new ViewModelFactoryFallback(this, filterOwner);
        this.pdfViewModel = (ViewModelLazy) ErrorLog.lazyViewModel(this, t_2.a(FilterDialogViewModel.class), storeProviderAlt, extrasProviderAlt, factoryProviderAlt);

        Calendar cal = CalendarUtils.createCalendar(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        this.calendarFrom = cal;

        Calendar calTo = Calendar.getInstance();
        this.calendarTo = calTo;

        // registerForActivityResult must be called before the fragment is created, which is why
        // both launchers are registered in the constructor rather than in initViews.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new ResultCallback(this, 3)
        );
        this.addInspectionLauncher = launcher;

        ActivityResultLauncher<Intent> imgLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new FragmentCallback(this, 8)
        );
        this.imageLauncher = imgLauncher;
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_search_and_filter;
    }

    /**
     * Only the add item is switched on; the other items keep the visibility set in
     * menu_search_and_filter.
     */
    @Override
    public void configureMenu(Menu menu) {
        MenuItem addItem = menu.findItem(R.id.menu_add);
        addItem.setVisible(true);
    }

    /**
     * Dispatches menu taps by id: add launches VehicleInspectionActivity, filter hides the
     * keyboard from the report list and shows the dialog if initViews has created it. Other ids
     * are ignored.
     */
    @Override
    public void onProgressUpdate(int menuId) {
        if (menuId == R.id.menu_add) {
            Intent intent = new Intent(getBaseContext(), VehicleInspectionActivity.class);
            addInspectionLauncher.launch(intent);
        } else if (menuId == R.id.menu_filter) {
            FilterPanelBinding currentBinding = binding;
            ReportFilterBinding panelReport = currentBinding.subView;
            FixTableLayout reportList = panelReport.reportList;
            CoroutineLauncher.hideKeyboard(reportList, getBaseContext());

            FilterDialog dialog = filterDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * Filters the table rows by the typed text through the adapter's ItemFilter; inspectionAdapter
     * is set only in initViews, so this needs initViews to have run.
     */
    @Override
    public void onMessageReceived(String text) {
        TableAdapter<VehicleInspectionItem> adapter = inspectionAdapter;
        adapter.new ItemFilter().filter(text);
    }

    /**
     * Returns the label for a range: the date_range_array entry at selectedPos, or for position 0
     * the explicit start and end in dd-MM-yyyy form inside brackets. The second pattern's trailing
     * space leaves two spaces before the closing bracket. The array lookup happens for every
     * position, so selectedPos must be a valid index even when 0 is passed.
     */
    public final String getDateRangeText(int selectedPos, Calendar fromCal, Calendar toCal) {
        boolean isCustom = selectedPos == 0;
        StringBuilder dateRange = android.support.v4.media.a_2.f("[ ")
            .append(CollectionUtils.formatDate("dd-MM-yyyy", fromCal.getTimeInMillis()))
            .append(" - ")
            .append(CollectionUtils.formatDate("dd-MM-yyyy ", toCal.getTimeInMillis()))
            .append(" ]");
        String dateRangeStr = dateRange.toString();

        String[] ranges = getBaseContext()
            .getResources()
            .getStringArray(R.array.date_range_array);
        String selectedRange = ranges[selectedPos];

        if (!isCustom) {
            return selectedRange;
        }
        return dateRangeStr;
    }

    @Override
    public void initViews() {
        FilterPanelBinding currentViews = binding;

        ReportFilterBinding panelReport = currentViews.subView;
        // The title is set from the constructor defaults before the arguments are read.
        panelReport.tvDateFilterTitle.setText(
            getDateRangeText(calendarSelection, calendarFrom, calendarTo)
        );

        Bundle args = getArguments();
        // The optional calenderSelection argument replaces the default 1; only the value 10 also
        // replaces both calendars with the pair from CollectionUtils.getCalendars, the first
        // element as start and the second as end.
        if (args != null) {
            args.setClassLoader(InspectionSummaryFragmentArgs.class.getClassLoader());
            int selection = args.containsKey("calenderSelection") ? args.getInt("calenderSelection") : 1;
            calendarSelection = selection;

            if (selection == 10) {
                ArrayList cals = CollectionUtils.getCalendars(selection);
                Object fromObj = cals.get(0);
                calendarFrom = (Calendar)fromObj;
                calendarTo = (Calendar)cals.get(1);
            }
        }

        // First load: the id lists are still empty unless onSelected already ran. The progress HUD
        // stays up until the list observer hides it.
        getInspectionViewModel().getInspectionSummaryData(
                vehicleIds,
                calendarFrom.getTimeInMillis(),
                calendarTo.getTimeInMillis(),
                companyId,
                branchId
        );
        showProgressHud();

        // Each saved value replaces calendarSelection, calendarFrom and calendarTo and refreshes
        // the title; it does not reload data, so the table keeps the range of the last request.
        // LiveData redelivers its latest value to a new observer, so a recreated view gets the
        // state saved by a row tap.
        LiveData<InspectionSaveData> saveDataLiveData = ((app.main.tasks.InspectionViewModel)calendarViewModel.getValue()).inspectionSaveData;
        LifecycleOwner viewLifeOwner = getViewLifecycleOwner();
        class SaveDataObserver extends Lambda implements Function1 {
            SaveDataObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                InspectionSaveData saveData = (InspectionSaveData)p1;
                calendarSelection = saveData.getCalenderSelectionPosition();
                calendarFrom = saveData.getCalFrom();
                calendarTo = saveData.getCalTo();

                FilterPanelBinding binding = (FilterPanelBinding)InspectionSummaryFragment.this.binding;
                ReportFilterBinding panel = binding.subView;
                panel.tvDateFilterTitle.setText(
                    getDateRangeText(calendarSelection, calendarFrom, calendarTo)
                );
                return sg.j_2.a;
            }
        }
        SaveDataObserver saveObserver = new SaveDataObserver();
        saveDataLiveData.observe(viewLifeOwner, new ObserverCallback(saveObserver));

        // The FilterDialogViewModel is resolved here and asked for company data before the dialog
        // gets it; the dialog's callback is this fragment, so selections arrive in onSelected.
        FilterDialogViewModel pdfVm = (FilterDialogViewModel)pdfViewModel.getValue();
        pdfVm.getCompanyData();

        FilterDialog dialog = new FilterDialog(getBaseContext(), pdfVm);
        dialog.callback = this;
        filterDialog = dialog;

        inspectionSummaryPdf = new InspectionPdfGenerator(getBaseContext());

        // Each list result ends the progress started by a load.
        LiveData vehicleData = getInspectionViewModel().vehicleInspections;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        class ListObserver extends Lambda implements Function1 {
            ListObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                Result result = (Result)p1;
                hideProgress();
                if (result instanceof Result.Success) {
                    TableAdapter adapter = inspectionAdapter;
                    // Rows are added only when the adapter's data list is empty after clear, so a
                    // new result never appends to the rows of an earlier one.
                    adapter.clear();

                    TableAdapter adapter2 = inspectionAdapter;
                    if (adapter2.data.size() == 0) {
                        TableAdapter adapter3 = inspectionAdapter;
                        adapter3.addData((ArrayList)((Result.Success)result).data);
                    }
                } else if (result instanceof Result.Failure) {
                    // On failure the table is emptied and the error shown in a dialog.
                    TableAdapter adapter = inspectionAdapter;
                    adapter.clear();
                    adapter.addData(new ArrayList());

                    BindingActivity<?> ctx2 = getBaseContext();
                    ErrorDialogs.showError((Result.Failure)result, ctx2);
                }
                return sg.j_2.a;
            }
        }
        ListObserver listObs = new ListObserver();
        vehicleData.observe(viewLifecycleOwner2, new ObserverCallback(listObs));

        LiveData pdfItemLiveData = getInspectionViewModel().inspectionPdf;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        class PdfItemObserver extends Lambda implements Function1 {
            PdfItemObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                Result result = (Result)p1;
                // Progress is hidden on every PDF result and shown again only while images for an
                // item with categories are being loaded.
                getBaseContext().setProgressVisible(false);
                if (result instanceof Result.Success) {
                    inspectionPdfItem = (InspectionPdfItem)((Result.Success)result).data;
                    if (!inspectionPdfItem.getCategories().isEmpty()) {
                        getBaseContext().setProgressVisible(true);
                        // Collect every attachment of every component so their images can be loaded one by one
                        attachments.clear();
                        images.clear();
                        for (CategoriesItem category : inspectionPdfItem.getCategories()) {
                            for (ComponentsItem component : category.getComponents()) {
                                for (AttachmentsItem attachment : component.getAttachments()) {
                                    attachments.add(attachment);
                                }
                            }
                        }
                        // Requests the first attachment's image; the image observer fetches the
                        // rest. With no attachments the PDF is generated at once, using
                        // vehicleInspectionItem's date.
                        if (attachments.size() > 0) {
                            InspectionViewModel vm = getInspectionViewModel();
                            BindingActivity<?> ctx = getBaseContext();
                            String imagePath = attachments.get(0).getImagePath();
                            vm.getInvoiceImage(ctx, imagePath);
                        } else {
                            inspectionPdfItem.setInspectionDate(
                                vehicleInspectionItem.getInspectionDate()
                            );
                            imageIndex = 0;
                            inspectionSummaryPdf.generatePdf(inspectionPdfItem, InspectionSummaryFragment.this);
                        }
                    } else {
                        // An item with no categories is reported as a server problem through a
                        // toast, and no PDF is made.
                        BindingActivity<?> toastContext = getBaseContext();
                        String serverMsg = getBaseContext().getString(R.string.oops_something_wrong_with_server);
                        toastContext.showToast(serverMsg);
                    }
                } else if (result instanceof Result.Failure) {
                    BindingActivity<?> ctx3 = getBaseContext();
                    ErrorDialogs.showError((Result.Failure)result, ctx3);
                }
                return sg.j_2.a;
            }
        }
        PdfItemObserver pdfItemObs = new PdfItemObserver();
        pdfItemLiveData.observe(viewLifecycleOwner3, new ObserverCallback(pdfItemObs));

        LiveData imageLiveData = getInspectionViewModel().invoiceImage;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        class ImageObserver extends Lambda implements Function1 {
            ImageObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                Result result = (Result)p1;
                // Results that arrive while attachments is empty are ignored. Each other result
                // counts as one image: a failure is replaced by the ic_place_holder drawable, so a
                // failed download does not stop the chain.
                if (!attachments.isEmpty()) {
                    imageIndex++;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap bitmap;
                    if (result instanceof Result.Success) {
                        bitmap = (Bitmap)((Result.Success)result).data;
                    } else {
                        Resources resources = getBaseContext().getResources();
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_place_holder);
                    }
                    // The bitmap is re-encoded as PNG at quality 100 so iText can build an Image
                    // from the bytes; a BadElementException or IOException is rethrown unchecked.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] imageBytes = baos.toByteArray();
                    Image image;
                    try {
                        image = Image.getInstance(imageBytes);
                    } catch (BadElementException | IOException e) {
                        throw new RuntimeException(e);
                    }
                    images.add(image);
                    // Example with 3 attachments: the first result makes imageIndex 1, fills
                    // attachments[0] and requests attachments[1]; the third result makes it 3,
                    // equal to the size, so the PDF is generated and imageIndex goes back to 0.
                    attachments.get(imageIndex - 1).setImage(image);
                    if (imageIndex < attachments.size()) {
                        InspectionViewModel vm = getInspectionViewModel();
                        BindingActivity<?> ctx = getBaseContext();
                        String imagePath = attachments.get(imageIndex).getImagePath();
                        vm.getInvoiceImage(ctx, imagePath);
                    } else {
                        inspectionPdfItem.setInspectionDate(
                            vehicleInspectionItem.getInspectionDate()
                        );
                        imageIndex = 0;
                        inspectionSummaryPdf.generatePdf(inspectionPdfItem, InspectionSummaryFragment.this);
                    }
                }
                return sg.j_2.a;
            }
        }
        ImageObserver imageObs = new ImageObserver();
        imageLiveData.observe(viewLifecycleOwner4, new ObserverCallback(imageObs));

        FilterPanelBinding bindingRef = binding;
        ReportFilterBinding panel2 = bindingRef.subView;
        FixTableLayout tableLayout = panel2.reportList;

        // The adapter starts with the title row from VehicleInspectionItem and no rows; the
        // vehicle_number string is passed as its last argument.
        ArrayList titles = VehicleInspectionItem.Companion.getTitleItems(getBaseContext());
        ArrayList rows = new ArrayList();
        String searchLabel = getString(R.string.vehicle_number);

        TableAdapter newAdapter = new TableAdapter(tableLayout, titles, rows, searchLabel);
        inspectionAdapter = newAdapter;

        // Row tap: the current selection and range are saved to calendarViewModel first, so the
        // observer above can restore them later, then the row's inspection id is passed as
        // inspection_id to the issue summary destination.
        class BodyClickHandler extends Lambda implements Function2 {
            BodyClickHandler() {
                super(2);
            }

            @Override
            public Object invoke(Object posObj, Object itemObj) {
                ((Number)posObj).intValue();
                VehicleInspectionItem inspectionItem = (VehicleInspectionItem)itemObj;

                MutableLiveData saveDataHolder = ((app.main.tasks.InspectionViewModel) calendarViewModel.getValue()).inspectionSaveData;
                InspectionSaveData saveData = new InspectionSaveData(
                    calendarSelection, calendarFrom, calendarTo
                );
                saveDataHolder.setValue(saveData);

                int inspectionId = inspectionItem.getInspectionId();
                NavController nav = NavHostFragment.Companion.findNavController(InspectionSummaryFragment.this);
                Bundle navArgs = new Bundle();
                navArgs.putInt("inspection_id", inspectionId);
                nav.navigate(R.id.action_inspectionSummaryFragment_to_issueSummaryFragment, navArgs, null);
                return sg.j_2.a;
            }
        }
        BodyClickHandler bodyClickHandler = new BodyClickHandler();
        newAdapter.onBodyClickListener = bodyClickHandler;

        // After each row is bound, the ninth cell gets the file-download icon through showSortIcon
        // and a ReportItemClickListener built with the row index; both view lists must hold at
        // least nine entries.
        class RowBoundHandler extends Lambda implements q_2 {
            RowBoundHandler() {
                super(3);
            }

            @Override
            public Object k(Object posObj, Object textsObj, Object imagesObj) {
                int rowIndex = ((Number)posObj).intValue();
                ArrayList textViews = (ArrayList)textsObj;
                ArrayList imageViews = (ArrayList)imagesObj;

                TableAdapter adapter = inspectionAdapter;

                ImageView imgView = (ImageView)imageViews.get(8);
                TextView txtView = (TextView)textViews.get(8);
                adapter.showSortIcon(R.drawable.ic_file_download, imgView, txtView);

                ((ImageView)imageViews.get(8)).setOnClickListener(new ReportItemClickListener(InspectionSummaryFragment.this, rowIndex, 1));
                return sg.j_2.a;
            }
        }
        RowBoundHandler rowBound = new RowBoundHandler();
        newAdapter.onRowBoundListener = rowBound;

        FilterPanelBinding clickBinding = binding;
        clickBinding.subView.btnDateFilter.setOnClickListener(
            new ClickDispatcher(this, 6)
        );
    }

    /**
     * The id lists ("3,7") are sent as they are. The data reloads with the current date range.
     */
    @Override
    public void onSelected(String companyIds, String branchIds, String vehicleIds) {
        companyId = companyIds;
        branchId = branchIds;
        this.vehicleIds = vehicleIds;

        // Invalidating the options menu has the activity rebuild its menu before the reload and
        // its progress start.
        getBaseContext().invalidateOptionsMenu();
        getInspectionViewModel().getInspectionSummaryData(
                this.vehicleIds,
                calendarFrom.getTimeInMillis(),
                calendarTo.getTimeInMillis(),
                companyId,
                branchId
        );
        showProgressHud();
    }

    /**
     * Shares the PDF through a chooser. FileProvider builds a content Uri under the authority
     * package name plus ".provider", which must match a provider the app declares; flag 1 is
     * FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read the file.
     */
    @Override
    public void onPdfGenerated(File file) {
        Intent intent = new Intent("android.intent.action.SEND");
        Uri uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().getPackageName() + ".provider",
                file
        );
        intent.setType("application/pdf");
        intent.addFlags(1);
        intent.putExtra("android.intent.extra.STREAM", uri);
        startActivity(Intent.createChooser(intent, getString(R.string.pdf)));
    }

    /**
     * Returns the fragment-scoped InspectionViewModel, creating it on the first call.
     */
    public final InspectionViewModel getInspectionViewModel() {
        return (InspectionViewModel)inspectionViewModel.getValue();
    }
}

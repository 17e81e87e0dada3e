/*
 * Drives the vehicle inspection form: the user picks a vehicle and an inspection type, enters an
 * odometer reading, picks a remark and fills any additional information, and saving leads on to
 * the signature screen once every check passes. initViews wires three LiveData observers. The
 * vehicle list result settles the chosen vehicle and starts both the form load and the
 * fuel-and-toll fetch. The form result fills categories, issues, remarks and odometer, and the
 * fuel-and-toll result then overwrites the odometer field. Edits go straight into the shared
 * formData object and set dirty, which makes the back button ask before discarding; one picker
 * dialog serves both vehicle and type choices, with choiceMode telling the selection callback
 * which one is open.
 */
package com.welratec.dvir.ui.vehicleinspection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InspectionCheckPointAdapter;
import app.adapter.RemarksAdapter;

import app.belrovan.clicks.ClickDispatcher;

import com.dvir.vipdriver.R;
import com.welratec.dvir.base.BaseFragment;
import com.welratec.dvir.model.FuelAndTollExtraItem;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.VehicleItem;
import com.welratec.report.detail.componentes.ReportDetailEditText;

import app.base.BaseActivity;
import app.base.Result;

import coroutines.CoroutineLauncher;

import databinding.FragmentVehicleInspectionBinding;

import checkincheckout.DefaultItemPickerDialog;

import app.expense.ExpenseDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import inspection.FetchInspectionData;
import app.inspection.VehicleInspectionFragmentArgs;
import app.inspection.VehicleInspectionViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import app.camera2.CommonUtils;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import text.StringTrimmer;
import text.StringUtils;

import errors.ErrorDialogs;

import viewmodel.ErrorLog;
import android.view.View;

/**
 * Also listens to both adapters: a component tap opens the component screen, and a remark tap
 * records the chosen remark.
 */
public final class VehicleInspectionFragment
  extends BaseFragment<FragmentVehicleInspectionBinding>
  implements InspectionCheckPointAdapter.OnComponentClickListener, RemarksAdapter.RemarkClickListener
{
  /**
   * Inspection view model, built on the first getValue through the three Activity providers, whose
   * labels name the activity's store, extras and factory.
   */
  public final ViewModelLazy viewModel = (ViewModelLazy) ErrorLog.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VehicleInspectionViewModel.class), new ActivityStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityFactoryProvider(this));
  /**
   * Vehicle-side view model that supplies fuel-and-toll data. Its three providers share one owner
   * lazy, whose source function returns this fragment.
   */
  public final ViewModelLazy vehicleViewModel;
  /**
   * Lists the checked components of the chosen type; FormDataObserver replaces its list.
   */
  public InspectionCheckPointAdapter checkPointAdapter;
  /**
   * Inspection categories turned into picker items. They are rebuilt on each form result and read
   * by the type picker and by the default-type choice.
   */
  public ArrayList<InspectionFormData.DefaultItem> checkPoints;
  /**
   * Tells which picker is open: 0 for vehicles, 1 for inspection type. The click actions set it
   * before showing the shared dialog, and ChoiceSelectedAction reads it.
   */
  public int choiceMode;
  /**
   * Becomes true once the user changes anything or a loaded form has issues; the back handler then
   * asks before discarding instead of finishing.
   */
  public boolean dirty;
  /**
   * The last form result, edited in place by the handlers. It may be null, so each use checks it
   * first.
   */
  public InspectionFormData formData;
  /**
   * Chosen category id, 0 until one is picked or defaulted. A vehicle pick resets it to 0, so the
   * next form result chooses again.
   */
  public int inspectionTypeId;
  public RemarksAdapter remarkAdapter;
  /**
   * One dialog serves both pickers; it is built in initViews.
   */
  public DefaultItemPickerDialog singleChoiceDialog;
  /**
   * Vehicle picker items built from the vehicle list result, each holding a vehicle's id and
   * number.
   */
  public ArrayList<InspectionFormData.DefaultItem> vehicles;
  /**
   * Vehicle number kept in the fragment, so that initViews can show it before any result arrives;
   * it is empty until a vehicle is found or picked.
   */
  public String vehicleNo;
  /**
   * Chosen vehicle id. A value of 0 means none, in which case the vehicle list result selects its
   * first entry.
   */
  public int vehicleId;
  
  public VehicleInspectionFragment()
  {
    super(FragmentBindingInflater.INSTANCE);
    FragmentProvider fragmentProvider = new FragmentProvider(this);
    // The three providers built next share this single owner lazy, whose source is this fragment
    // cast to ViewModelStoreOwner.
    final Lazy ownerLazy = CommonUtils.newLazyWithMode(new StoreOwnerProvider(fragmentProvider));
    vehicleViewModel = ((ViewModelLazy) ErrorLog.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExpenseDetailViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy)));
    checkPoints = new ArrayList<>();
    vehicles = new ArrayList<>();
    vehicleNo = "";
  }
  
  @Override
  public final int getMenuResId()
  {
    return R.menu.menu_signature_screen;
  }
  
  @Override
  public final void initViews()
  {
    // Reading args.getValue() throws IllegalStateException when the fragment has no arguments. A
    // vehicleId of 0 leaves the field untouched, so a vehicle kept from before is not cleared.
    final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(VehicleInspectionFragmentArgs.class), new ArgumentsProvider(this));
    if (((VehicleInspectionFragmentArgs) args.getValue()).vehicleId != 0) {
      vehicleId = ((VehicleInspectionFragmentArgs) args.getValue()).vehicleId;
    }
    singleChoiceDialog = new DefaultItemPickerDialog(getBaseContext(), R.style.FullScreenDialogStyle, false, null, null, null, 124);
    remarkAdapter = new RemarksAdapter(getBaseContext(), this);
    RecyclerView recyclerView = ((FragmentVehicleInspectionBinding) binding).rvRemarks;
    // Both lists use a vertical, non-reversed layout.
    recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView = ((FragmentVehicleInspectionBinding) binding).rvRemarks;
    recyclerView.setAdapter(remarkAdapter);
    checkPointAdapter = new InspectionCheckPointAdapter(getBaseContext(), this, true);
    recyclerView = ((FragmentVehicleInspectionBinding) binding).rvIssues;
    recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView = ((FragmentVehicleInspectionBinding) binding).rvIssues;
    recyclerView.setAdapter(checkPointAdapter);
    ((FragmentVehicleInspectionBinding) binding).rdTvVehicleNumber.setValueText(vehicleNo);
    LiveData inspectionFormData = getViewModel().inspectionFormData;
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    // Applies each inspection form result: categories, inspection type, issues, remarks, issue
    // count and odometer.
    class FormDataObserver
      extends Lambda
      implements Function1
    {
      public FormDataObserver()
      {
        super(1);
      }
      
      @Override
      public final Object invoke(Object value)
      {
        Result result = (Result) value;
        // Hides the progress shown when the form load was started, whatever the result.
        getBaseContext().setProgressVisible(false);
        if (result instanceof Result.Success)
        {
          Result.Success success = (Result.Success) result;
          InspectionFormData data = (InspectionFormData) success.data;
          // The result object itself becomes formData, so later edits change that same object.
          formData = data;
          Collection additionalInformation;
          if (data != null) {
            additionalInformation = data.getAdditionalInformation();
          } else {
            additionalInformation = null;
          }
          // The additional-information section shows only for a non-empty list; null data counts
          // as empty.
          if ((additionalInformation == null) || (additionalInformation.isEmpty()))
          {
            ((FragmentVehicleInspectionBinding) binding).groupAdditionalInfo.setVisibility(View.GONE);
          }
          else
          {
            ((FragmentVehicleInspectionBinding) binding).groupAdditionalInfo.setVisibility(View.VISIBLE);
            if (formData != null) {
              formData.setAdditionalInformation(((InspectionFormData) success.data).getAdditionalInformation());
            }
          }
          if (formData != null) {
            // Stamps the form with the currently chosen vehicle, which a vehicle pick does not
            // write into formData itself.
            formData.setVehicleId(vehicleId);
          }
          if (((InspectionFormData) success.data).getCategoryList().size() > 0)
          {
            ArrayList<InspectionFormData.CategoryItem> categoryList = ((InspectionFormData) success.data).getCategoryList();
            // Cleared first so that repeated results do not pile up duplicate items.
            checkPoints.clear();
            int size = categoryList.size();
            for (int index = 0; index < size; index++)
            {
              // 252 leaves the remaining constructor arguments at their defaults
              checkPoints.add(new InspectionFormData.DefaultItem(categoryList.get(index).getId(), categoryList.get(index).getName(), null, 0, false, false, null, null, 252, null));
            }
            // Shows the name of the first category whose id matches the chosen type. When none
            // matches, for example after a vehicle pick reset the id to 0, nothing is set here.
            for (InspectionFormData.DefaultItem item : checkPoints)
            {
              if (inspectionTypeId != item.getId()) {
                continue;
              }
              if (formData != null) {
                formData.setInspectionTypeId(inspectionTypeId);
              }
              ((FragmentVehicleInspectionBinding) binding).rdTvInspectionType.setValueText(item.getName());
              break;
            }
            // A form still without a type defaults to the first category. Example: categories with
            // ids 7 and 9, and a type id of 0, give inspectionTypeId 7 and show the first name.
            if ((formData != null) && (formData.getInspectionTypeId() == 0))
            {
              inspectionTypeId = checkPoints.get(0).getId();
              if (formData != null) {
                formData.setInspectionTypeId(inspectionTypeId);
              }
              ((FragmentVehicleInspectionBinding) binding).rdTvInspectionType.setValueText(checkPoints.get(0).getName());
            }
            // Checked components of the selected category become the listed issues
            ArrayList<InspectionFormData.Component> issues = new ArrayList<>();
            ArrayList<InspectionFormData.CategoryItem> categories = ((InspectionFormData) success.data).getCategoryList();
            // The category whose id is the picked type; with none, no issues are collected.
            int typeIndex = 0;
            while (typeIndex < categories.size() && categories.get(typeIndex).getId() != inspectionTypeId) typeIndex++;
            if (typeIndex < categories.size()) {
              // Components are walked from last to first, so issues come out reversed: with A and
              // C checked in [A, B, C], the list is [C, A].
              for (int index = ((InspectionFormData) success.data).getCategoryList().get(typeIndex).getComponentList().size() - 1; index > -1; index--)
              {
                InspectionFormData.Component component = ((InspectionFormData) success.data).getCategoryList().get(typeIndex).getComponentList().get(index);
                if (component.isCheck())
                {
                  // Collects the names of the checked sub-items, each followed by ", ". The
                  // substring below drops the final separator, so Brakes and Lights give "Brakes,
                  // Lights, " and then "Brakes, Lights".
                  StringBuilder checkedNames = new StringBuilder();
                  issues.add(component);
                  for (InspectionFormData.DefaultItem item : component.getComponentList())
                  {
                    if (item.isCheck())
                    {
                      checkedNames.append(item.getName());
                      checkedNames.append(", ");
                    }
                  }
                  component.setCheckedComponentName(checkedNames.toString().substring(0, checkedNames.length() - 2));
                }
              }
            }
            if (issues.size() > 0)
            {
              ((FragmentVehicleInspectionBinding) binding).groupIssue.setVisibility(View.VISIBLE);
              if (formData != null)
              {
                formData.getInspectionTypeId();
                // The adapter's list is replaced only while formData is set.
                checkPointAdapter.components = issues;
                checkPointAdapter.notifyDataSetChanged();
              }
            }
            else
            {
              ((FragmentVehicleInspectionBinding) binding).groupIssue.setVisibility(View.GONE);
            }
            if (((InspectionFormData) success.data).getRemarksList().size() > 0)
            {
              ((FragmentVehicleInspectionBinding) binding).groupRemark.setVisibility(View.VISIBLE);
              // The remark list gets the whole form, with its selection reset to 0.
              remarkAdapter.inspectionFormData = (InspectionFormData) success.data;
              remarkAdapter.selectedId = 0;
              remarkAdapter.notifyDataSetChanged();
            }
            else
            {
              ((FragmentVehicleInspectionBinding) binding).groupRemark.setVisibility(View.GONE);
            }
            if (formData != null) {
              // Stores the issue count for the check point line below.
              formData.setNoOfIssue(issues.size());
            }
            // Loaded issues count as unsaved work for the back handler.
            if (issues.size() > 0) {
              dirty = true;
            }
            StringBuilder checkPointText = new StringBuilder();
            ((FragmentVehicleInspectionBinding) binding).rdTvCheckPoint.setValueText(checkPointText.append(formData != null ? Integer.valueOf(formData.getNoOfIssue()) : null).append(' ').append(getString(R.string.parameter)).toString());
            ReportDetailEditText odometerView;
            String odometerText;
            // An odometer of 0 shows as an empty field rather than as 0.
            if ((formData != null ? formData.getOdometer() : 0L) != 0L)
            {
              odometerView = ((FragmentVehicleInspectionBinding) binding).rdEtOdometer;
              odometerText = String.valueOf(formData != null ? Long.valueOf(formData.getOdometer()) : null);
            }
            else
            {
              odometerView = ((FragmentVehicleInspectionBinding) binding).rdEtOdometer;
              odometerText = "";
            }
            odometerView.setValueText(odometerText);
          }
          else
          {
            ((FragmentVehicleInspectionBinding) binding).rdTvInspectionType.setValueText(getBaseContext().getString(R.string.no_record_found));
          }
        }
        else if (result instanceof Result.Failure)
        {
          // A failure only shows an error; the view keeps its earlier content.
          ErrorDialogs.showError((Result.Failure) result, getBaseContext());
        }
        return Unit.INSTANCE;
      }
    }
    inspectionFormData.observe(viewLifecycleOwner, new ChangeObserver(new FormDataObserver()));
    LiveData categoryItems = getViewModel().categoryItems;
    LifecycleOwner vehicleLifecycleOwner = getViewLifecycleOwner();
    // Handles the vehicle list that arrives through categoryItems. It rebuilds the picker items,
    // settles the chosen vehicle, then starts the form load and the fuel-and-toll fetch.
    class VehicleListObserver
      extends Lambda
      implements Function1
    {
      public VehicleListObserver()
      {
        super(1);
      }
      
      @Override
      public final Object invoke(Object value)
      {
        Result result = (Result) value;
        getBaseContext().setProgressVisible(false);
        // Null values are skipped, including the one set just below.
        if (result != null) {
          // Handled once: the view made again on return from the check screens keeps the form being filled.
          getViewModel().categoryItems.setValue(null);
          if (result instanceof Result.Success)
          {
            Result.Success success = (Result.Success) result;
            if (((ArrayList) success.data).size() > 0)
            {
              vehicles.clear();
              // A vehicle matching the chosen id is shown, its number is stored, and its id is
              // written into the form.
              for (VehicleItem item : (ArrayList<VehicleItem>) success.data)
              {
                vehicles.add(new InspectionFormData.DefaultItem(item.getVehicleId(), item.getVehicleNo(), null, 0, false, false, null, null, 252, null));
                if (vehicleId == item.getVehicleId())
                {
                  if (formData != null) {
                    formData.setVehicleId(vehicleId);
                  }
                  vehicleNo = item.getVehicleNo();
                  ((FragmentVehicleInspectionBinding) binding).rdTvVehicleNumber.setValueText(item.getVehicleNo());
                }
              }
              // A null formData falls back to vehicleId here; with no vehicle chosen the first is
              // selected.
              if ((formData != null ? formData.getVehicleId() : vehicleId) == 0)
              {
                vehicleId = vehicles.get(0).getId();
                if (formData != null) {
                  formData.setVehicleId(vehicleId);
                }
                vehicleNo = vehicles.get(0).getName();
                ((FragmentVehicleInspectionBinding) binding).rdTvVehicleNumber.setValueText(vehicles.get(0).getName());
              }
              VehicleInspectionViewModel inspectionViewModel = getViewModel();
              int selectedVehicleId = vehicleId;
              // Starts the form load in the view model's scope with the chosen vehicle id. It
              // shows progress, which FormDataObserver hides on its next result.
              CoroutineLauncher.launch(ViewModelKt.getViewModelScope(inspectionViewModel), null, new FetchInspectionData(inspectionViewModel, selectedVehicleId, null), 3);
              getBaseContext().setProgressVisible(true);
              ((ExpenseDetailViewModel) vehicleViewModel.getValue()).fetchFuelAndTollExtra(ErrorDialogs.formatTimestamp(Calendar.getInstance().getTimeInMillis()), 0, vehicleId);
              showProgressHud();
            }
            else
            {
              ((FragmentVehicleInspectionBinding) binding).rdTvVehicleNumber.setValueText(getBaseContext().getString(R.string.no_record_found));
            }
          }
          else if (result instanceof Result.Failure)
          {
            ErrorDialogs.showError((Result.Failure) result, getBaseContext());
          }
        }
        return Unit.INSTANCE;
      }
    }
    categoryItems.observe(vehicleLifecycleOwner, new ChangeObserver(new VehicleListObserver()));
    LiveData fuelAndTollExtra = ((ExpenseDetailViewModel) vehicleViewModel.getValue()).fuelAndTollExtra;
    // FuelExtraObserver compares against this by reference, so only this very object is skipped; a
    // new result is still handled even if it is equal.
    final Object staleFuelExtra = fuelAndTollExtra.getValue();
    class FuelExtraObserver
      extends Lambda
      implements Function1
    {
      public FuelExtraObserver()
      {
        super(1);
      }
      
      @Override
      public final Object invoke(Object value)
      {
        if ((value != null) && (value == staleFuelExtra)) {
          return Unit.INSTANCE;
        }
        Result result = (Result) value;
        // Dismisses the hud for any value other than the skipped one, null included.
        dismissProgressHud();
        if (result instanceof Result.Success)
        {
          FuelAndTollExtraItem item = (FuelAndTollExtraItem) ((Result.Success) result).data;
          try
          {
            ((FragmentVehicleInspectionBinding) binding).rdEtOdometer.setValueText(String.valueOf((long) (float) Math.rint(Float.parseFloat(item.getOdometer()))));
          }
          catch (Exception exception)
          {
            ((FragmentVehicleInspectionBinding) binding).rdEtOdometer.setValueText("0");
          }
        }
        else if (result instanceof Result.Failure)
        {
          ErrorDialogs.showError((Result.Failure) result, getBaseContext());
        }
        return Unit.INSTANCE;
      }
    }
    // Bound to the view lifecycle, so the observer is removed when the view is destroyed. A value
    // already present when the view is made is not handled again.
    fuelAndTollExtra.observe(getViewLifecycleOwner(), new ChangeObserver(new FuelExtraObserver()));
    ((FragmentVehicleInspectionBinding) binding).rdTvVehicleNumber.setOnValueTextViewClick(new VehicleClickAction());
    ((FragmentVehicleInspectionBinding) binding).rdTvInspectionType.setOnValueTextViewClick(new InspectionTypeClickAction());
    ((FragmentVehicleInspectionBinding) binding).rdEtOdometer.setTextWatcher(new TextWatcher()
    {
      @Override
      public final void afterTextChanged(Editable editable)
      {
        boolean handled = false;
        if (editable != null)
        {
          if (StringTrimmer.trim(editable.toString()).toString().length() > 0)
          {
            dirty = true;
            if (formData != null) {
              formData.setOdometer(Long.parseLong(StringTrimmer.trim(editable.toString()).toString()));
            }
          }
          else
          {
            if (formData != null) {
              formData.setOdometer(0L);
            }
          }
          handled = true;
        }
        if (!handled)
        {
          if (formData != null) {
            formData.setOdometer(0L);
          }
        }
      }
      
      @Override
      public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
      
      @Override
      public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    });
    ((FragmentVehicleInspectionBinding) binding).rdTvCheckPoint.setOnValueTextViewClick(new CheckPointClickAction());
    // Both pickers share this callback; choiceMode tells it which one is open.
    singleChoiceDialog.onItemSelected = new ChoiceSelectedAction();
    // Registered with this fragment as lifecycle owner, so the callback runs only while the
    // fragment is started and is removed when the fragment is destroyed.
    getBaseContext().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true)
    {
      @Override
      public final void handleOnBackPressed()
      {
        // With unsaved changes, the activity's discard dialog is shown; otherwise the activity
        // finishes at once.
        boolean hasChanges = dirty;
        BaseActivity activity = getBaseContext();
        if (hasChanges)
        {
          activity.showDiscardChangesDialog(getString(R.string.discard_changes_message));
        }
        else
        {
          activity.finish();
        }
      }
    });
    ((FragmentVehicleInspectionBinding) binding).tvAdditionalInfo.setOnClickListener(new ClickDispatcher(this, 11));
  }
  
  @Override
  public final void onComponentClick(InspectionFormData.Component component)
  {
    // Hides the keyboard first, then opens the component screen. The bundle key categoryId carries
    // the tapped component's id.
    CoroutineLauncher.hideKeyboard(((FragmentVehicleInspectionBinding) binding).rdTvCheckPoint, getBaseContext());
    int id = component.getId();
    NavController navController = NavHostFragment.Companion.findNavController(this);
    Bundle bundle = new Bundle();
    bundle.putInt("categoryId", id);
    navController.navigate(R.id.action_navigation_vehicle_inspection_to_navigation_vehicle_inspection_component, bundle, null);
  }
  
  @Override
  public final void onRemarkClick(InspectionFormData.DefaultItem item)
  {
    // Any remark tap counts as an unsaved change, even a tap on the remark already chosen.
    dirty = true;
    if (formData != null) {
      formData.setRemarkId(item.getId());
    }
  }
  
  /**
   * When the save item is chosen, the checks run in order and stop at the first failure with a
   * toast. They require a vehicle, a non-negative type id with the type field not showing
   * no-record, an odometer above 0, a chosen remark, and every mandatory additional field filled.
   * Only if all pass does it open the signature screen. With a null formData the vehicle and
   * remark checks are skipped and the odometer counts as 0, so saving stops at the odometer
   * message unless the type field shows no-record.
   */
  @Override
  public final void onProgressUpdate(int itemId)
  {
    if (itemId == R.id.menu_save)
    {
      boolean valid = true;
      if ((formData != null) && (formData.getVehicleId() == 0))
      {
        getBaseContext().showToast(getString(R.string.inspection_form_vehicle_number_validation_message));
        valid = false;
      }
      else if ((formData != null ? formData.getInspectionTypeId() : 0) >= 0)
      {
        if (!StringUtils.equals(((FragmentVehicleInspectionBinding) binding).rdTvInspectionType.getValueText(), getBaseContext().getString(R.string.no_record_found), false))
        {
          if ((formData != null ? formData.getOdometer() : 0L) <= 0L)
          {
            getBaseContext().showToast(getString(R.string.inspection_form_odometer_validation_message));
            valid = false;
          }
          else if ((formData != null) && (formData.getRemarkId() == 0))
          {
            getBaseContext().showToast(getString(R.string.inspection_form_issue_remark_message));
            valid = false;
          }
          else
          {
            ArrayList<InspectionFormData.AdditionalInformation> additionalInformation;
            if (formData != null) {
              additionalInformation = formData.getAdditionalInformation();
            } else {
              additionalInformation = null;
            }
            boolean allFilled = true;
            if (additionalInformation != null) {
              for (InspectionFormData.AdditionalInformation information : additionalInformation)
              {
                if (information.isMandatory())
                {
                  String fieldValue = information.getValue();
                  // A mandatory field passes with any non-empty value, even one of only spaces; a
                  // null list skips this check.
                  if ((fieldValue == null) || (fieldValue.length() == 0))
                  {
                    allFilled = false;
                    break;
                  }
                }
              }
            }
            if (!allFilled)
            {
              showToast(getString(R.string.additional_information_is_required));
              valid = false;
            }
          }
        }
        else
        {
          getBaseContext().showToast(getString(R.string.inspection_form_inspection_type_validation_message));
          valid = false;
        }
      }
      else
      {
        getBaseContext().showToast(getString(R.string.inspection_form_inspection_type_validation_message));
        valid = false;
      }
      if (valid)
      {
        NavHostFragment.Companion.findNavController(this).navigate(R.id.action_navigation_vehicle_inspection_to_signatureFragment, null, null);
      }
    }
  }
  
  /**
   * Fills and shows the shared picker. Callers set choiceMode first, so that the selection goes to
   * the right field.
   */
  public static final void showPicker(VehicleInspectionFragment fragment, ArrayList<InspectionFormData.DefaultItem> items, int selectedId, String title)
  {
    fragment.singleChoiceDialog.setToolbarTitle(title);
    fragment.singleChoiceDialog.setItems(items, selectedId);
    fragment.singleChoiceDialog.show();
  }
  
  /**
   * The first call builds the view model through the lazy; later calls return that same one.
   */
  public final VehicleInspectionViewModel getViewModel()
  {
    return (VehicleInspectionViewModel) viewModel.getValue();
  }
  
  /**
   * Receives the picked id and name from the dialog. Every pick marks the form dirty, even a
   * re-pick of the current item.
   */
  public final class ChoiceSelectedAction
    extends Lambda
    implements Function2
  {
    public ChoiceSelectedAction()
    {
      super(2);
    }
    
    @Override
    public final Object invoke(Object first, Object second)
    {
      int selectedId = ((Number) first).intValue();
      String checkName = (String) second;
      dirty = true;
      int mode = choiceMode;
      // Mode 1 changes the type only when a different one is picked; other nonzero modes change
      // nothing.
      if (mode != 0)
      {
        if ((mode == 1) && (inspectionTypeId != selectedId))
        {
          inspectionTypeId = selectedId;
          if (formData != null) formData.setInspectionTypeId(selectedId);
          ((FragmentVehicleInspectionBinding) binding).rdTvInspectionType.setValueText(checkName);
        }
      }
      else if (vehicleId != selectedId)
      {
        // A new vehicle clears the chosen type and reloads the form. formData gets the new vehicle
        // id only when FormDataObserver applies the next result, and the type id of 0 lets that
        // result choose the type afresh.
        vehicleId = selectedId;
        vehicleNo = checkName;
        inspectionTypeId = 0;
        ((FragmentVehicleInspectionBinding) binding).rdTvVehicleNumber.setValueText(checkName);
        VehicleInspectionViewModel inspectionViewModel = getViewModel();
        int selectedVehicleId = vehicleId;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(inspectionViewModel), null, new FetchInspectionData(inspectionViewModel, selectedVehicleId, null), 3);
        getBaseContext().setProgressVisible(true);
      }
      return Unit.INSTANCE;
    }
  }
  
  public final class CheckPointClickAction
    extends Lambda
    implements Function0
  {
    public CheckPointClickAction()
    {
      super(0);
    }
    
    @Override
    public final Object invoke()
    {
      // Hides the keyboard and opens the check point screen, passing no arguments.
      CoroutineLauncher.hideKeyboard(((FragmentVehicleInspectionBinding) binding).rdTvCheckPoint, getBaseContext());
      ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_navigation_vehicle_inspection_to_navigation_vehicle_inspection_check_point);
      NavHostFragment.Companion.findNavController(VehicleInspectionFragment.this).navigate(directions);
      return Unit.INSTANCE;
    }
  }
  
  public final class InspectionTypeClickAction
    extends Lambda
    implements Function0
  {
    public InspectionTypeClickAction()
    {
      super(0);
    }
    
    @Override
    public final Object invoke()
    {
      // Opens the type picker, without search, only once categories have loaded; the type from
      // formData is preselected, or 0 when there is no form.
      if (!checkPoints.isEmpty())
      {
        choiceMode = 1;
        singleChoiceDialog.setSearchVisible(false);
        int selectedId = formData != null ? formData.getInspectionTypeId() : 0;
        VehicleInspectionFragment.showPicker(VehicleInspectionFragment.this, checkPoints, selectedId, getString(R.string.inspection_type));
      }
      return Unit.INSTANCE;
    }
  }
  
  public final class VehicleClickAction
    extends Lambda
    implements Function0
  {
    public VehicleClickAction()
    {
      super(0);
    }
    
    @Override
    public final Object invoke()
    {
      // Opens the vehicle picker, with search, only once vehicles have loaded; formData's vehicle
      // id is preselected, or 0 when there is no form.
      if (!vehicles.isEmpty())
      {
        choiceMode = 0;
        singleChoiceDialog.setSearchVisible(true);
        int selectedId = formData != null ? formData.getVehicleId() : 0;
        VehicleInspectionFragment.showPicker(VehicleInspectionFragment.this, vehicles, selectedId, getString(R.string.vehicle_number));
      }
      return Unit.INSTANCE;
    }
  }
}

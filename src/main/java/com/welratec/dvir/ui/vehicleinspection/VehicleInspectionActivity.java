/*
 * Hosts the vehicle inspection navigation graph. onCreate starts the inspection load and sets up
 * the toolbar for the graph. It then re-opens the start destination with the vehicleId from the
 * launching intent, so the first screen receives it as an argument. Picked files are forwarded
 * only when the shown destination is a VehicleInspectionRemarkFragment.
 */
package com.welratec.dvir.ui.vehicleinspection;

import app.binding.StateWrapperBinding;

import android.os.Bundle;

import androidx.activity.z_2;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.ui.AppBarConfiguration;

import app.base.AttachmentPickerFragment;
import errors.ErrorDialogs;
import coroutines.CoroutineLauncher;
import app.belrovan.sheet.ClickHandler;
import app.inspection.InspectionLoadCoroutine;
import app.inspection.VehicleInspectionNavListener;
import app.inspection.VehicleInspectionViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.HashSet;
import java.util.Objects;

public final class VehicleInspectionActivity extends AttachmentPickerFragment<StateWrapperBinding> {
   public static final int DEFAULT_VALUE = 0;
   public static final int DEFAULT_VALUE3 = 0;
   /**
    * Created lazily from the three activity suppliers; the first getValue in onCreate builds or
    * fetches the view model.
    */
   public final ViewModelLazy viewModel$delegate;

   public VehicleInspectionActivity() {
      super(BindingInflater.INSTANCE);
      ActivityViewModelFactorySupplier viewModel = new ActivityViewModelFactorySupplier(this);

      this.viewModel$delegate = new ViewModelLazy(
              Reflection.getOrCreateKotlinClass(VehicleInspectionViewModel.class),
              new ActivityViewModelStoreSupplier(this),
              viewModel,
              new ActivityCreationExtrasSupplier(this));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setupToolbar();
      // A missing extra gives 0, which is passed on to the start destination unchanged.
      int vehicleId = this.getIntent().getIntExtra("vehicleId", 0);

      VehicleInspectionViewModel viewModel = (VehicleInspectionViewModel) this.viewModel$delegate.getValue();
      Objects.requireNonNull(viewModel);
      // The load starts before any screen is shown, and progress is switched on right after.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null,
              new InspectionLoadCoroutine(viewModel, false, null), 3);
      setProgressVisible(true);

      final NavController controller = z_2.D(this);
      // The root of the binding's nodataLayout must be a Toolbar, and a null value stops here with
      // an exception.
      Toolbar toolbar = (Toolbar) ((StateWrapperBinding) getBinding()).nodataLayout.rootView;
      Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar.toolbar");
      NavGraph graph = controller.getGraph();

      // The graph's start destination is the only top-level destination
      HashSet<Integer> topLevelDestinations = new HashSet<>();
      topLevelDestinations.add(NavGraph.Companion.findStartDestination(graph).getId());
      AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();

      ErrorDialogs.setupToolbar(toolbar, controller, appBarConfiguration);
      Bundle args = new Bundle();
      args.putInt("vehicleId", vehicleId);
      // Opens the start destination again, in place of the first one, so that it receives
      // vehicleId as an argument.
      controller.navigate(graph.getStartDestinationId(), args, new NavOptions.Builder().setPopUpTo(graph.getStartDestinationId(), true).build());
      // Added after the navigate call. NavController calls a new listener at once with the current
      // destination, so this one sees the re-opened start screen.
      controller.addOnDestinationChangedListener(new VehicleInspectionNavListener(this));
      toolbar = (Toolbar) ((StateWrapperBinding) this.getBinding()).nodataLayout.rootView;
      // A Toolbar keeps only one navigation click listener, so setting it after setupToolbar
      // replaces any listener that call installed.
      toolbar.setNavigationOnClickListener(new ClickHandler(this, 7));
   }

   /** A photo picked on the remark screen goes to the remark item it was taken for. */
   @Override
   public final void onFileSelected(File file, boolean cameraPhoto) {
      // The nav host fragment must exist or getChildFragmentManager throws; its primary navigation
      // fragment is the destination currently shown.
      androidx.fragment.app.Fragment shown = getSupportFragmentManager()
              .findFragmentById(com.dvir.vipdriver.R.id.nav_host_vehicle_inspection)
              .getChildFragmentManager().getPrimaryNavigationFragment();
      // Other destinations ignore the file, and cameraPhoto is not forwarded.
      if (shown instanceof VehicleInspectionRemarkFragment) {
         ((VehicleInspectionRemarkFragment) shown).onFileSelected(file);
      }
   }
}

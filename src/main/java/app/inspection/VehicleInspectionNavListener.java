/*
 * Keeps the back arrow on the inspection activity's toolbar. Every time the NavController reports
 * a new destination, the toolbar's navigation icon is set to ic_back, whatever the destination or
 * its arguments.
 */
package app.inspection;

import app.binding.StateWrapperBinding;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.dvir.vipdriver.R;
import com.welratec.dvir.ui.vehicleinspection.VehicleInspectionActivity;

import app.base.BindingActivity;

import app.eventloop.c0_2;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class VehicleInspectionNavListener implements NavController.OnDestinationChangedListener {

   public final VehicleInspectionActivity activity;

   public VehicleInspectionNavListener(VehicleInspectionActivity activity) {
      this.activity=activity;
   }

   @Override
   public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
      // The toolbar is reached by casting the binding to StateWrapperBinding and its
      // nodataLayout.rootView to Toolbar. Any other binding or view type throws
      // ClassCastException.
      BindingActivity bindingActivity = this.activity;
      int defaultValue3 = VehicleInspectionActivity.DEFAULT_VALUE3;
      c0_2.f(bindingActivity, "this$0");
      c0_2.f(controller, "<anonymous parameter 0>");
      c0_2.f(destination, "<anonymous parameter 1>");
      ((Toolbar) ((StateWrapperBinding) bindingActivity.getBinding()).nodataLayout.rootView).setNavigationIcon(R.drawable.ic_back);
   }
}

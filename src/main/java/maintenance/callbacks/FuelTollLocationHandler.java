/*
 * Receives a fetched FuelAndTollExtraItem for the maintenance detail screen and hides progress
 * first. A success stores the item's coordinates and address on the activity and shows the address
 * in the location field. A failure shows an error dialog, and any other result only hides
 * progress.
 */
package maintenance.callbacks;

import app.base.Result;
import app.binding.MaintenanceDetailBinding;
import errors.ErrorDialogs;

import com.google.android.gms.maps.model.LatLng;
import com.welratec.dvir.model.FuelAndTollExtraItem;
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

import app.eventloop.c0_2;

public final class FuelTollLocationHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final MaintenanceDetailActivity activity;

   public FuelTollLocationHandler(MaintenanceDetailActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Result result = (Result)value;
      this.activity.hideProgress();
      if(result instanceof Result.Success) {
         Object data = ((Result.Success)result).data;
         MaintenanceDetailActivity activity = this.activity;
         FuelAndTollExtraItem item = (FuelAndTollExtraItem)data;
         // The point and the address both come from the same item, so the stored location and the
         // displayed text stay in step.
         activity.location = new LatLng(item.getLatitude(), item.getLongitude());
         activity.locationAddress = item.getLocationAddress();
         ((MaintenanceDetailBinding)activity.getBinding()).locationView.setValueText(item.getLocationAddress());
      } else if(result instanceof Result.Failure) {
         c0_2.e(result, "it");
         ErrorDialogs.showError((Result.Failure)result, this.activity);
      }

      return sg.j_2.a;
   }
}

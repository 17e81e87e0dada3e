/*
 * Applies a fetched location to the maintenance detail screen. A null result is ignored entirely,
 * and progress stays visible. For any other result progress is hidden. A success then stores the
 * coordinates and address on the activity and shows the address in the location field, while a
 * failure shows an error dialog.
 */
package maintenance.callbacks;

import app.base.Result;
import app.binding.MaintenanceDetailBinding;
import errors.ErrorDialogs;

import com.google.android.gms.maps.model.LatLng;
import com.welratec.dvir.model.LocationItem;
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;

public final class LocationResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final MaintenanceDetailActivity activity;

   public LocationResultHandler(MaintenanceDetailActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Result result = (Result)value;
      // Unlike the fuel and toll handler, progress is hidden only after a non-null result arrives.
      if(result != null) {
         MaintenanceDetailActivity activity = this.activity;
         activity.hideProgress();
         if(result instanceof Result.Success) {
            activity.location = new LatLng(((LocationItem)((Result.Success)result).data).getLatitude(), ((LocationItem)((Result.Success)result).data).getLongitude());
            activity.locationAddress = ((LocationItem)((Result.Success)result).data).getLocationAddress();
            ((MaintenanceDetailBinding)activity.getBinding()).locationView.setValueText(((LocationItem)((Result.Success)result).data).getLocationAddress());
         } else if(result instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure)result, activity);
         }
      }

      return sg.j_2.a;
   }
}

/*
 * Starts SearchLocationActivity for a result, passing the activity's current coordinates and
 * address as extras when a location is already set.
 */
package maintenance.callbacks;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.welratec.dvir.ui.maintenance.MaintenanceDetailActivity;
import com.welratec.dvir.ui.searchlocation.SearchLocationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSearchLocationAction extends Lambda implements Function0 {

    public final MaintenanceDetailActivity activity;

    public OpenSearchLocationAction(MaintenanceDetailActivity maintenanceDetailActivity) {
        super(0);
        this.activity = maintenanceDetailActivity;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(this.activity, SearchLocationActivity.class);
        MaintenanceDetailActivity maintenanceDetailActivity = this.activity;
        LatLng latLng = maintenanceDetailActivity.location;
        // With no location yet, the search screen opens without extras; locationAddress is sent
        // only together with the coordinates.
        if (latLng != null) {
            intent.putExtra("latitude", latLng.latitude);
            intent.putExtra("longitude", latLng.longitude);
            intent.putExtra("locationAddress", maintenanceDetailActivity.locationAddress);
        }
        // Request code 102 tags this launch so the returned result can be told apart in the
        // activity's result handling.
        this.activity.startActivityForResult(intent, 102);
        return Unit.INSTANCE;
    }
}

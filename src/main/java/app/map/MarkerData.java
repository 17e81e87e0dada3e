package app.map;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import app.base.VehicleMarkerInfo;
import utils.VehicleExtensions;

/** Marker images built from a marker item. */
public final class MarkerData {
    private MarkerData() {
    }

    /**
     * The item's image (its vehicle image, or its POI image) with the text in a label box beside
     * it, as drawn at the end of a route.
     */
    public static Bitmap getSpan(String text, Context context, VehicleMarkerInfo item) {
        int icon = "typeVehicle".equals(item.getMarkerType())
                ? VehicleExtensions.getVehicleImage(item.getVehicleType(), context, item.getVehicleStatus())
                : VehicleExtensions.getPoiMarkerIcon(String.valueOf(item.getPoiImageId()), context);
        return new MarkerIconBuilder(context)
                .setDrawable(ContextCompat.getDrawable(context, icon))
                .setText(text)
                .build();
    }
}

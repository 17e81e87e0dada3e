/*
 * The clustering library calls shouldRenderAsCluster to decide whether a group becomes one circle.
 * It calls onBeforeClusterItemRendered to build each single marker. Only a markerType of
 * "typeVehicle" gets the vehicle image; any other value is drawn as a POI. The flag is read on
 * each decision, so toggling it takes effect on the next rendering pass.
 */
package map;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import app.base.VehicleMarkerInfo;
import utils.VehicleExtensions;

/**
 * Draws clustered vehicles and POIs on the Google map: a vehicle with its type/status image turned
 * to its heading (unless its image has none), a POI with its category image. With
 * clusteringEnabled off every item is drawn on its own.
 */
public class VehicleClusterRenderer extends DefaultClusterRenderer<VehicleMarkerInfo> {
    /**
     * This starts on, so close items cluster by default.
     */
    private boolean clusteringEnabled = true;

    public VehicleClusterRenderer(Context context, GoogleMap map, ClusterManager<VehicleMarkerInfo> clusterManager) {
        super(context, map, clusterManager);
    }

    public boolean getClusteringEnabled() {
        return clusteringEnabled;
    }

    public void setClusteringEnabled(boolean enabled) {
        this.clusteringEnabled = enabled;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<VehicleMarkerInfo> cluster) {
        // When the flag is off, the parent is never asked and every group splits into its items.
        // When it is on, the library's own size rule decides.
        return clusteringEnabled && super.shouldRenderAsCluster(cluster);
    }

    @Override
    protected void onBeforeClusterItemRendered(VehicleMarkerInfo item, MarkerOptions markerOptions) {
        if ("typeVehicle".equals(item.getMarkerType())) {
            // Types for which isRotationNotNeedStatus is true get angle 0 and stay upright. Other
            // vehicles turn clockwise by their angle, so 90 gives a quarter turn.
            float rotation = VehicleExtensions.isRotationNotNeedStatus(item.getVehicleType()) ? 0f : item.getAngle();
            // flat pins the image to the map surface, so its heading stays true when the map
            // turns. The centre anchor makes it rotate about its middle.
            markerOptions
                    .icon(BitmapDescriptorFactory.fromResource(
                            VehicleExtensions.getVehicleImage(item.getVehicleType(), context, item.getVehicleStatus())))
                    .rotation(rotation)
                    .flat(true)
                    .anchor(0.5f, 0.5f);
        } else {
            // The POI id is passed as text. The bottom-centre anchor puts the pin's tip on the
            // location.
            markerOptions
                    .icon(BitmapDescriptorFactory.fromResource(
                            VehicleExtensions.getPoiMarkerIcon(String.valueOf(item.getPoiImageId()), context)))
                    .anchor(0.5f, 1f);
        }
        // Title and snippet are set for both kinds, so any single marker shows them in its info
        // window.
        markerOptions.title(item.getTitle()).snippet(item.getSnippet());
    }
}

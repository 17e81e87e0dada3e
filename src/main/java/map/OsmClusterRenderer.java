package map;

import android.content.Context;

import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer;

/**
 * Groups the osmdroid map's vehicle and POI markers that stand close together into one counted
 * circle.
 */
public class OsmClusterRenderer extends RadiusMarkerClusterer {
    public OsmClusterRenderer(Context context) {
        super(context);
    }
}

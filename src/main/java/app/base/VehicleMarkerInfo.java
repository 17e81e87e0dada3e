/*
 * Extends MarkerData with read-only vehicle fields: angle, id, number, type, POI image id, marker
 * type and status.
 */
package app.base;

import clustering.MarkerData;

public interface VehicleMarkerInfo extends MarkerData {
    int getAngle();

    int getVehicleId();

    String getVehicleNumber();

    String getVehicleType();

    String getPoiImageId();

    String getMarkerType();

    String getVehicleStatus();
}

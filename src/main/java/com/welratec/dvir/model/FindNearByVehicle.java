/*
 * Holds one vehicle record (id, number, type, status, heading angle, coordinates and two distance
 * values) and exposes it through both its own getters and the VehicleMarkerInfo overrides. Several
 * pairs return the same field, such as getAngle and getVehicleAngle, getId and getVehicleId, and
 * getNumber and getVehicleNumber. All fields are final, so an instance is fixed once built.
 * Position is not stored as a LatLng: getPosition and latLng each build a new one from lat and lon
 * on every call.
 */
package com.welratec.dvir.model;

import app.base.VehicleMarkerInfo;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.DefaultConstructorMarker;
import wa.b_2;

/**
 * This class is used for display near by vehicle information
 *
 * @property distanceTarget target distance
 * @property number vehicle number
 * @property type type of vehicle
 * @property vehicleAngle vehicle angle information
 * @property status vehicle status information
 * @property lon longitude
 * @property id vehicle identity
 * @property lat latitude
 * @property distnace near by vehicle distance information
 */

public final class FindNearByVehicle implements VehicleMarkerInfo {
    /**
     * Each field carries a b_2 annotation whose argument is a snake_case key, and the key can
     * differ from the Java name, as with distnace under "distance".
     */
    @b_2("angle")
    private final int vehicleAngle;

    @b_2("vehicle_number")
    private final String number;

    @b_2("distance_target")
    private final String distanceTarget;

    @b_2("vehicle_type")
    private final String type;

    @b_2("vehicle_status")
    private final String status;

    @b_2("lon")
    private final double lon;

    @b_2("lat")
    private final double lat;

    @b_2("distance")
    private final int distnace;

    @b_2("vehicle_id")
    private final int id;

    /**
     * Assigns the arguments exactly as given and checks nothing, so a null string passed here
     * stays null, unlike the mask constructor path.
     */
    public FindNearByVehicle(
            String distanceTarget, String number, String type, int vehicleAngle, String status,
            double lon, int id, double lat, int distnace) {
        this.distanceTarget = distanceTarget;
        this.number = number;
        this.type = type;
        this.vehicleAngle = vehicleAngle;
        this.status = status;
        this.lon = lon;
        this.id = id;
        this.lat = lat;
        this.distnace = distnace;
    }

    // Substitutes defaults for the parameters flagged in defaultMask
    public FindNearByVehicle(
            String distanceTarget, String number, String type, int vehicleAngle, String status,
            double lon, int id, double lat, int distnace, int defaultMask, DefaultConstructorMarker marker) {
        // Each bit of defaultMask selects one parameter in declaration order, from 1 for
        // distanceTarget up to 0x100 for distnace, and a set bit swaps in "" for strings or 0 for
        // numbers. Example: mask 0x11 replaces distanceTarget and status with "" and keeps the
        // other seven arguments.
        this((defaultMask & 1) != 0 ? "" : distanceTarget, (defaultMask & 2) != 0 ? "" : number,
                (defaultMask & 4) != 0 ? "" : type, (defaultMask & 8) != 0 ? 0 : vehicleAngle,
                (defaultMask & 0x10) == 0 ? status : "", (defaultMask & 0x20) != 0 ? 0.0 : lon,
                (defaultMask & 0x40) != 0 ? 0 : id, (defaultMask & 0x80) == 0 ? lat : 0.0,
                (defaultMask & 0x100) == 0 ? distnace : 0);
    }

    @Override
    public int getAngle() {
        return this.vehicleAngle;
    }

    public final int getVehicleAngle() {
        return this.vehicleAngle;
    }

    public final int getDistnace() {
        return this.distnace;
    }

    public final String getDistanceTarget() {
        return this.distanceTarget;
    }

    @Override
    public int getVehicleId() {
        return this.id;
    }

    public final int getId() {
        return this.id;
    }

    public final double getLon() {
        return this.lon;
    }

    public final double getLat() {
        return this.lat;
    }

    @Override
    public LatLng getPosition() {
        // Latitude goes first; LatLng clamps latitude to -90..90 and wraps longitude into
        // -180..180.
        return new LatLng(this.lat, this.lon);
    }

    public final String getType() {
        return this.type;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public String getVehicleNumber() {
        return this.number;
    }

    @Override
    public String getVehicleStatus() {
        return this.status;
    }

    @Override
    public String getVehicleType() {
        return this.type;
    }

    /**
     * Returns null, as do getTitle and getPoiImageId, so this type supplies no snippet, title or
     * image id to marker callers.
     */
    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public String getMarkerType() {
        // Fixed tag for this marker kind; every instance returns the same string.
        return "typeVehicle";
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getPoiImageId() {
        return null;
    }

    public final LatLng latLng() {
        return new LatLng(this.lat, this.lon);
    }

    public FindNearByVehicle() {
        // Mask 511 is 0x1FF, with all nine bits set, so every argument passed here is replaced:
        // the four strings become "" and the numbers become 0, leaving no null field.
        this((String) null, (String) null, (String) null, 0, (String) null, 0.0D, 0, 0.0D, 0, 511, (DefaultConstructorMarker) null);
    }
}

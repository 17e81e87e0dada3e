/*
 * Holds one trip summary: id, name, status, start and end times and places, and distance. Each
 * field is tied to a JSON key and exposed only through a getter. Unlike the table row items, it is
 * neither Serializable nor a table row provider.
 */
package com.welratec.dvir.model;

import serialization.JsonKey;

public final class TripClasiificationDetailItem {

    /**
     * The String fields start empty, and tripId and distance keep their zero defaults, so no
     * getter returns null on a fresh instance.
     */
    public TripClasiificationDetailItem() {
        this.tripName = "";
        this.tripStatus = "";
        this.tripStartTime = "";
        this.tripStartLocation = "";
        this.tripEndTime = "";
        this.tripEndLocation = "";
    }

    @JsonKey(value = "trip_id")
    private int tripId;

    @JsonKey(value = "trip_name")
    private final String tripName;

    @JsonKey(value = "trip_status")
    private final String tripStatus;

    @JsonKey(value = "trip_start_time")
    private final String tripStartTime;

    @JsonKey(value = "trip_start_location")
    private final String tripStartLocation;

    @JsonKey(value = "trip_end_time")
    private final String tripEndTime;

    @JsonKey(value = "trip_end_location")
    private final String tripEndLocation;

    /**
     * Kept as a double and returned as is; no text form is built here, so callers do their own
     * formatting.
     */
    @JsonKey(value = "distance")
    private double distance;

    public final double getDistance() {
        return distance;
    }

    public final String getTripEndLocation() {
        return tripEndLocation;
    }

    public final String getTripEndTime() {
        return tripEndTime;
    }

    public final int getTripId() {
        return tripId;
    }

    public final String getTripName() {
        return tripName;
    }

    public final String getTripStartLocation() {
        return tripStartLocation;
    }

    public final String getTripStartTime() {
        return tripStartTime;
    }

    public final String getTripStatus() {
        return tripStatus;
    }
}

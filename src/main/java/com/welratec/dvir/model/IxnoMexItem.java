/*
 * Holds one trip record whose fields are tied to JSON keys through their JsonKey annotations, and
 * turns it into a row for a table view. The nested Companion builds thirteen column headers from
 * string resources. getTableRowData returns thirteen cells in the same order, so header i labels
 * cell i. The no-arg constructor gives every String field a non-null default, and the class has no
 * setters, so none of its own methods changes a field after construction.
 */
package com.welratec.dvir.model;

import android.content.Context;
import android.view.Gravity;

import com.dvir.vipdriver.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

import table.TableRowProvider;

import app.eventloop.Intrinsics;

import table.ColumnSpec;
import table.RowCell;

import serialization.JsonKey;

import collections.CollectionUtils;

public final class IxnoMexItem implements TableRowProvider, Serializable {

    /**
     * Holds the header builder. A single instance is created in the static Companion field below,
     * and callers reach getTitleItems through it.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a fresh list of thirteen headers, each a localized string from the given context
         * wrapped in a ColumnSpec. The order here must match getTableRowData. Adding, removing or
         * moving a header without the matching cell would shift every later label onto the wrong
         * value.
         */
        public final ArrayList<ColumnSpec> getTitleItems(Context context) {
            // The context goes through a not-null check before its first use in a string lookup.
            Intrinsics.checkNotNullParameter(context, "context");

            ArrayList<ColumnSpec> items = new ArrayList<ColumnSpec>();
            String string = context.getString(R.string.trip_no);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.trip_no)");
            // The trip number column is the only one that passes 80 and Gravity.CENTER as its
            // second and third arguments; every other column passes zeros there.
            items.add(new ColumnSpec(string, 80, Gravity.CENTER, null, 0, true, 436));
            String string2 = context.getString(R.string.start_time);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.start_time)");
            items.add(new ColumnSpec(string2, 0, 0, null, 0, false, 510));
            String string3 = context.getString(R.string.start_location);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.start_location)");
            items.add(new ColumnSpec(string3, 0, 0, null, 0, false, 510));
            String string4 = context.getString(R.string.reach_time);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.reach_time)");
            items.add(new ColumnSpec(string4, 0, 0, null, 0, false, 510));
            String string5 = context.getString(R.string.reach_location);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.reach_location)");
            items.add(new ColumnSpec(string5, 0, 0, null, 0, false, 510));
            String string6 = context.getString(R.string.distance);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.distance)");
            items.add(new ColumnSpec(string6, 0, 0, null, 0, false, 510));
            String string7 = context.getString(R.string.fuel_consume);
            Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.fuel_consume)");
            items.add(new ColumnSpec(string7, 0, 0, null, 0, false, 510));
            String string8 = context.getString(R.string.driver);
            Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.driver)");
            // Like the trip number column, the driver column passes true as its sixth argument,
            // where the rest pass false.
            items.add(new ColumnSpec(string8, 0, 0, null, 0, true, 446));
            String string9 = context.getString(R.string.last_modified_by);
            Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.last_modified_by)");
            items.add(new ColumnSpec(string9, 0, 0, null, 0, false, 510));
            String string10 = context.getString(R.string.last_modified_date);
            Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.last_modified_date)");
            items.add(new ColumnSpec(string10, 0, 0, null, 0, false, 510));
            String string11 = context.getString(R.string.trip_status);
            Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.trip_status)");
            items.add(new ColumnSpec(string11, 0, 0, null, 0, false, 510));
            String string12 = context.getString(R.string.note);
            Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.note)");
            items.add(new ColumnSpec(string12, 0, 0, null, 0, false, 510));
            String string13 = context.getString(R.string.edit);
            Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.string.edit)");
            // The edit header pairs with the thirteenth cell, which getTableRowData fills with an
            // empty string, so this column never shows text from the record.
            items.add(new ColumnSpec(string13, 0, 0, null, 0, false, 506));
            return items;
        }

        /**
         * The marker argument only tells this constructor apart from the private one and is
         * otherwise ignored, so passing null, as the Companion field does, works.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Sets non-null defaults so that a getter on a fresh instance returns text rather than null.
     * avgSpeed, maxSpeed and imeiNo start at "0" rather than empty, so when unset they read as
     * zero. The int, long and double fields stay at Java's zero defaults.
     */
    public IxnoMexItem() {
        this.startTime = "";
        this.startLocation = "";
        this.reachTime = "";
        this.reachLocation = "";
        this.fuelConsume = "";
        this.driver = "";
        this.lastModifiedBy = "";
        this.lastModifiedDate = "";
        this.tripStatus = "";
        this.note = "";
        this.driverId = "";
        this.avgSpeed = "0";
        this.maxSpeed = "0";
        this.distanceCalculation = "";
        this.imeiNo = "0";
        this.runningDuration = "";
        this.idleDuration = "";
    }

    /**
     * Created once when the class loads; getTitleItems is reached through this shared instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The annotation value, not the field name, names the JSON key, so its spelling must stay as
     * the data has it even where it differs from the field name.
     */
    @JsonKey(value = "clasify_trip_id")
    private int clasifyTripId;

    @JsonKey(value = "trip_no")
    private int tripNo;

    /**
     * The start and end times are held here as display strings, separate from startTimeMillis and
     * endTimeMillis; the table shows these strings, not the millisecond values.
     */
    @JsonKey(value = "trip_start_time")
    private final String startTime;

    @JsonKey(value = "start_location")
    private final String startLocation;

    @JsonKey(value = "trip_end_time")
    private final String reachTime;

    @JsonKey(value = "end_location")
    private final String reachLocation;

    @JsonKey(value = "fuel_consumption")
    private final String fuelConsume;

    @JsonKey(value = "driver_name")
    private final String driver;

    @JsonKey(value = "modified_by")
    private final String lastModifiedBy;

    @JsonKey(value = "modified_date")
    private final String lastModifiedDate;

    @JsonKey(value = "trip_status")
    private final String tripStatus;

    @JsonKey(value = "note")
    private final String note;

    @JsonKey(value = "driver_id")
    private final String driverId;

    @JsonKey(value = "avg_speed")
    private final String avgSpeed;

    @JsonKey(value = "max_speed")
    private final String maxSpeed;

    @JsonKey(value = "distance_calculation")
    private final String distanceCalculation;

    /**
     * A numeric status kept next to the tripStatus text; only the text reaches the table.
     */
    @JsonKey(value = "trip_status_id")
    private int tripStatusId;

    @JsonKey(value = "imei_no")
    private final String imeiNo;

    @JsonKey(value = "vehicle_id")
    private int vehicleId;

    @JsonKey(value = "running_duration")
    private final String runningDuration;

    @JsonKey(value = "idle_duration")
    private final String idleDuration;

    /**
     * Stored as a double and shown through String.valueOf, so a distance of 12 appears as "12.0"
     * and an unset one as "0.0".
     */
    @JsonKey(value = "distance")
    private double distance;

    @JsonKey(value = "ignition_port")
    private int ignitionPort;

    @JsonKey(value = "speed_tolerance")
    private int speedTolerance;

    /**
     * Millisecond values kept apart from the display strings. Neither is shown in the table, and
     * both are 0 on a new instance.
     */
    @JsonKey(value = "start_time_millis")
    private long startTimeMillis;

    @JsonKey(value = "end_time_millis")
    private long endTimeMillis;

    public final String getAvgSpeed() {
        return avgSpeed;
    }

    public final int getClasifyTripId() {
        return clasifyTripId;
    }

    public final double getDistance() {
        return distance;
    }

    public final String getDistanceCalculation() {
        return distanceCalculation;
    }

    public final String getDriver() {
        return driver;
    }

    public final String getDriverId() {
        return driverId;
    }

    public final long getEndTimeMillis() {
        return endTimeMillis;
    }

    public final String getFuelConsume() {
        return fuelConsume;
    }

    public final String getIdleDuration() {
        return idleDuration;
    }

    public final int getIgnitionPort() {
        return ignitionPort;
    }

    public final String getImeiNo() {
        return imeiNo;
    }

    public final String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public final String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public final String getMaxSpeed() {
        return maxSpeed;
    }

    public final String getNote() {
        return note;
    }

    public final String getReachLocation() {
        return reachLocation;
    }

    public final String getReachTime() {
        return reachTime;
    }

    public final String getRunningDuration() {
        return runningDuration;
    }

    public final int getSpeedTolerance() {
        return speedTolerance;
    }

    public final String getStartLocation() {
        return startLocation;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final long getStartTimeMillis() {
        return startTimeMillis;
    }

    /**
     * Returns one cell per header from getTitleItems, in the same order. Numbers become text here,
     * so a tripNo of 7 shows as "7", and the final edit cell is always empty. Ids, speeds,
     * durations, imeiNo and the other fields that have no header are left out of the row.
     */
    @Override
    public ArrayList<RowCell> getTableRowData() {
        return CollectionUtils.toArrayList(
                new RowCell(String.valueOf(tripNo)),
                new RowCell(startTime),
                new RowCell(startLocation),
                new RowCell(reachTime),
                new RowCell(reachLocation),
                new RowCell(String.valueOf(distance)),
                new RowCell(fuelConsume),
                new RowCell(driver),
                new RowCell(lastModifiedBy),
                new RowCell(lastModifiedDate),
                new RowCell(tripStatus),
                new RowCell(note),
                new RowCell("")
        );
    }

    public final int getTripNo() {
        return tripNo;
    }

    public final String getTripStatus() {
        return tripStatus;
    }

    public final int getTripStatusId() {
        return tripStatusId;
    }

    public final int getVehicleId() {
        return vehicleId;
    }
}

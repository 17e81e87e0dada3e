/*
 * Holds one tire tread depth log entry whose fields are tied to JSON keys, and turns it into a
 * table row. The nested Companion builds six column headers from string resources. getTableRowData
 * returns six cells in the same order, so header i labels cell i. The no-arg constructor gives
 * each field a non-null String default, and there are no setters, so the class's own methods never
 * change a field after construction.
 */
package com.welratec.dvir.model;

import android.content.Context;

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

public final class TireDepthLogOverViewItem implements TableRowProvider, Serializable {

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a fresh list of six localized headers. Their order is the contract with
         * getTableRowData, so reordering one without the other puts labels over the wrong values.
         */
        public final ArrayList<ColumnSpec> getTitleItems(Context context) {
            // The context goes through a not-null check before any string lookup.
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<ColumnSpec> items = new ArrayList<ColumnSpec>();
            String string = context.getString(R.string.object);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.`object`)");
            // The object column is the only one here that passes true as its sixth argument.
            items.add(new ColumnSpec(string, 0, 0, null, 0, true, 446));
            String string2 = context.getString(R.string.tire_serial_number);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.tire_serial_number)");
            items.add(new ColumnSpec(string2, 0, 0, null, 0, false, 510));
            String string3 = context.getString(R.string.tire_position);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.tire_position)");
            items.add(new ColumnSpec(string3, 0, 0, null, 0, false, 510));
            String string4 = context.getString(R.string.tire_tread);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.tire_tread)");
            items.add(new ColumnSpec(string4, 0, 0, null, 0, false, 510));
            String string5 = context.getString(R.string.log_added_by);
            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.log_added_by)");
            // Unlike the other five columns, which pass 0 as their second argument, this one
            // passes 160, and it ends with 508 instead of 510.
            items.add(new ColumnSpec(string5, 160, 0, null, 0, false, 508));
            String string6 = context.getString(R.string.log_created_date);
            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.log_created_date)");
            items.add(new ColumnSpec(string6, 0, 0, null, 0, false, 510));
            return items;
        }

        /**
         * The marker argument is ignored and only separates this constructor from the private one,
         * so the null passed by the Companion field is accepted.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Fields that hold numbers in text form, selectedVehicleId, serialNoId and tirePositionId,
     * default to "0", while the plain text fields default to empty. An unset id therefore still
     * reads as a number.
     */
    public TireDepthLogOverViewItem() {
        this.id = "";
        this.objectName = "";
        this.selectedVehicleId = "0";
        this.serialNo = "";
        this.serialNoId = "0";
        this.tirePositionId = "0";
        this.tirePosition = "";
        this.odoMeter = "";
        this.tireTreadValue = "";
        this.logAddedBy = "";
        this.logCreatedDate = "";
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Every field, ids included, is a String, so a caller must parse an id before comparing it as
     * a number.
     */
    @JsonKey(value = "id")
    private final String id;

    @JsonKey(value = "object_name")
    private final String objectName;

    @JsonKey(value = "selected_vehicle_id")
    private final String selectedVehicleId;

    @JsonKey(value = "serial_no")
    private final String serialNo;

    @JsonKey(value = "serial_no_id")
    private final String serialNoId;

    @JsonKey(value = "tire_position_id")
    private final String tirePositionId;

    @JsonKey(value = "tire_position")
    private final String tirePosition;

    /**
     * The odometer reading is exposed by getOdoMeter but has no header, so it never appears in the
     * table row.
     */
    @JsonKey(value = "odometer")
    private final String odoMeter;

    @JsonKey(value = "tire_tread_value")
    private final String tireTreadValue;

    @JsonKey(value = "log_added_by")
    private final String logAddedBy;

    @JsonKey(value = "log_created_date")
    private final String logCreatedDate;

    public final String getId() {
        return id;
    }

    public final String getLogAddedBy() {
        return logAddedBy;
    }

    public final String getLogCreatedDate() {
        return logCreatedDate;
    }

    public final String getObjectName() {
        return objectName;
    }

    public final String getOdoMeter() {
        return odoMeter;
    }

    public final String getSelectedVehicleId() {
        return selectedVehicleId;
    }

    public final String getSerialNo() {
        return serialNo;
    }

    public final String getSerialNoId() {
        return serialNoId;
    }

    /**
     * Returns the six values as cells in header order: object name, serial number, position, tread
     * value, who logged it and when. Values are shown as stored, with no formatting, so an empty
     * default shows as a blank cell.
     */
    @Override
    public ArrayList<RowCell> getTableRowData() {
        return CollectionUtils.toArrayList(
                new RowCell(objectName),
                new RowCell(serialNo),
                new RowCell(tirePosition),
                new RowCell(tireTreadValue),
                new RowCell(logAddedBy),
                new RowCell(logCreatedDate)
        );
    }

    public final String getTirePosition() {
        return tirePosition;
    }

    public final String getTirePositionId() {
        return tirePositionId;
    }

    public final String getTireTreadValue() {
        return tireTreadValue;
    }
}

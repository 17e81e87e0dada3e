/*
 * Holds one maintenance record with incident details, read from JSON through Gson field names, and
 * turns it into a table row of display strings keyed by column keys. getTableRowData emits fifteen
 * cells. Companion.getMaintenanceHistoryDetailTitleItems builds fifteen column specs in the same
 * order with the same keys, so a table can pair each header with its cell by key or by position.
 * Several key constants also serve as JSON names in @SerializedName, which ties the wire format
 * and the table together. isExpand is a flag stored alongside the data but left out of the row.
 */
package com.welratec.dvir.model;

import android.content.Context;

import com.dvir.vipdriver.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import table.TableRowProvider;

import table.ColumnSpec;
import table.RowCell;

public final class MaintenanceHistoryDetailItem implements Serializable, TableRowProvider {

    public static final String OBJECT = "object";
    /**
     * OBJECT_TYPE, TYPE and LOCATION hold values that differ from their fields' JSON names
     * ("object_type", "type", "location"), so they only name table columns.
     */
    public static final String OBJECT_TYPE = "object_typee";
    public static final String TYPE = "event_type";
    public static final String LOCATION = "location11";
    public static final String DESCRIPTION_OF_INJURIES = "desc_of_injury";
    public static final String DESCRIPTION_OF_VEHICLE_DAMAGE = "desc_vehicle_damage";
    public static final String OPPOSITE_VEHICLE_DETAIL = "opposite_vehicle";
    public static final String MAINTENANCE_FOR = "maintenance_for";
    public static final String MAINTENANCE_DATE = "maintenance_date";
    public static final String ESTIMATED_RECOVERY_DATE = "estimated_recovery_date";
    public static final String RECOVERY_DATE = "recovery_date";
    public static final String TIME_TAKEN = "time_taken";
    public static final String EXPENSE = "expense";
    public static final String REMARK = "remark";
    public static final String IMAGES = "image_gallary";
    /**
     * Single shared instance through which callers reach the title builder.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Filled from the OBJECT key and shown in the first column; it stays an empty string until
     * set.
     */
    @SerializedName(OBJECT)
    private String vehicleNo = "";

    @SerializedName(MAINTENANCE_FOR)
    private String maintenanceFor = "";

    @SerializedName(MAINTENANCE_DATE)
    private String maintenanceDate = "";

    @SerializedName(ESTIMATED_RECOVERY_DATE)
    private String estRecoveryDate = "";

    @SerializedName(RECOVERY_DATE)
    private String recoveryDate = "";

    @SerializedName(REMARK)
    private String remark = "";

    /**
     * These text fields default to "--" rather than an empty string. Gson builds the object
     * through the no-argument constructor and keeps the initializers, so a record whose JSON omits
     * a key shows "--"; a JSON null still overwrites the default with null.
     */
    @SerializedName("object_type")
    private String objectType = "--";

    @SerializedName("type")
    private String type = "--";

    /**
     * Coordinates default to 0.0, so a record without latitude or longitude gives a position at
     * zero latitude and zero longitude from getPosition.
     */
    @SerializedName("latitude")
    private double lat = 0.0d;

    @SerializedName("longitude")
    private double lng = 0.0d;

    @SerializedName("location")
    private String location = "--";

    @SerializedName("injury_description")
    private String descriptionOfInjuries = "--";

    @SerializedName("description")
    private String descriptionOfVehicleDamage = "--";

    @SerializedName("opposite_vehicle_description")
    private String oppositeVehicleDetail = "--";

    /**
     * Whole days, shown as decimal text. The JSON name is written as a literal here but equals
     * TIME_TAKEN.
     */
    @SerializedName("time_taken")
    private int takenDays = 0;

    /**
     * Shown through String.valueOf, so an expense of 1200 appears as "1200.0"; the currency unit
     * is not added to that cell.
     */
    @SerializedName(EXPENSE)
    private double expense = 0.0d;

    /**
     * Defaults to "INR" when the JSON has no currency_unit; it is read through its getter but is
     * not part of the table row.
     */
    @SerializedName("currency_unit")
    private String currencyUnit = "INR";

    /**
     * Created once and final. getImages hands out this same instance, so callers add or remove
     * entries in place, and the table shows only the list's size.
     */
    @SerializedName("images")
    private final ArrayList<String> images = new ArrayList<>();

    private boolean isExpand;

    public final String getCurrencyUnit() {
        return this.currencyUnit;
    }

    public final String getDescriptionOfInjuries() {
        return this.descriptionOfInjuries;
    }

    public final String getDescriptionOfVehicleDamage() {
        return this.descriptionOfVehicleDamage;
    }

    public final String getEstRecoveryDate() {
        return this.estRecoveryDate;
    }

    public final double getExpense() {
        return this.expense;
    }

    public final ArrayList<String> getImages() {
        return this.images;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getMaintenanceDate() {
        return this.maintenanceDate;
    }

    public final String getMaintenanceFor() {
        return this.maintenanceFor;
    }

    public final String getObjectType() {
        return this.objectType;
    }

    public final String getOppositeVehicleDetail() {
        return this.oppositeVehicleDetail;
    }

    /**
     * Builds a new LatLng on each call from the current lat and lng, so a later setLat or setLng
     * shows up in the next result.
     */
    public final LatLng getPosition() {
        return new LatLng(this.lat, this.lng);
    }

    public final String getRecoveryDate() {
        return this.recoveryDate;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final int getTakenDays() {
        return this.takenDays;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVehicleNo() {
        return this.vehicleNo;
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    /**
     * Each String setter rejects null through Intrinsics.checkNotNullParameter, which throws
     * before assigning, so a value set through these methods is never null.
     */
    public final void setCurrencyUnit(String currencyUnit) {
        Intrinsics.checkNotNullParameter(currencyUnit, "<set-?>");
        this.currencyUnit = currencyUnit;
    }

    public final void setDescriptionOfInjuries(String descriptionOfInjuries) {
        Intrinsics.checkNotNullParameter(descriptionOfInjuries, "<set-?>");
        this.descriptionOfInjuries = descriptionOfInjuries;
    }

    public final void setDescriptionOfVehicleDamage(String descriptionOfVehicleDamage) {
        Intrinsics.checkNotNullParameter(descriptionOfVehicleDamage, "<set-?>");
        this.descriptionOfVehicleDamage = descriptionOfVehicleDamage;
    }

    public final void setEstRecoveryDate(String estRecoveryDate) {
        Intrinsics.checkNotNullParameter(estRecoveryDate, "<set-?>");
        this.estRecoveryDate = estRecoveryDate;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setExpense(double expense) {
        this.expense = expense;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLng(double lng) {
        this.lng = lng;
    }

    public final void setLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "<set-?>");
        this.location = location;
    }

    public final void setMaintenanceDate(String maintenanceDate) {
        Intrinsics.checkNotNullParameter(maintenanceDate, "<set-?>");
        this.maintenanceDate = maintenanceDate;
    }

    public final void setMaintenanceFor(String maintenanceFor) {
        Intrinsics.checkNotNullParameter(maintenanceFor, "<set-?>");
        this.maintenanceFor = maintenanceFor;
    }

    public final void setObjectType(String objectType) {
        Intrinsics.checkNotNullParameter(objectType, "<set-?>");
        this.objectType = objectType;
    }

    public final void setOppositeVehicleDetail(String oppositeVehicleDetail) {
        Intrinsics.checkNotNullParameter(oppositeVehicleDetail, "<set-?>");
        this.oppositeVehicleDetail = oppositeVehicleDetail;
    }

    public final void setRecoveryDate(String recoveryDate) {
        Intrinsics.checkNotNullParameter(recoveryDate, "<set-?>");
        this.recoveryDate = recoveryDate;
    }

    public final void setRemark(String remark) {
        Intrinsics.checkNotNullParameter(remark, "<set-?>");
        this.remark = remark;
    }

    public final void setTakenDays(int takenDays) {
        this.takenDays = takenDays;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setVehicleNo(String vehicleNo) {
        Intrinsics.checkNotNullParameter(vehicleNo, "<set-?>");
        this.vehicleNo = vehicleNo;
    }

    /**
     * Builds fifteen cells in a fixed order that matches the title list; each cell pairs a display
     * string with its column key.
     */
    @Override // table.TableRowProvider
    public ArrayList<RowCell> getTableRowData() {
        // Each String field falls back to "" when null, which can happen after Gson reads an
        // explicit JSON null. Numbers go through String.valueOf, so takenDays 3 gives "3" and
        // expense 250.5 gives "250.5". images contributes only its count, for example "2" for two
        // entries. lat, lng, currencyUnit and isExpand are not shown.
        return CollectionsKt.arrayListOf(new RowCell(this.vehicleNo != null ? this.vehicleNo : "", OBJECT), new RowCell(this.objectType != null ? this.objectType : "", OBJECT_TYPE), new RowCell(this.type != null ? this.type : "", TYPE), new RowCell(this.location != null ? this.location : "", LOCATION), new RowCell(this.descriptionOfInjuries != null ? this.descriptionOfInjuries : "", DESCRIPTION_OF_INJURIES), new RowCell(this.descriptionOfVehicleDamage != null ? this.descriptionOfVehicleDamage : "", DESCRIPTION_OF_VEHICLE_DAMAGE), new RowCell(this.oppositeVehicleDetail != null ? this.oppositeVehicleDetail : "", OPPOSITE_VEHICLE_DETAIL), new RowCell(this.maintenanceFor != null ? this.maintenanceFor : "", MAINTENANCE_FOR), new RowCell(this.maintenanceDate != null ? this.maintenanceDate : "", MAINTENANCE_DATE), new RowCell(this.estRecoveryDate != null ? this.estRecoveryDate : "", ESTIMATED_RECOVERY_DATE), new RowCell(this.recoveryDate != null ? this.recoveryDate : "", RECOVERY_DATE), new RowCell(String.valueOf(this.takenDays), TIME_TAKEN), new RowCell(String.valueOf(this.expense), EXPENSE), new RowCell(this.remark != null ? this.remark : "", REMARK), new RowCell(String.valueOf(this.images.size()), IMAGES));
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Delegates to the private constructor to create the static Companion instance above; the
         * marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Builds one ColumnSpec per cell of getTableRowData, in the same order and with the same
         * key, reading each title from string resources through the given context. Adding a column
         * needs a matching RowCell at the same position with the same key.
         */
        public final ArrayList<ColumnSpec> getMaintenanceHistoryDetailTitleItems(Context context) {
            // Throws when context is null, before any resource lookup.
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<ColumnSpec> titles = new ArrayList<>();

            String objectTitle = context.getString(R.string.master_object);
            // Throws if getString returns null; the message text only serves as a diagnostic.
            Intrinsics.checkNotNullExpressionValue(objectTitle, "context.getString(R.string.master_object)");
            // The first column differs from the rest in the boolean argument (true) and the last
            // number (430 against 494). The other numeric arguments are 0 for every column here.
            titles.add(new ColumnSpec(objectTitle, 0, 0, MaintenanceHistoryDetailItem.OBJECT, 0, true, 430));
            String objectTypeTitle = context.getString(R.string.object_type);
            Intrinsics.checkNotNullExpressionValue(objectTypeTitle, "context.getString(R.string.object_type)");
            titles.add(new ColumnSpec(objectTypeTitle, 0, 0, MaintenanceHistoryDetailItem.OBJECT_TYPE, 0, false, 494));
            String typeTitle = context.getString(R.string.type);
            Intrinsics.checkNotNullExpressionValue(typeTitle, "context.getString(R.string.type)");
            // The key is given as the literal "event_type", which must stay equal to TYPE for this
            // header to match its cell.
            titles.add(new ColumnSpec(typeTitle, 0, 0, "event_type", 0, false, 494));
            String locationTitle = context.getString(R.string.location);
            Intrinsics.checkNotNullExpressionValue(locationTitle, "context.getString(R.string.location)");
            titles.add(new ColumnSpec(locationTitle, 0, 0, MaintenanceHistoryDetailItem.LOCATION, 0, false, 494));
            String injuriesTitle = context.getString(R.string.desc_of_injuries);
            Intrinsics.checkNotNullExpressionValue(injuriesTitle, "context.getString(R.string.desc_of_injuries)");
            titles.add(new ColumnSpec(injuriesTitle, 0, 0, MaintenanceHistoryDetailItem.DESCRIPTION_OF_INJURIES, 0, false, 494));
            String vehicleDamageTitle = context.getString(R.string.desc_of_vehicle_damage);
            Intrinsics.checkNotNullExpressionValue(vehicleDamageTitle, "context.getString(R.string.desc_of_vehicle_damage)");
            titles.add(new ColumnSpec(vehicleDamageTitle, 0, 0, MaintenanceHistoryDetailItem.DESCRIPTION_OF_VEHICLE_DAMAGE, 0, false, 494));
            String oppositeVehicleTitle = context.getString(R.string.opposite_vehicle_detail);
            Intrinsics.checkNotNullExpressionValue(oppositeVehicleTitle, "context.getString(R.stri\u2026.opposite_vehicle_detail)");
            titles.add(new ColumnSpec(oppositeVehicleTitle, 0, 0, MaintenanceHistoryDetailItem.OPPOSITE_VEHICLE_DETAIL, 0, false, 494));
            String maintenanceForTitle = context.getString(R.string.maintenance_for);
            Intrinsics.checkNotNullExpressionValue(maintenanceForTitle, "context.getString(R.string.maintenance_for)");
            titles.add(new ColumnSpec(maintenanceForTitle, 0, 0, MaintenanceHistoryDetailItem.MAINTENANCE_FOR, 0, false, 494));
            String maintenanceDateTitle = context.getString(R.string.maintenance_date);
            Intrinsics.checkNotNullExpressionValue(maintenanceDateTitle, "context.getString(R.string.maintenance_date)");
            titles.add(new ColumnSpec(maintenanceDateTitle, 0, 0, MaintenanceHistoryDetailItem.MAINTENANCE_DATE, 0, false, 494));
            String estRecoveryDateTitle = context.getString(R.string.estimated_recovery_date);
            Intrinsics.checkNotNullExpressionValue(estRecoveryDateTitle, "context.getString(R.stri\u2026.estimated_recovery_date)");
            titles.add(new ColumnSpec(estRecoveryDateTitle, 0, 0, MaintenanceHistoryDetailItem.ESTIMATED_RECOVERY_DATE, 0, false, 494));
            String recoveryDateTitle = context.getString(R.string.recovery_date);
            Intrinsics.checkNotNullExpressionValue(recoveryDateTitle, "context.getString(R.string.recovery_date)");
            titles.add(new ColumnSpec(recoveryDateTitle, 0, 0, MaintenanceHistoryDetailItem.RECOVERY_DATE, 0, false, 494));
            String timeTakenTitle = context.getString(R.string.time_taken);
            Intrinsics.checkNotNullExpressionValue(timeTakenTitle, "context.getString(R.string.time_taken)");
            titles.add(new ColumnSpec(timeTakenTitle, 0, 0, MaintenanceHistoryDetailItem.TIME_TAKEN, 0, false, 494));
            String expenseTitle = context.getString(R.string.expense);
            Intrinsics.checkNotNullExpressionValue(expenseTitle, "context.getString(R.string.expense)");
            titles.add(new ColumnSpec(expenseTitle, 0, 0, MaintenanceHistoryDetailItem.EXPENSE, 0, false, 494));
            String remarkTitle = context.getString(R.string.remark);
            Intrinsics.checkNotNullExpressionValue(remarkTitle, "context.getString(R.string.remark)");
            titles.add(new ColumnSpec(remarkTitle, 0, 0, MaintenanceHistoryDetailItem.REMARK, 0, false, 494));
            String imageTitle = context.getString(R.string.image);
            Intrinsics.checkNotNullExpressionValue(imageTitle, "context.getString(R.string.image)");
            // The last column matches the image-count cell that closes getTableRowData.
            titles.add(new ColumnSpec(imageTitle, 0, 0, MaintenanceHistoryDetailItem.IMAGES, 0, false, 494));
            return titles;
        }
    }
}

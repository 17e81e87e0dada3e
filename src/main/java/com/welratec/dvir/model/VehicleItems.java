/*
 * Holds one vehicle entry: an id and number tied to JSON keys, an ExtraInfo block, and a checked
 * flag that is not tied to any key. The constructor sets non-null defaults, and each object setter
 * passes its argument through a not-null check before storing it.
 */
package com.welratec.dvir.model;

import app.eventloop.Intrinsics;

import serialization.JsonKey;

public final class VehicleItems {
    public VehicleItems() {
        this.vehicleId = "";
        this.vehicleNo = "";
        this.extraInfo = new ExtraInfo();
    }

    @JsonKey(value = "vehicle_id")
    private String vehicleId;

    @JsonKey(value = "vehicle_no")
    private String vehicleNo;

    @JsonKey(value = "extra_info")
    private ExtraInfo extraInfo;

    /**
     * Not mapped to JSON; it starts false and changes only through setChecked.
     */
    private boolean isChecked;

    public final ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public final String getVehicleId() {
        return vehicleId;
    }

    public final String getVehicleNo() {
        return vehicleNo;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * The "<set-?>" text is the parameter label handed to the not-null check.
     */
    public final void setExtraInfo(ExtraInfo extraInfo) {
        Intrinsics.checkNotNullParameter(extraInfo, "<set-?>");
        this.extraInfo = extraInfo;
    }

    public final void setVehicleId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicleId = str;
    }

    public final void setVehicleNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.vehicleNo = str;
    }
}

/*
 * Read-only holder for a list of group entries and one vehicle type entry, both SpinnerItem values
 * mapped from snake_case keys.
 */
package com.welratec.dvir.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ExtraInfo {
    @SerializedName("group_info")
    private final ArrayList<SpinnerItem> groupInfo = new ArrayList<>();
    @SerializedName("vehicle_type_info")
    private final SpinnerItem vehicleTypeInfo = new SpinnerItem();

    public final ArrayList<SpinnerItem> getGroupInfo() {
        return this.groupInfo;
    }

    public final SpinnerItem getVehicleTypeInfo() {
        return this.vehicleTypeInfo;
    }
}

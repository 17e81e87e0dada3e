/*
 * Holds one tire's id, serial number id, position and serial number under the JSON keys named in
 * its annotations. It is Serializable and has no setters. The strings default to empty and the two
 * ids to 0.
 */
package com.welratec.dvir.model;

import java.io.Serializable;

import serialization.JsonKey;

public final class TireSerialNumberItem implements Serializable {
    public TireSerialNumberItem() {
        this.tirePosition = "";
        this.tireSerialNumber = "";
    }

    @JsonKey(value = "tire_id")
    private int tireId;

    @JsonKey(value = "serial_number_id")
    private int serialNumberId;

    @JsonKey(value = "tire_position")
    private final String tirePosition;

    @JsonKey(value = "serial_number")
    private final String tireSerialNumber;

    public final int getSerialNumberId() {
        return serialNumberId;
    }

    public final int getTireId() {
        return tireId;
    }

    public final String getTirePosition() {
        return tirePosition;
    }

    public final String getTireSerialNumber() {
        return tireSerialNumber;
    }
}

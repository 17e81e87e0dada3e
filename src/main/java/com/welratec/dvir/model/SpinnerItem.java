/*
 * Holds one selectable choice: an id and display text tied to the JSON keys id and name, plus a
 * checked flag and an image id that are not tied to any key. Every field can be changed through
 * setters, with no null checks.
 */
package com.welratec.dvir.model;

import serialization.JsonKey;

public class SpinnerItem {
    @JsonKey(value = "id")
    private String spinnerId;

    @JsonKey(value = "name")
    private String spinnerText;

    /**
     * Not mapped to JSON; starts false unless a constructor or setChecked sets it.
     */
    private boolean isChecked;

    private int imageId;

    public String getSpinnerId() {
        return spinnerId;
    }

    public String getSpinnerText() {
        return spinnerText;
    }

    /**
     * Any field a constructor does not take keeps its Java default. isChecked stays false and
     * imageId stays 0, and the no-arg constructor leaves the id and the text null.
     */
    public SpinnerItem(String spinnerId, String spinnerText) {
        this.spinnerId = spinnerId;
        this.spinnerText = spinnerText;
    }

    public SpinnerItem(String spinnerId, String spinnerText, int imageId) {
        this.spinnerId = spinnerId;
        this.spinnerText = spinnerText;
        this.imageId = imageId;
    }

    public SpinnerItem() {
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public SpinnerItem(String spinnerId, String spinnerText, boolean isChecked) {
        this.spinnerId = spinnerId;
        this.spinnerText = spinnerText;
        this.isChecked = isChecked;
    }

    public void setSpinnerId(String spinnerId) {
        this.spinnerId = spinnerId;
    }

    public void setSpinnerText(String spinnerText) {
        this.spinnerText = spinnerText;
    }
}

/*
 * Holds one selectable mode read from JSON by id and name, plus a checked flag that has no JSON
 * key, defaults to false and changes only through setChecked.
 */
package com.welratec.dvir.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceModeItem implements Serializable {

    @SerializedName("mode_id")
    private int modeId = 0;

    @SerializedName("mode_name")
    private String modeName = "";
    private boolean isChecked;


    public final int getModeId() {
        return this.modeId;
    }

    public final String getModeName() {
        return this.modeName;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setModeId(int modeId) {
        this.modeId = modeId;
    }

    /**
     * Throws on null before assigning, so modeName stays non-null unless Gson sets it from a JSON
     * null.
     */
    public final void setModeName(String modeName) {
        Intrinsics.checkNotNullParameter(modeName, "<set-?>");
        this.modeName = modeName;
    }
}

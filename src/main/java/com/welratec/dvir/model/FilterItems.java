/*
 * One filter choice with an id, a name and a check state; the no-argument constructor builds a
 * default entry through the masked constructor.
 */
package com.welratec.dvir.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class FilterItems {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    private boolean isCheck;

    public FilterItems() {
        // Mask 7 sets bits 1, 2 and 4, so the null name and the 0 and false arguments are all
        // replaced. The result is name "", id 0 and isCheck true.
        this(null, 0, false, 7, null);
    }

    public FilterItems(
            String name, int id, boolean isCheck) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.id = id;
        this.isCheck = isCheck;
    }

    // Bits in mask select the default value for the corresponding parameter.
    public FilterItems(
            String name,
            int id,
            boolean isCheck,
            int mask,
            DefaultConstructorMarker marker) {
        // The default for isCheck is true, not false, so a filter built with defaults counts as
        // checked.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0 : id, (mask & 4) != 0 ? true : isCheck);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final void setCheck(boolean z) {
        this.isCheck = z;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }
}

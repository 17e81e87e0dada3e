/*
 * Serializable expense category with an id, a name, a check state and a list of sub types read
 * from the "sub_type" key.
 */
package com.welratec.dvir.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ExpenseCategoryTypeItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("sub_type")
    private ArrayList<InspectionFormData.DefaultItem> subType = new ArrayList<>();

    @SerializedName("name")
    private String name = "";

    /**
     * Starts true, so a new category counts as checked until setCheck(false) is called.
     */
    private boolean isCheck = true;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<InspectionFormData.DefaultItem> getSubType() {
        return this.subType;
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

    public final void setSubType(ArrayList<InspectionFormData.DefaultItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.subType = arrayList;
    }
}

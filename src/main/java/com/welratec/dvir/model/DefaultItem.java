/*
 * Holds one selectable entry with an id, a display name, an optional icon, a check state and an
 * optional nested list of entries of the same type, so entries can form a tree. Gson fills the
 * annotated fields from JSON and accepts either key of each alternate pair. The icon and the two
 * type fields have no key of their own. The first constructor sets every field, and the masked one
 * substitutes defaults before delegating to it.
 */
package com.welratec.dvir.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultItem {
    /**
     * Gson reads this from either "id" or "fix_port_id", and writes it back as "id".
     */
    @SerializedName(value = "id", alternate = {"fix_port_id"})
    private int id;
    @SerializedName(value = "name", alternate = {"parameter_name"})
    private final String name;
    private final Drawable icon;
    private boolean isCheck;
    @SerializedName("lng_code")
    private String lngCode;
    @SerializedName("show_sub_type")
    private boolean showSubType;
    @SerializedName("sub_type")
    private ArrayList<DefaultItem> subType;
    private int typeId;
    private String typeName;

    public DefaultItem(int id, String name, Drawable icon, boolean isCheck, String lngCode, boolean showSubType,
            ArrayList<DefaultItem> subType, int typeId, String typeName) {
        // Only name, lngCode and typeName are null-checked, and they fail fast with an exception;
        // icon and subType may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lngCode, "lngCode");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.isCheck = isCheck;
        this.lngCode = lngCode;
        this.showSubType = showSubType;
        this.subType = subType;
        this.typeId = typeId;
        this.typeName = typeName;
    }

    // Bits in mask select the default value for the corresponding parameter.
    public DefaultItem(int id, String name, Drawable icon, boolean isCheck, String lngCode, boolean showSubType,
            ArrayList<DefaultItem> subType, int typeId, String typeName, int mask, DefaultConstructorMarker marker) {
        // Bit 4 maps to icon, and each higher bit maps to the next parameter, up to 0x100 for
        // typeName. id and name have no bit, so they are always taken as given. Example: mask 0x90
        // yields lngCode "" and typeId 0, while the other values pass through unchanged.
        this(id, name, (mask & 4) != 0 ? null : icon, (mask & 8) != 0 ? false : isCheck,
                (mask & 0x10) != 0 ? "" : lngCode, (mask & 0x20) != 0 ? false : showSubType,
                (mask & 0x40) != 0 ? null : subType, (mask & 0x80) != 0 ? 0 : typeId,
                (mask & 0x100) != 0 ? "" : typeName);
    }

    public final Drawable getIcon() {
        return icon;
    }

    public final int getId() {
        return id;
    }

    public final String getLngCode() {
        return lngCode;
    }

    public final String getName() {
        return name;
    }

    public final boolean getShowSubType() {
        return showSubType;
    }

    public final ArrayList<DefaultItem> getSubType() {
        return subType;
    }

    public final int getTypeId() {
        return typeId;
    }

    public final String getTypeName() {
        return typeName;
    }

    public final boolean isCheck() {
        return isCheck;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLngCode(String lngCode) {
        Intrinsics.checkNotNullParameter(lngCode, "<set-?>");
        this.lngCode = lngCode;
    }

    public final void setShowSubType(boolean showSubType) {
        this.showSubType = showSubType;
    }

    public final void setSubType(ArrayList<DefaultItem> subType) {
        this.subType = subType;
    }

    public final void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public final void setTypeName(String typeName) {
        Intrinsics.checkNotNullParameter(typeName, "<set-?>");
        this.typeName = typeName;
    }
}

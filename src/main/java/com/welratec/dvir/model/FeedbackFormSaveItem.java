/*
 * Records one answered form element: the form, element, user and collection point it belongs to,
 * its position and label, the entered value as a String, and a sync flag.
 */
package com.welratec.dvir.model;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackFormSaveItem {
    private int collectionPointId;
    private String collectionPointType = "";
    private int elementId;
    private int formId;
    private int index;
    /**
     * False when created, and changed only through setSync.
     */
    private boolean isSync;
    private String label = "";
    private int userId;
    /**
     * Whatever was entered is held as text; it starts as "", and setValue rejects null.
     */
    private String value = "";

    public final int getCollectionPointId() {
        return this.collectionPointId;
    }

    public final String getCollectionPointType() {
        return this.collectionPointType;
    }

    public final int getElementId() {
        return this.elementId;
    }

    public final int getFormId() {
        return this.formId;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isSync() {
        return this.isSync;
    }

    public final void setCollectionPointId(int i) {
        this.collectionPointId = i;
    }

    public final void setCollectionPointType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.collectionPointType = str;
    }

    public final void setElementId(int i) {
        this.elementId = i;
    }

    public final void setFormId(int i) {
        this.formId = i;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void setLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.label = str;
    }

    public final void setSync(boolean z) {
        this.isSync = z;
    }

    public final void setUserId(int i) {
        this.userId = i;
    }

    public final void setValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.value = str;
    }
}

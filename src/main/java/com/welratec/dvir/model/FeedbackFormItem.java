/*
 * Carries one form element and its form context in a single flat object. It holds form, company,
 * user and collection point ids, plus the element's position, label, hint, default value, input
 * type, bounds, options and validation codes. It has no Gson key annotations, so any JSON mapping
 * uses the field names as they stand. Unlike DynamicTableFormItem.Elements, min and max are
 * doubles here, so fractional bounds are kept.
 */
package com.welratec.dvir.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackFormItem {

    private int companyId;
    private int elementId;
    private int formId;
    /**
     * max and min are doubles, while maxLength stays an int; all three start at 0.
     */
    private double max;
    private int maxLength;
    private double min;
    private int type;
    private int userId;
    /**
     * String fields start as "" and lists start as empty ArrayLists. Every String and list setter
     * rejects null, so these values stay non-null when set through the setters.
     */
    private String formName = "";
    private String collectionPointType = "";
    private int collectionPointId;
    private int index;
    private String label = "";
    private List<Integer> validation = new ArrayList<>();
    private String defaultValue = "";
    private String hint = "";
    private List<String> options = new ArrayList<>();

    public final int getCollectionPointId() {
        return this.collectionPointId;
    }

    public final String getCollectionPointType() {
        return this.collectionPointType;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public final int getElementId() {
        return this.elementId;
    }

    public final int getFormId() {
        return this.formId;
    }

    public final String getFormName() {
        return this.formName;
    }

    public final String getHint() {
        return this.hint;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getLabel() {
        return this.label;
    }

    public final double getMax() {
        return this.max;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final double getMin() {
        return this.min;
    }

    public final List<String> getOptions() {
        // Returns the stored list itself, so adding or removing options through it changes this
        // item.
        return this.options;
    }

    public final int getType() {
        return this.type;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final List<Integer> getValidation() {
        return this.validation;
    }

    public final void setCollectionPointId(int i) {
        this.collectionPointId = i;
    }

    public final void setCollectionPointType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.collectionPointType = str;
    }

    public final void setCompanyId(int i) {
        this.companyId = i;
    }

    public final void setDefaultValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.defaultValue = str;
    }

    public final void setElementId(int i) {
        this.elementId = i;
    }

    public final void setFormId(int i) {
        this.formId = i;
    }

    public final void setFormName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formName = str;
    }

    public final void setHint(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.hint = str;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void setLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.label = str;
    }

    public final void setMax(double d) {
        this.max = d;
    }

    public final void setMaxLength(int i) {
        this.maxLength = i;
    }

    public final void setMin(double d) {
        this.min = d;
    }

    public final void setOptions(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.options = list;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setUserId(int i) {
        this.userId = i;
    }

    public final void setValidation(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.validation = list;
    }
}

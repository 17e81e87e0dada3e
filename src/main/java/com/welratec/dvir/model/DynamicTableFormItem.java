/*
 * Models a form definition: form, company and user ids, a form name, and a list of element
 * definitions. Each element carries its label, hint, default value, input type, numeric bounds,
 * options and validation codes. Gson maps the annotated snake_case keys; userId and the collection
 * point fields have no annotation, so Gson's default naming would use their field names as keys.
 * Getters return the stored lists themselves, so changes made through them alter this object.
 */
package com.welratec.dvir.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DynamicTableFormItem {
    private int collectionPointId;
    @SerializedName("company_id")
    private int companyId;
    @SerializedName("elements")
    private List<Elements> elements = new ArrayList<>();
    @SerializedName("form_id")
    private int formId;
    @SerializedName("form_name")
    private String formName = "";
    private int userId;
    private String collectionPointType = "";

    /**
     * One field definition within a form; type and validation are plain integer codes, and this
     * class attaches no meaning to them.
     */
    public static final class Elements {
        @SerializedName("default_value")
        private String defaultValue = "";

        @SerializedName("element_id")
        private int elementId;

        @SerializedName("hint")
        private String hint = "";

        @SerializedName("index")
        private int index;

        @SerializedName("label")
        private String label = "";

        /**
         * max, maxLength and min default to 0 when their keys are absent, and nothing here checks
         * that min does not exceed max.
         */
        @SerializedName("max")
        private int max;

        @SerializedName("max_length")
        private int maxLength;

        @SerializedName("min")
        private int min;

        /**
         * options and validation start as empty lists, and their setters reject null.
         */
        @SerializedName("options")
        private List<String> options = new ArrayList<String>();

        @SerializedName("type")
        private int type;

        @SerializedName("validation")
        private List<Integer> validation = new ArrayList<Integer>();

        public final String getDefaultValue() {
            return this.defaultValue;
        }

        public final int getElementId() {
            return this.elementId;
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

        public final int getMax() {
            return this.max;
        }

        public final int getMaxLength() {
            return this.maxLength;
        }

        public final int getMin() {
            return this.min;
        }

        public final List<String> getOptions() {
            return this.options;
        }

        public final int getType() {
            return this.type;
        }

        public final List<Integer> getValidation() {
            return this.validation;
        }

        public final void setDefaultValue(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.defaultValue = str;
        }

        public final void setElementId(int i) {
            this.elementId = i;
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

        public final void setMax(int i) {
            this.max = i;
        }

        public final void setMaxLength(int i) {
            this.maxLength = i;
        }

        public final void setMin(int i) {
            this.min = i;
        }

        public final void setOptions(List<String> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            this.options = list;
        }

        public final void setType(int i) {
            this.type = i;
        }

        public final void setValidation(List<Integer> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            this.validation = list;
        }
    }

    public final int getCollectionPointId() {
        return this.collectionPointId;
    }

    public final String getCollectionPointType() {
        return this.collectionPointType;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    public final List<Elements> getElements() {
        return this.elements;
    }

    public final int getFormId() {
        return this.formId;
    }

    public final String getFormName() {
        return this.formName;
    }

    public final int getUserId() {
        return this.userId;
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

    public final void setElements(List<Elements> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.elements = list;
    }

    public final void setFormId(int i) {
        this.formId = i;
    }

    public final void setFormName(String str) {
        // Unlike the other String setters, this one has no null check, so formName can become
        // null.
        this.formName = str;
    }

    public final void setUserId(int i) {
        this.userId = i;
    }
}

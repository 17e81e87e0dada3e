/*
 * Models an inspection form as a tree: a signature and categories of components, each holding
 * DefaultItem entries that can nest further DefaultItems as sub-types, plus remarks and
 * additional-information fields. Fields tagged with b_2 carry string keys, some with alternate
 * keys. Untagged vars such as remark, isCheck, checkedComponentName and the attachment paths hold
 * state filled in while the form is used. Every type is Serializable, so the whole graph
 * serializes as one object, and AdditionalInformation is also Parcelable with a hand-written field
 * order.
 */
package com.welratec.dvir.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import wa.b_2

/**
 * The four lists have no defaults and must be given, while the ids, odometer and issue count
 * default to zero. The list references in val fields stay fixed, but their contents can change.
 */
data class InspectionFormData(
    @b_2("signature")
    val signature: Signature,
    @b_2("categories")
    val categoryList: ArrayList<CategoryItem>,
    @b_2("remarks")
    val remarksList: ArrayList<DefaultItem>,
    @b_2("additional_information")
    var additionalInformation: ArrayList<AdditionalInformation>,
    var vehicleId: Int = 0,
    var odometer: Long = 0L,
    var inspectionTypeId: Int = 0,
    var noOfIssue: Int = 0,
    var remarkId: Int = 0
) : Serializable {

    data class Signature(
        @b_2("id")
        val id: Int,
        @b_2("name")
        val name: String = "",
        @b_2("component")
        val componentList: ArrayList<DefaultItem>,
    ) : Serializable

    data class CategoryItem(
        @b_2("components")
        val componentList: ArrayList<Component>,
        @b_2("name")
        val name: String = "",
        @b_2("id")
        val id: Int,
    ) : Serializable

    data class Component(
        @b_2("id")
        val id: Int,
        @b_2("name")
        val name: String = "",
        @b_2("component")
        val componentList: ArrayList<DefaultItem>,
        @b_2("attachments")
        val attachments: Boolean = false,
        @b_2("remarks")
        val remarks: Boolean = false,
        @b_2("condition_level")
        val conditionLevel: Int = 0,
        var checkedComponentName: String = "",
        var isCheck: Boolean = false
    ) : Serializable

    /**
     * id is also read from "task_id" and name from "job_name". In the mask constructor, id has no
     * default, so mask bit 1 is ignored. A null name or remark becomes "" even when its bit is
     * clear. For example, mask 6 (2+4) gives an empty name and an empty remark.
     */
    data class DefaultItem(
        @b_2(value = "id", alternate = ["task_id"])
        var id: Int,
        @b_2(value = "name", alternate = ["job_name"])
        var name: String = "",
        var remark: String = "",
        var conditionLevel: Int = 0,
        var isCheck: Boolean = false,
        @b_2("show_sub_type")
        var showSubType: Boolean = false,
        @b_2("sub_type")
        var subType: ArrayList<DefaultItem>? = null,
        var alAttachmentPath: ArrayList<String>? = arrayListOf()
    ) : Serializable {

        /**
         * The form Java callers use for Kotlin's default arguments: bit i of mask set means
         * argument i takes its default (marker is unused).
         */
        constructor(
            id: Int, name: String?, remark: String?, conditionLevel: Int, isCheck: Boolean,
            showSubType: Boolean, subType: ArrayList<DefaultItem>?, alAttachmentPath: ArrayList<String>?,
            mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
        ) : this(
            id,
            if (mask and 2 != 0) "" else name ?: "",
            if (mask and 4 != 0) "" else remark ?: "",
            if (mask and 8 != 0) 0 else conditionLevel,
            if (mask and 16 != 0) false else isCheck,
            if (mask and 32 != 0) false else showSubType,
            if (mask and 64 != 0) null else subType,
            if (mask and 128 != 0) arrayListOf() else alAttachmentPath
        )

        // Aliases of id and name for spinner adapters
        var spinnerId: Int
            get() = id
            set(id) {
                // The setter writes the backing id, so it also changes the data class's equals and
                // hashCode.
                this.id = id
            }

        /**
         * spinnerText shares storage with name, just as spinnerId shares it with id.
         */
        var spinnerText: String
            get() = name
            set(spinnerName) {
                name = spinnerName
            }
    }

    /**
     * Of these fields, only value has no key, and it is the one var.
     */
    data class AdditionalInformation
    (
        @b_2("id")
        val id: Int,
        @b_2("label")
        val label: String = "",
        @b_2("type")
        val type: Int = 0,
        @b_2("is_mandatory")
        val isMandatory: Boolean = false,
        var value: String = ""
    ) : Parcelable, Serializable {

        // The write order (int, string, int, boolean as 1/0, string) must match createFromParcel
        // field for field, or reads will shift.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(label)
            out.writeInt(type)
            out.writeInt(if (isMandatory) 1 else 0)
            out.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AdditionalInformation> {
            /**
             * readString()!! throws if a null was written, but label and value are non-null, so
             * each written string is non-null.
             */
            override fun createFromParcel(parcel: Parcel): AdditionalInformation {
                return AdditionalInformation(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            /**
             * Returns an array of nulls of the requested size.
             */
            override fun newArray(size: Int): Array<AdditionalInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

}

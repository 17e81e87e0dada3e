/*
 * Describes one unload item (category, name, quantity, weight text, manual flag and QR code value)
 * as immutable Serializable data where every property has a default. The secondary constructor
 * takes a bitmask and nullable strings, then passes defaults or the given values to the primary
 * one. For example, mask 5 sets bits 1 and 4, so id becomes 0, itemCategoryName becomes "", and
 * the other arguments pass through with null strings turned into "".
 */
package com.welratec.dvir.model

import wa.b_2

import java.io.Serializable

/**
 * equals, hashCode and copy cover all eight properties, and UnloadItems() with no arguments gives
 * zeros, empty strings and false.
 */
data class UnloadItems(
    @b_2("id") val id: Int = 0,
    @b_2("item_category_id") val itemCategoryId: Int = 0,
    @b_2("item_category_name")
    val itemCategoryName: String = "",
    @b_2("name") val name: String = "",
    @b_2("qty") val qty: Int = 0,
    @b_2("weight") val weight: String = "",
    @b_2("is_manual") val isManual: Boolean = false,
    @b_2("qr_code_value") val qrCodeValue: String = "",
) : Serializable {

    /**
     * The form Java callers use for Kotlin's default arguments: bit i of mask set means argument i
     * takes its default (marker is unused).
     */
    constructor(
        id: Int, itemCategoryId: Int, itemCategoryName: String?, name: String?, qty: Int,
        weight: String?, isManual: Boolean, qrCodeValue: String?, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if (mask and 1 != 0) 0 else id,
        if (mask and 2 != 0) 0 else itemCategoryId,
        if (mask and 4 != 0) "" else itemCategoryName ?: "",
        if (mask and 8 != 0) "" else name ?: "",
        if (mask and 16 != 0) 0 else qty,
        if (mask and 32 != 0) "" else weight ?: "",
        if (mask and 64 != 0) false else isManual,
        if (mask and 128 != 0) "" else qrCodeValue ?: ""
    )
}

package com.welratec.dvir.model

import wa.b_2

import java.io.Serializable

/**
 * Every parameter has a default, so UnloadItems can also be constructed with no arguments.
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
) : Serializable

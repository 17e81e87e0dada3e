/*
 * Pairs a category name with its numeric id, defaulting to empty and zero.
 */
package com.welratec.dvir.model

import wa.b_2

data class PoiFindNearByItem(
    @b_2("category_name")
    val poiName: String = "",

    @b_2("category_id")
    val poiCategoryId: Int = 0
)

/*
 * Describes one category: its id, name and components.
 */
package com.welratec.dvir.model

import wa.b_2

import java.util.ArrayList

/**
 * Only components has no default, so callers must always pass it.
 */
data class CategoriesItem(
    @b_2("components")
    val components: ArrayList<ComponentsItem>,
    @b_2("category_name")
    val categoryName: String = "",
    @b_2("category_id")
    val categoryId: Int = 0
)

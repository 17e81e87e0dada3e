/*
 * Pairs a numeric type id with its name; both are required.
 */
package com.welratec.dvir.model

import wa.b_2

data class Type(
    @b_2("type_id")
    val typeId: Int,

    @b_2("type_name")
    val typeName: String,
)

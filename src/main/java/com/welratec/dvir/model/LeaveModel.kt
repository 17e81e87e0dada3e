/*
 * One leave type's used and total counts plus a colour string, each defaulting to zero or empty.
 */
package com.welratec.dvir.model

import wa.b_2

data class LeaveModel(
    @b_2("id")
    val id: Int = 0,

    @b_2("title")
    val title: String = "",

    @b_2("used_leave")
    val usedLeave: Int = 0,

    @b_2("total_leave")
    val totalLeave: Int = 0,

    @b_2("type_color")
    val typeColor: String = ""
)

/*
 * Holds one past leave entry; each property is tagged with a key string and defaults to 0 or empty
 * text.
 */
package com.welratec.dvir.model

import wa.b_2

data class LeaveHistoryModel(
    @b_2("id")
    val id: Int = 0,

    @b_2("title")
    val title: String = "",

    @b_2("leave_duration")
    val leaveDuration: String = "",

    @b_2("leave_reason")
    val leaveReason: String = "",

    @b_2("leave_status")
    val leaveStatus: String = "",

    @b_2("reject _reason")
    val rejectReason: String = ""
)

/*
 * Pairs leave balance entries with past requests; both lists default to empty, not null.
 */
package com.welratec.dvir.model

import wa.b_2

data class LeaveInformationModel(

    @b_2("leave_information")
    val leaveInformation: ArrayList<LeaveModel> = arrayListOf(),

    @b_2("leave_history")
    val leaveHistory: ArrayList<LeaveHistoryModel> = arrayListOf()
)

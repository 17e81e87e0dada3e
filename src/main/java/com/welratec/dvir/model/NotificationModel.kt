/*
 * Holds a notification's title, body, job and date fields as strings, each defaulting to empty.
 */
package com.welratec.dvir.model

data class NotificationModel(
    val title: String = "",
    val body: String = "",
    val jobName: String = "",
    val jobType: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val validFrom: String = "",
    val validTo: String = ""
)

package com.welratec.dvir.model

import dashboard.DashboardItem as DashboardItem2

/**
 * value defaults to the text "0"; extraInfo must always be supplied.
 */
data class HomeItem(val extraInfo: DashboardItem2, val value: String = "0")

/*
 * Pairs a DashboardItem with a string value that defaults to "0".
 */
package com.welratec.dvir.model

import dashboard.DashboardItem

data class HomeItem(val extraInfo: DashboardItem, val value: String = "0")

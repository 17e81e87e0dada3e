/*
 * Groups issue total, odometer, vehicle number, inspection type and a category list; categories
 * has no default, and only inspectionDate is mutable, so it can be set after construction.
 */
package com.welratec.dvir.model

import java.util.ArrayList

import wa.b_2

data class InspectionPdfItem(
    @b_2("total_issues") val totalIssues: Int = 0,
    @b_2("odometer") val odometer: Int = 0,
    @b_2("categories") val categories: ArrayList<CategoriesItem>,
    @b_2("vehicle_number") val vehicleNumber: String = "",
    @b_2("inspection_type") val inspectionType: String = "",
    var inspectionDate: String = ""
)

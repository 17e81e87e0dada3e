/*
 * Holds a company id and name that Gson reads from either lowercase or uppercase JSON keys, and is
 * Serializable.
 */
package com.welratec.dvir.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CompanyDataItem(
    @SerializedName("company_id", alternate = ["COMPANYID"])
    val companyId: String = "",
    @SerializedName("company_name", alternate = ["COMPANYNAME"])
    val companyName: String = ""
) : Serializable

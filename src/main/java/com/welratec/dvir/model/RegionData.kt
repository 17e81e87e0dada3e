/*
 * Holds a region's id, name and activation key in mutable fields.
 */
package com.welratec.dvir.model

import wa.b_2

data class RegionData(
    @b_2("activation_key")
    var activationKey: String = "",

    @b_2("region_id")
    var regionId: Int = 0,

    @b_2("region_name")
    var regionName: String = ""
)

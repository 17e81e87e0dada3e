/*
 * Holds two spatial reference ids, latestWkid and wkid, both defaulting to 0.
 */
package com.welratec.dvir.model

import json.JsonKey

data class SpatialReference(
    @field:JsonKey("latestWkid") val latestWkid: Int = 0,
    @field:JsonKey("wkid") val wkid: Int = 0,
)

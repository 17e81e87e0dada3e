/*
 * Bounding box from minimum and maximum x and y, each defaulting to 0.0.
 */
package com.welratec.dvir.model

import json.JsonKey

data class Extent(
    @JsonKey("ymin")
    val ymin: Double = 0.0,
    @JsonKey("xmin")
    val xmin: Double = 0.0,
    @JsonKey("ymax")
    val ymax: Double = 0.0,
    @JsonKey("xmax")
    val xmax: Double = 0.0
)

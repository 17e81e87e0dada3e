/*
 * Pairs a Geometry with its Attributes; neither has a default, so both must be supplied.
 */
package com.welratec.dvir.model

import json.JsonKey

data class Feature(
    @JsonKey("geometry")
    val geometry: Geometry,
    @JsonKey("attributes")
    val attributes: Attributes
)

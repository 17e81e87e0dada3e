/*
 * Models a place-coordinates result: a nullable list of locations plus their spatial reference.
 */
package com.welratec.dvir.model

import json.JsonKey

data class SearchedPlaceCoordinatesBean(
    @field:JsonKey("locations") val locations: List<LocationsItem>?,
    @field:JsonKey("spatialReference") val spatialReference: SpatialReference,
)

/*
 * A named location whose extent and feature have no defaults and must always be supplied.
 */
package com.welratec.dvir.model

import wa.b_2

data class LocationsItem(

    @b_2("extent")
    val extent: Extent,

    @b_2("feature")
    val feature: Feature,

    @b_2("name")
    val name: String = ""
)

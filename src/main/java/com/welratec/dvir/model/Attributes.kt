/*
 * Groups place and address text fields, each tagged with a b_2 key.
 */
package com.welratec.dvir.model

import wa.b_2

/**
 * Every field defaults to an empty string and is read-only after construction.
 */
data class Attributes(
	@b_2("PlaceName")
	val placeName: String = "",
	@b_2("Subregion")
	val subregion: String = "",
	@b_2("Addr_type")
	val addrType: String = "",
	@b_2("Place_addr")
	val placeAddr: String = "",
	@b_2("Region")
	val region: String = "",
	@b_2("Country")
	val country: String = "",
	@b_2("City")
	val city: String = "",
	@b_2("Match_addr")
	val matchAddr: String = ""
)

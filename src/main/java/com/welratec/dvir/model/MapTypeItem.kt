package com.welratec.dvir.model

import wa.b_2

/**
 * One map provider offered to the user (the "maps" list of the user info). defaultMap marks the
 * selected one; keys holds its API keys and may be absent.
 */
data class MapTypeItem(
    @b_2("map_id") val mapId: Int = 0,
    @b_2("map_name") val mapName: String = "",
    @b_2("default_map") var defaultMap: Boolean = false,
    @b_2("keys") val keys: Keys? = null
)

/*
 * Pairs an id and name from JSON with an unannotated isCheck flag that defaults to false.
 */
package com.welratec.dvir.model

import json.JsonKey

data class DefaultOsmItem(
    @JsonKey("id")
    var id: String = "",
    @JsonKey("name")
    var name: String = "",
    var isCheck: Boolean = false
)

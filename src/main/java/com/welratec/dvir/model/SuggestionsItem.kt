/*
 * One suggestion entry with text, magicKey and isCollection, defaulting to empty strings and
 * false.
 */
package com.welratec.dvir.model

import json.JsonKey

data class SuggestionsItem(
    @field:JsonKey("magicKey") val magicKey: String = "",
    @field:JsonKey("isCollection") val isCollection: Boolean = false,
    @field:JsonKey("text") val text: String = "",
)

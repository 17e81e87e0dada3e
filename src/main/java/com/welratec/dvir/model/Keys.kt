/*
 * Holds four required string keys, none with a default value.
 */
package com.welratec.dvir.model

import wa.b_2

data class Keys(
    @b_2("app_id") val appId: String,
    @b_2("app_key") val appKey: String,
    @b_2("map_key") val mapKey: String,
    @b_2("android_key") val androidKey: String
)

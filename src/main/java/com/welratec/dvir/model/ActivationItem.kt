/*
 * Holds a server URL and a sender id, both defaulting to empty strings.
 */
package com.welratec.dvir.model

import wa.b_2

data class ActivationItem(
    @b_2("server_url")
    var serverUrl:String = "",
    @b_2("sender_id")
    var senderId:String = ""
)

/*
 * Maps one component's JSON fields: its name, remark and list of attachments.
 */
package com.welratec.dvir.model

import json.JsonKey

data class ComponentsItem(

    @JsonKey("attachments")
    val attachments: ArrayList<AttachmentsItem>,

    @JsonKey("component_name")
    val componentName: String = "",

    @JsonKey("remark")
    val remark: String = ""
)

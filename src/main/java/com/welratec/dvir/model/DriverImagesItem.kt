/*
 * Describes one driver image by attachment id, index and path, with a delete flag and an optional
 * local file.
 */
package com.welratec.dvir.model

import java.io.File
import java.io.Serializable
import json.JsonKey

data class DriverImagesItem(
    @JsonKey("attachment_id")
    val attachmentId:Int = 0,

    @JsonKey("index")
    val index:Int = 0,

    @JsonKey("attachment_path")
    val attachmentPath:String = "",

    val isAllowDelete:Boolean = false,

    val file: File? = null
) : Serializable

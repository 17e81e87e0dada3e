/*
 * Groups document attachment items under one employee id; both properties default to empty, and
 * the mutable list can be filled in place.
 */
package com.welratec.dvir.model

import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem
import json.JsonKey

data class DocumentAttachmentListItem(
    @JsonKey("employee_id")
    val employeeId: String = "",
    @JsonKey("document")
    var documents: ArrayList<DocumentAttachmentItem> = arrayListOf()
)

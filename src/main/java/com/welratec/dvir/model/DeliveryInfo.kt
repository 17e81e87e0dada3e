/*
 * Holds a delivery's signature URL, remark and images; every property defaults to empty, so a
 * no-argument instance is possible.
 */
package com.welratec.dvir.model

import app.attachment.AttachmentDetail
import json.JsonKey

data class DeliveryInfo(
    @JsonKey("signature_url")
    var signatureUrl: String = "",
    @JsonKey("remark")
    var remark: String = "",
    @JsonKey("images")
    var images: ArrayList<AttachmentDetail> = arrayListOf()
)

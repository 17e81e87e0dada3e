package com.welratec.dvir.model

import com.itextpdf.text.Image

import wa.b_2

data class AttachmentsItem(
    @b_2("image_path")
    val imagePath: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; it stays
     * null until assigned. Transient: not part of the JSON, so Gson leaves the image alone.
     */
    @Transient
    var image: Image? = null
}

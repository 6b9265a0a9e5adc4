package com.syrano.data.model

import com.squareup.moshi.JsonClass

/** A file attached to a post: an image, a document ("pdf", "doc") or another kind, with its address. */
@JsonClass(generateAdapter = true)
data class Attachments(
    val link: String = "",
    val name: String = "",
    val size: Long = 0,
    val type: String = "",
    val thumbnail: String = ""
)

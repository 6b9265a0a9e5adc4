package com.syrano.data.model

import com.squareup.moshi.JsonClass

/** A feed page request for the chosen channels; _id is the last post already held, "0" for the first page. */
@JsonClass(generateAdapter = true)
data class Request(val channels: Set<String>, val _id: String = "0")

/** A feed page request without a channel filter. */
@JsonClass(generateAdapter = true)
data class RequestWithOutChannel(val _id: String = "0")

/** A request for one post by id. */
@JsonClass(generateAdapter = true)
data class RequestQueue(val _id: String)

/** A request for the channels list. */
@JsonClass(generateAdapter = true)
data class RequestChannels(val userId: String = "")

package com.syrano.data.model

import com.squareup.moshi.JsonClass

/** The answer to a feed request. */
@JsonClass(generateAdapter = true)
data class ResponseData(val message: String, val data: Data?, val status: String)

/** A feed page with its result code. */
@JsonClass(generateAdapter = true)
data class Data(val code: Int, val value: UserData?)

/** The posts of one feed page and the profile of the user they are for. */
@JsonClass(generateAdapter = true)
data class UserData(val feeds: List<Queue> = emptyList(), val userDetails: Profile)

/** The answer to a one-post request. */
@JsonClass(generateAdapter = true)
data class ResponseQueue(val message: String, val data: QueueData?, val status: String)

/** One post with its result code. */
@JsonClass(generateAdapter = true)
data class QueueData(val code: Int, val value: Queue)

/** The answer to a channels request. */
@JsonClass(generateAdapter = true)
data class ResponseChannels(val message: String, val data: DataChannels?, val status: String)

/** The channels list with its result code. */
@JsonClass(generateAdapter = true)
data class DataChannels(val code: Int, val value: List<QChannels>)

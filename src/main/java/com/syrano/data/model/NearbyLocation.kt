package com.syrano.data.model

import com.squareup.moshi.JsonClass

/** A place as a name, its type and its coordinates. */
@JsonClass(generateAdapter = true)
data class NearbyLocation(
    val name: String = "",
    val coordinates: List<Double> = emptyList(),
    val type: String = ""
)

package com.syrano.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/** A channel that posts belong to; the user's chosen channels filter the feed. */
@JsonClass(generateAdapter = true)
@Entity(tableName = "channels")
data class QChannels(
    @PrimaryKey val _id: String,
    val name: String,
    val description: String,
    val createdDate: String,
    var isEnabled: Boolean = false
)

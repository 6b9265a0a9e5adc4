package com.syrano.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/** A bookmarked post; id 0 lets the database assign a new row id. */
@JsonClass(generateAdapter = true)
@Entity(tableName = "bookmark")
data class Bookmark(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val queue_id: String = ""
)

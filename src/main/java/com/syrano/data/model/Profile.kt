package com.syrano.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/** The user's profile, sent with the first page of the feed and kept in the profile table. */
@JsonClass(generateAdapter = true)
@Entity(tableName = "profile")
data class Profile(
    @PrimaryKey val _id: String,
    val name: String = "",
    val userName: String = "",
    val mobile: String = "",
    val country_code: String = "",
    val photo_privacy: String = "",
    val profile_pic: String = "",
    val about: String = "",
    val active: String = "",
    val activeFlag: Int = 0,
    val userVerified: Boolean = false,
    val register_time: String = "",
    val location: NearbyLocation = NearbyLocation(),
    val profileVerified: Boolean = false,
    val contactPrivate: Boolean = false,
    val publicProfile: Boolean = false,
    val isPremium: Boolean = false,
    val showNearBy: Boolean = false
)

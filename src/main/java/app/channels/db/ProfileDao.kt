package app.channels.db

import com.syrano.data.model.Profile

/** The profile table: one row, the profile sent with the feed's first page. */
interface ProfileDao {
    /** Replaces the stored profile with this one. */
    suspend fun saveProfile(profile: Profile)
}

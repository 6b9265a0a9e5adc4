package app.channels.db

import com.syrano.data.model.QChannels

/** The channels table, filled from the API's channels list. */
interface ChannelDao {
    /** Stores the channels, replacing rows with the same id; clearOld empties the table first. */
    suspend fun insertChannels(channels: List<QChannels>, clearOld: Boolean)
}

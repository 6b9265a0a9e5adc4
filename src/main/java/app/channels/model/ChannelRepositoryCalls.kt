package app.channels.model

import com.syrano.data.model.QChannels

/** Stores a fetched channels page (ChannelDao.insertChannels); clearOld empties the table first. */
suspend fun ChannelRepository.insertChannels(channels: List<QChannels>, clearOld: Boolean) =
    channelDao.insertChannels(channels, clearOld)

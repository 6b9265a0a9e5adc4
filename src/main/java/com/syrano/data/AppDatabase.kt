package com.syrano.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import app.channels.db.ChannelDao
import app.channels.db.ProfileDao
import app.channels.db.QueueDao
import com.syrano.data.model.Bookmark
import com.syrano.data.model.Profile
import com.syrano.data.model.QChannels
import com.syrano.data.model.Queue
import s.w.k

/**
 * The app's database: the posts ("queues"), their bookmarks, the channels and the profile. One
 * instance per process, made on first use by getInstance; Room finds its AppDatabase_Impl by name.
 * Its base k is RoomDatabase under the short names that QueueDaoImpl calls.
 */
@Database(entities = [Queue::class, Bookmark::class, QChannels::class, Profile::class], version = 1, exportSchema = false)
abstract class AppDatabase : k() {

    abstract fun queueDao(): QueueDao

    abstract fun profileDao(): ProfileDao

    abstract fun channelDao(): ChannelDao

    companion object {
        const val DATABASE_NAME = "shecare.db"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The volatile read skips the lock once the database exists. The second check inside the
         * lock keeps two racing threads from building two databases.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // Uses applicationContext so the process-wide instance does not keep an Activity
                // alive.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .build().also { instance = it }
            }
    }
}

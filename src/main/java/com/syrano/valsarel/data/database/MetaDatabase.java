package com.syrano.valsarel.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;

import com.syrano.valsarel.data.model.MetaData;

import app.data.metadata.MetaDataDao;

import s.w.k;

/**
 * The link-preview cache: one meta_data table of fetched page previews (MetaDatabase_Impl is its
 * Room implementation). One instance serves the whole application.
 */
@Database(entities = {MetaData.class}, version = 1, exportSchema = false)
public abstract class MetaDatabase extends k {

    // The file name on disk; another name opens a new, empty cache.
    private static final String DATABASE_NAME = "meta_data_database";

    private static MetaDatabase instance;

    private static Context instanceContext;

    public abstract MetaDataDao metaDataDao();

    /** The database of this application, opened on first use. */
    public static synchronized MetaDatabase getInstance(Context context) {
        // Keeps the application context, never an activity, so the static instance holds no
        // activity. Synchronized, so two threads on first use build one instance.
        Context appContext = context.getApplicationContext();
        // A different application context builds a new instance in place of the held one.
        if (instance == null || instanceContext != appContext) {
            instance = Room.databaseBuilder(appContext, MetaDatabase.class, DATABASE_NAME).build();
            instanceContext = appContext;
        }
        return instance;
    }
}

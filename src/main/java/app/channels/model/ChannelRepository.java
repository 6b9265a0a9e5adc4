/*
 * Builds the channel-side dependencies once, in the constructor: an ApiService from ApiClient, the
 * channel DAO from the app database, and a paging factory over every row of the channels table.
 */
package app.channels.model;

import android.content.Context;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.syrano.data.AppDatabase;
import com.syrano.data.model.QChannels;

import app.api.ApiClient;
import app.api.ApiService;
import app.channels.db.ChannelDao;
import app.channels.db.ChannelDaoImpl;
import app.channels.db.ChannelDataSourceFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelRepository {
    public final ChannelDao channelDao;
    public final DataSource.Factory<Integer, QChannels> channelFactory;
    public Context context;
    public final ApiService viewModel;

    public ChannelRepository(Context application) {
        // A null context fails here with a NullPointerException from Intrinsics, before any field
        // is set.
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.context = application;
        this.viewModel = new ApiClient(application).create(ApiService.class);
        this.channelDao = AppDatabase.Companion.getInstance(this.context).channelDao();
        // The cast expects the database to return a ChannelDaoImpl; any other ChannelDao
        // implementation throws ClassCastException here.
        ChannelDaoImpl channelDaoImpl = (ChannelDaoImpl) this.channelDao;
        if (channelDaoImpl == null) {
            throw null;
        }
        // No bound arguments, so the query is acquired with zero parameters. It selects every row,
        // and paging is left to the factory.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels", 0);
        this.channelFactory = new ChannelDataSourceFactory(channelDaoImpl, query);
    }

}

/*
 * Builds Room LimitOffsetDataSource instances over a channels query that the caller prepares,
 * giving Paging a new source from each create() call. An invalidated source cannot be reused, so
 * Paging calls create() again, and the new source runs the same statement against dao.database.
 * convertRows is the only conversion step: it turns the cursor of one window into QChannels in the
 * query's order.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.syrano.data.model.QChannels;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged source factory over the channels query; each data source maps a window of rows to QChannels
 * and is invalidated when the channels table changes.
 */
public final class ChannelDataSourceFactory extends DataSource.Factory<Integer, QChannels> {
    public final ChannelDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ChannelDataSourceFactory(ChannelDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public DataSource<Integer, QChannels> create() {
        // false runs the count and load queries outside a transaction, and "channels" is the table
        // whose changes invalidate this source.
        return new LimitOffsetDataSource<QChannels>(dao.database, statement, false, "channels") {
            @Override
            protected List<QChannels> convertRows(Cursor cursor) {
                int _cursorIndexOfId = r.a.a.a.a.a(cursor, "_id");
                int _cursorIndexOfName = r.a.a.a.a.a(cursor, "name");
                int _cursorIndexOfDescription = r.a.a.a.a.a(cursor, "description");
                int _cursorIndexOfCreatedDate = r.a.a.a.a.a(cursor, "createdDate");
                int _cursorIndexOfIsEnabled = r.a.a.a.a.a(cursor, "isEnabled");
                // The list is sized to the cursor's row count, which covers one window of the
                // query.
                List<QChannels> _result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // isEnabled is an integer column; any non-zero value, such as the 1 that
                    // ChannelDaoImpl binds, becomes true.
                    _result.add(new QChannels(cursor.getString(_cursorIndexOfId), cursor.getString(_cursorIndexOfName),
                            cursor.getString(_cursorIndexOfDescription), cursor.getString(_cursorIndexOfCreatedDate),
                            cursor.getInt(_cursorIndexOfIsEnabled) != 0));
                }
                return _result;
            }
        };
    }
}

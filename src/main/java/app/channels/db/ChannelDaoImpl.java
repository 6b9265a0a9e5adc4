/*
 * Writes channel rows for the suspending ChannelDao API. A Room insertion adapter binds each
 * QChannels to an INSERT OR REPLACE keyed on _id, and a shared DELETE statement empties the table.
 * insertChannels runs both in one write transaction on Room's coroutine executor, so the delete
 * and the insert commit together or not at all.
 */
package app.channels.db;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrano.data.model.QChannels;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the channels table, on the pattern of QueueDaoImpl. ChannelRepository pages the
 * table through ChannelDataSourceFactory, which uses database.
 */
public final class ChannelDaoImpl implements ChannelDao {
  public final RoomDatabase database;

  private final EntityInsertionAdapter<QChannels> __insertionAdapterOfQChannels;

  private final SharedSQLiteStatement __preparedStmtOfClearChannels;

  public ChannelDaoImpl(final RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE overwrites a channel whose _id is already stored instead of rejecting it,
    // so fetching a page again updates names and flags in place.
    this.__insertionAdapterOfQChannels = new EntityInsertionAdapter<QChannels>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `channels` (`_id`,`name`,`description`,`createdDate`,`isEnabled`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, QChannels value) {
        stmt.bindString(1, value.get_id());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getCreatedDate());
        // isEnabled is stored as 1 or 0; ChannelDataSourceFactory reads any non-zero value back as
        // true.
        stmt.bindLong(5, value.isEnabled() ? 1 : 0);
      }
    };
    this.__preparedStmtOfClearChannels = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM channels";
      }
    };
  }

  @Override
  public Object insertChannels(final List<QChannels> channels, final boolean clearOld,
      final Continuation<? super Unit> continuation) {
    // The true argument runs the callable inside a transaction, and the caller suspends until the
    // callable returns its Unit.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The clear statement is acquired even when clearOld is false, and the finally block gives
        // it back whether the work commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearChannels.acquire();
        database.beginTransaction();
        try {
          // With clearOld false, channels missing from the list stay in the table; with true, only
          // the given list remains, and an empty list leaves the table empty.
          if (clearOld) {
            _stmt.executeUpdateDelete();
          }
          __insertionAdapterOfQChannels.insert(channels);
          // Without this mark endTransaction rolls back, so an exception in the delete or the
          // insert undoes both.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          __preparedStmtOfClearChannels.release(_stmt);
        }
      }
    }, continuation);
  }
}

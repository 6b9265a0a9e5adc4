/*
 * Reads and writes queue posts and their bookmarks in a Room database, and looks up channels by
 * id. Writes go through adapters built in the constructor, each pairing an SQL string from c()
 * with an a(stmt, value) that binds fields to positional parameters. Reads rebuild Queue objects
 * from the same 18 columns in the same order. One attachments converter and one string-list
 * converter serve the write adapters, getQueue and, through QueueSourceFactory.outer, the paging
 * sources. Suspending methods complete through the caller's continuation, while clearQueues,
 * getQueue and getBookmark run on the calling thread.
 */
package app.channels.db;

import android.database.Cursor;

import app.queue.convert.AttachmentsConverter;
import app.queue.convert.StringListConverter;

import com.syrano.data.model.Attachments;
import com.syrano.data.model.Bookmark;
import com.syrano.data.model.QChannels;
import com.syrano.data.model.Queue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import s.w.d;
import s.w.e;
import s.w.k;
import s.w.v_2;
import s.y.a.f.f;

@SuppressWarnings("unchecked")
public final class QueueDaoImpl implements QueueDao {
  /**
   * The single database every adapter, prepared statement and query in this class is built on or
   * run against.
   */
  public final k __db;

  /**
   * Writes whole Queue rows with INSERT OR REPLACE; insertQueue is its caller here.
   */
  public final e<Queue> __insertionAdapterOfQueue;

  /**
   * Writes Bookmark rows for saveBookmark.
   */
  public final e<Bookmark> __insertionAdapterOfBookmark;

  /**
   * Rewrites every column of the row whose queue_id matches the given Queue; updateQueue is its
   * caller.
   */
  public final d<Queue> __updateAdapterOfQueue;

  /**
   * Deletes by queue_id alone, so every other field of the Queue passed in is ignored.
   */
  public final d<Queue> __deletionAdapterOfQueue;

  /**
   * Holds the parameterless DELETE that clearQueues runs.
   */
  public final v_2 __preparedStmtOfClearQueues;

  /**
   * Holds the one-parameter bookmark DELETE that removeBookmark binds per call.
   */
  public final v_2 __preparedStmtOfClearBookmarks;

  /**
   * Created once per DAO. This same instance encodes attachments in both write adapters and
   * decodes them in getQueue and in every QueueCursorList.
   */
  public final AttachmentsConverter __attachmentsConverter = new AttachmentsConverter();

  public final StringListConverter __stringListConverter = new StringListConverter();

  /** The converters under the names the QueueMapper data sources read them by. */
  public final AttachmentsConverter attachmentsConverter = __attachmentsConverter;

  /**
   * Holds the same instance as __stringListConverter, so joining and parsing never go through
   * different converter objects.
   */
  public final StringListConverter stringListConverter = __stringListConverter;

  /**
   * Builds every adapter and prepared statement over the same database. The anonymous classes
   * capture this DAO so their binders can reach the converter fields.
   */
  public QueueDaoImpl(final k __db) {
    this.__db = __db;
    // Binds positions 1 to 18 in exactly the column order of the INSERT. Each nullable string goes
    // in as NULL when its getter returns null, so a Queue with no description stores NULL rather
    // than an empty string.
    this.__insertionAdapterOfQueue = new e<Queue>(__db) {
      @Override
      public String c() {
        // OR REPLACE makes an insert that clashes with a stored row on a unique constraint replace
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `queues` (`queue_id`,`userId`,`post_desc`,`post_image`,`post_loc`,`bg_colour`,`attachments`,`post_time`,`fd_time`,`privacy`,`privacyId`,`last_updated`,`showPreview`,`createdDate`,`channelList`,`tags`,`updated_time`,`bookmarked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, Queue value) {
        if (value.get_id() == null) {
          stmt.f.bindNull(1);
        } else {
          stmt.f.bindString(1,  value.get_id());
        }
        if (value.getUserId() == null) {
          stmt.f.bindNull(2);
        } else {
          stmt.f.bindString(2,  value.getUserId());
        }
        if (value.getPost_desc() == null) {
          stmt.f.bindNull(3);
        } else {
          stmt.f.bindString(3,  value.getPost_desc());
        }
        if (value.getPost_image() == null) {
          stmt.f.bindNull(4);
        } else {
          stmt.f.bindString(4,  value.getPost_image());
        }
        if (value.getPost_loc() == null) {
          stmt.f.bindNull(5);
        } else {
          stmt.f.bindString(5,  value.getPost_loc());
        }
        if (value.getBg_colour() == null) {
          stmt.f.bindNull(6);
        } else {
          stmt.f.bindString(6,  value.getBg_colour());
        }
        // The converter may return null, which is stored as SQL NULL. The attachment and list
        // columns hold converter text, not the objects themselves.
        final String _tmp;
        _tmp = __attachmentsConverter.encodeAttachments(value.getAttachments());
        if (_tmp == null) {
          stmt.f.bindNull(7);
        } else {
          stmt.f.bindString(7, _tmp);
        }
        if (value.getPost_time() == null) {
          stmt.f.bindNull(8);
        } else {
          stmt.f.bindString(8,  value.getPost_time());
        }
        if (value.getFd_time() == null) {
          stmt.f.bindNull(9);
        } else {
          stmt.f.bindString(9,  value.getFd_time());
        }
        if (value.getPrivacy() == null) {
          stmt.f.bindNull(10);
        } else {
          stmt.f.bindString(10,  value.getPrivacy());
        }
        if (value.getPrivacyId() == null) {
          stmt.f.bindNull(11);
        } else {
          stmt.f.bindString(11,  value.getPrivacyId());
        }
        if (value.getLast_updated() == null) {
          stmt.f.bindNull(12);
        } else {
          stmt.f.bindString(12,  value.getLast_updated());
        }
        if (value.getShowPreview() == null) {
          stmt.f.bindNull(13);
        } else {
          stmt.f.bindString(13,  value.getShowPreview());
        }
        if (value.getCreatedDate() == null) {
          stmt.f.bindNull(14);
        } else {
          stmt.f.bindString(14,  value.getCreatedDate());
        }
        final String _tmp_1;
        // channelList and tags go through the same converter, so their stored text has the same
        // format.
        _tmp_1 = __stringListConverter.joinStringList(value.getChannelList());
        if (_tmp_1 == null) {
          stmt.f.bindNull(15);
        } else {
          stmt.f.bindString(15, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __stringListConverter.joinStringList(value.getTags());
        if (_tmp_2 == null) {
          stmt.f.bindNull(16);
        } else {
          stmt.f.bindString(16, _tmp_2);
        }
        // updated_time is a primitive, so it is bound directly with no null branch.
        stmt.f.bindLong(17,   value.getUpdated_time());
        final int _tmp_3;
        // Booleans are stored as 1 or 0. getQueues binds the same encoding, so bookmarked=true
        // finds rows written with 1.
        _tmp_3 = value.getBookmarked() ? 1 : 0;
        stmt.f.bindLong(18,_tmp_3);
      }
    };
    this.__insertionAdapterOfBookmark = new e<Bookmark>(__db) {
      @Override
      public String c() {
        // nullif turns an id of 0 into NULL. Bookmark(0, "q1") writes (NULL, "q1"), while
        // Bookmark(5, "q1") writes (5, "q1"). How a NULL id gets filled is up to the table's
        // schema.
        return "INSERT OR REPLACE INTO `bookmark` (`id`,`queue_id`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void a(f stmt, Bookmark value) {
        // The id is always bound as a long; only queue_id can be NULL.
        stmt.f.bindLong(1,   value.getId());
        if (value.getQueue_id() == null) {
          stmt.f.bindNull(2);
        } else {
          stmt.f.bindString(2,  value.getQueue_id());
        }
      }
    };
    // Delete adapter for queues, used by delete(queue).
    this.__deletionAdapterOfQueue = new d<Queue>(__db) {
      @Override
      public String c() {
        return "DELETE FROM `queues` WHERE `queue_id` = ?";
      }

      // Only position 1 is bound. A null id gives queue_id = NULL, which matches no row in SQL, so
      // nothing is deleted.
      @Override
      public void a(f stmt, Queue value) {
        if (value.get_id() == null) {
          stmt.f.bindNull(1);
        } else {
          stmt.f.bindString(1,  value.get_id());
        }
      }
    };
    this.__updateAdapterOfQueue = new d<Queue>(__db) {
      @Override
      public String c() {
        // The WHERE key comes from the same get_id as the first SET value, so the row keeps its
        // queue_id. A Queue whose id has no row updates nothing, and OR ABORT stops the statement
        // on a constraint violation.
        return "UPDATE OR ABORT `queues` SET `queue_id` = ?,`userId` = ?,`post_desc` = ?,`post_image` = ?,`post_loc` = ?,`bg_colour` = ?,`attachments` = ?,`post_time` = ?,`fd_time` = ?,`privacy` = ?,`privacyId` = ?,`last_updated` = ?,`showPreview` = ?,`createdDate` = ?,`channelList` = ?,`tags` = ?,`updated_time` = ?,`bookmarked` = ? WHERE `queue_id` = ?";
      }

      @Override
      public void a(f stmt, Queue value) {
        // Positions 1 to 18 mirror the insert adapter's bindings exactly; a change to one must be
        // copied to the other.
        if (value.get_id() == null) {
          stmt.f.bindNull(1);
        } else {
          stmt.f.bindString(1,  value.get_id());
        }
        if (value.getUserId() == null) {
          stmt.f.bindNull(2);
        } else {
          stmt.f.bindString(2,  value.getUserId());
        }
        if (value.getPost_desc() == null) {
          stmt.f.bindNull(3);
        } else {
          stmt.f.bindString(3,  value.getPost_desc());
        }
        if (value.getPost_image() == null) {
          stmt.f.bindNull(4);
        } else {
          stmt.f.bindString(4,  value.getPost_image());
        }
        if (value.getPost_loc() == null) {
          stmt.f.bindNull(5);
        } else {
          stmt.f.bindString(5,  value.getPost_loc());
        }
        if (value.getBg_colour() == null) {
          stmt.f.bindNull(6);
        } else {
          stmt.f.bindString(6,  value.getBg_colour());
        }
        final String _tmp;
        _tmp = __attachmentsConverter.encodeAttachments(value.getAttachments());
        if (_tmp == null) {
          stmt.f.bindNull(7);
        } else {
          stmt.f.bindString(7, _tmp);
        }
        if (value.getPost_time() == null) {
          stmt.f.bindNull(8);
        } else {
          stmt.f.bindString(8,  value.getPost_time());
        }
        if (value.getFd_time() == null) {
          stmt.f.bindNull(9);
        } else {
          stmt.f.bindString(9,  value.getFd_time());
        }
        if (value.getPrivacy() == null) {
          stmt.f.bindNull(10);
        } else {
          stmt.f.bindString(10,  value.getPrivacy());
        }
        if (value.getPrivacyId() == null) {
          stmt.f.bindNull(11);
        } else {
          stmt.f.bindString(11,  value.getPrivacyId());
        }
        if (value.getLast_updated() == null) {
          stmt.f.bindNull(12);
        } else {
          stmt.f.bindString(12,  value.getLast_updated());
        }
        if (value.getShowPreview() == null) {
          stmt.f.bindNull(13);
        } else {
          stmt.f.bindString(13,  value.getShowPreview());
        }
        if (value.getCreatedDate() == null) {
          stmt.f.bindNull(14);
        } else {
          stmt.f.bindString(14,  value.getCreatedDate());
        }
        final String _tmp_1;
        _tmp_1 = __stringListConverter.joinStringList(value.getChannelList());
        if (_tmp_1 == null) {
          stmt.f.bindNull(15);
        } else {
          stmt.f.bindString(15, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __stringListConverter.joinStringList(value.getTags());
        if (_tmp_2 == null) {
          stmt.f.bindNull(16);
        } else {
          stmt.f.bindString(16, _tmp_2);
        }
        stmt.f.bindLong(17,   value.getUpdated_time());
        final int _tmp_3;
        _tmp_3 = value.getBookmarked() ? 1 : 0;
        stmt.f.bindLong(18,_tmp_3);
        // Position 19 feeds the WHERE clause and repeats the id already bound at position 1.
        if (value.get_id() == null) {
          stmt.f.bindNull(19);
        } else {
          stmt.f.bindString(19,  value.get_id());
        }
      }
    };
    this.__preparedStmtOfClearQueues = new v_2(__db) {
      @Override
      public String c() {
        // Removes every row of queues; this statement leaves the bookmark table untouched.
        final String _query = "DELETE FROM queues";
        return _query;
      }
    };
    this.__preparedStmtOfClearBookmarks = new v_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM bookmark WHERE queue_id=?";
        return _query;
      }
    };
  }

  /**
   * Runs synchronously on the calling thread. h() is reached only if the DELETE executes without
   * throwing. e() and the hand-back of the statement through a(_stmt) happen in the finally
   * whether it succeeds or not.
   */
  @Override
  public void clearQueues() {
    __db.b();
    final f _stmt = __preparedStmtOfClearQueues.a();
    __db.c();
    try {
      _stmt.f();
      __db.h();
    } finally {
      __db.e();
      __preparedStmtOfClearQueues.a(_stmt);
    }
  }

  /**
   * Runs on the database's transaction executor through CoroutinesRoom.execute and completes via the continuation
   * p1. The true flag marks this as a write in a transaction, unlike the false used by
   * fetchChannels.
   */
  @Override
  public Object insertQueue(final Queue queue, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          // If the insert throws, h() is skipped and e() still runs. The exception then reaches
          // the caller through the continuation instead of a return value.
          __insertionAdapterOfQueue.a(queue);
          __db.h();
          return Unit.INSTANCE;
        } finally {
          __db.e();
        }
      }
    }, p1);
  }

  /**
   * Same structure as insertQueue but writes one Bookmark; its id follows the nullif rule in the
   * bookmark adapter.
   */
  @Override
  public Object saveBookmark(final Bookmark bookmark,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfBookmark.a(bookmark);
          __db.h();
          return Unit.INSTANCE;
        } finally {
          __db.e();
        }
      }
    }, p1);
  }

  @Override
  public Object removeBookmark(final String queue_id,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before c(). With a null queue_id the DELETE compares against NULL
        // and removes no rows.
        final f _stmt = __preparedStmtOfClearBookmarks.a();
        if (queue_id == null) {
          _stmt.f.bindNull(1);
        } else {
          _stmt.f.bindString(1, queue_id);
        }
        __db.c();
        try {
          _stmt.f();
          __db.h();
          return Unit.INSTANCE;
        } finally {
          __db.e();
          // The statement goes back through a(_stmt) after e(), whether the delete succeeded or
          // threw.
          __preparedStmtOfClearBookmarks.a(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Runs on the calling thread and returns the first matching Queue, or null. A null queue_id is
   * bound as NULL, and queue_id = NULL never matches, so getQueue(null) returns null.
   */
  @Override
  public Queue getQueue(final String queue_id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM queues WHERE queue_id = ? LIMIT 1", 1);
    int _argIndex = 1;
    if (queue_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queue_id);
    }
    __db.b();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQueueId = r.a.a.a.a.a(_cursor, "queue_id");
      final int _cursorIndexOfUserId = r.a.a.a.a.a(_cursor, "userId");
      final int _cursorIndexOfPostDesc = r.a.a.a.a.a(_cursor, "post_desc");
      final int _cursorIndexOfPostImage = r.a.a.a.a.a(_cursor, "post_image");
      final int _cursorIndexOfPostLoc = r.a.a.a.a.a(_cursor, "post_loc");
      final int _cursorIndexOfBgColour = r.a.a.a.a.a(_cursor, "bg_colour");
      final int _cursorIndexOfAttachments = r.a.a.a.a.a(_cursor, "attachments");
      final int _cursorIndexOfPostTime = r.a.a.a.a.a(_cursor, "post_time");
      final int _cursorIndexOfFdTime = r.a.a.a.a.a(_cursor, "fd_time");
      final int _cursorIndexOfPrivacy = r.a.a.a.a.a(_cursor, "privacy");
      final int _cursorIndexOfPrivacyId = r.a.a.a.a.a(_cursor, "privacyId");
      final int _cursorIndexOfLastUpdated = r.a.a.a.a.a(_cursor, "last_updated");
      final int _cursorIndexOfShowPreview = r.a.a.a.a.a(_cursor, "showPreview");
      final int _cursorIndexOfCreatedDate = r.a.a.a.a.a(_cursor, "createdDate");
      final int _cursorIndexOfChannelList = r.a.a.a.a.a(_cursor, "channelList");
      final int _cursorIndexOfTags = r.a.a.a.a.a(_cursor, "tags");
      final int _cursorIndexOfUpdatedTime = r.a.a.a.a.a(_cursor, "updated_time");
      final int _cursorIndexOfBookmarked = r.a.a.a.a.a(_cursor, "bookmarked");
      final Queue _result;
      // With LIMIT 1 there is at most one row. moveToFirst returning false means no match, which
      // yields null.
      if(_cursor.moveToFirst()) {
        final String _tmp_queue_id;
        _tmp_queue_id = _cursor.getString(_cursorIndexOfQueueId);
        final String _tmp_userId;
        _tmp_userId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmp_post_desc;
        _tmp_post_desc = _cursor.getString(_cursorIndexOfPostDesc);
        final String _tmp_post_image;
        _tmp_post_image = _cursor.getString(_cursorIndexOfPostImage);
        final String _tmp_post_loc;
        _tmp_post_loc = _cursor.getString(_cursorIndexOfPostLoc);
        final String _tmp_bg_colour;
        _tmp_bg_colour = _cursor.getString(_cursorIndexOfBgColour);
        final List<Attachments> _tmp_attachments;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
        // Decodes with the same converter instance the insert adapter used to encode, so a round
        // trip through insertQueue and getQueue stays within one converter.
        _tmp_attachments = __attachmentsConverter.decodeAttachments(_tmp_1);
        final String _tmp_post_time;
        _tmp_post_time = _cursor.getString(_cursorIndexOfPostTime);
        final String _tmp_fd_time;
        _tmp_fd_time = _cursor.getString(_cursorIndexOfFdTime);
        final String _tmp_privacy;
        _tmp_privacy = _cursor.getString(_cursorIndexOfPrivacy);
        final String _tmp_privacyId;
        _tmp_privacyId = _cursor.getString(_cursorIndexOfPrivacyId);
        final String _tmp_last_updated;
        _tmp_last_updated = _cursor.getString(_cursorIndexOfLastUpdated);
        final String _tmp_showPreview;
        _tmp_showPreview = _cursor.getString(_cursorIndexOfShowPreview);
        final String _tmp_createdDate;
        _tmp_createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        final List<String> _tmp_channelList;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfChannelList);
        _tmp_channelList = __stringListConverter.parseStringList(_tmp_2);
        final List<String> _tmp_tags;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        _tmp_tags = __stringListConverter.parseStringList(_tmp_3);
        final long _tmp_updated_time;
        _tmp_updated_time = _cursor.getLong(_cursorIndexOfUpdatedTime);
        final boolean _tmp_bookmarked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBookmarked);
        _tmp_bookmarked = _tmp_4 != 0;
        _result = new Queue(_tmp_queue_id,_tmp_userId,_tmp_post_desc,_tmp_post_image,_tmp_post_loc,_tmp_bg_colour,_tmp_attachments,_tmp_post_time,_tmp_fd_time,_tmp_privacy,_tmp_privacyId,_tmp_last_updated,_tmp_showPreview,_tmp_createdDate,_tmp_channelList,_tmp_tags,_tmp_updated_time,_tmp_bookmarked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in the finally covers the case where a
      // column read or converter call throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Synchronous like getQueue. The query has no LIMIT, so when several bookmarks share a queue_id
   * only the first row the cursor yields is used; no row gives null.
   */
  @Override
  public Bookmark getBookmark(final String queue_id) {
    final String _sql = "SELECT * FROM bookmark WHERE queue_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (queue_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queue_id);
    }
    __db.b();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = r.a.a.a.a.a(_cursor, "id");
      final int _cursorIndexOfQueueId = r.a.a.a.a.a(_cursor, "queue_id");
      final Bookmark _result;
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_queue_id;
        _tmp_queue_id = _cursor.getString(_cursorIndexOfQueueId);
        _result = new Bookmark(_tmp_id,_tmp_queue_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Completes through p3. If the delegated call throws, withTransaction rolls the transaction back
   * and rethrows to the caller.
   */
  @Override
  public Object updateQueues(final List<Queue> queueArrayList, final boolean clearOld,
      final boolean markBookmarked, final Continuation<? super Unit> p3) {
    // The clearOld and markBookmarked flags are passed through unchanged to p_2.a, which runs inside
    // one Room transaction with this DAO. Their meaning is decided there, not here.
    return RoomDatabaseKt.withTransaction(__db, (p0) -> m.f.a.b.c.n.p_2.a(QueueDaoImpl.this, queueArrayList, clearOld, markBookmarked, p0), p3);
  }

  /**
   * The statement is acquired once, with no arguments, and kept by the factory. Every data source
   * it creates runs the same query, highest post_time first.
   */
  @Override
  public DataSource.Factory<Integer, Queue> getAllQueues() {
    final String _sql = "SELECT * FROM queues ORDER BY post_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new QueueSourceFactory(_statement);
  }

  /**
   * bookmarked is bound as 1 or 0, the encoding the write adapters store. getQueues(true)
   * therefore pages rows written with bookmarked true, in the same order as getAllQueues.
   */
  @Override
  public DataSource.Factory<Integer, Queue> getQueues(final boolean bookmarked) {
    final String _sql = "SELECT * FROM queues WHERE bookmarked=? ORDER BY post_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = bookmarked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return new BookmarkedQueueFactory(this, _statement);
  }

  /**
   * The inner finally returns the statement through a(_stmt) even if binding or executing throws.
   * The outer try then skips h() and still runs e().
   */
  @Override
  public Object updateQueue(final Queue queue, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          final f _stmt = __updateAdapterOfQueue.a();
          try {
            __updateAdapterOfQueue.a(_stmt, queue);
            _stmt.f();
          } finally {
            __updateAdapterOfQueue.a(_stmt);
          }
          __db.h();
          return Unit.INSTANCE;
        } finally {
          __db.e();
        }
      }
    }, p1);
  }

  /**
   * Only the Queue's id is used, through the deletion adapter. A Queue with no stored row deletes
   * nothing and completes normally.
   */
  @Override
  public Object delete(final Queue queue, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __deletionAdapterOfQueue.handle(queue);
          __db.h();
          return Unit.INSTANCE;
        } finally {
          __db.e();
        }
      }
    }, p1);
  }

  /** The bookmark toggle (QueueDao's default body) in one transaction, off the calling thread. */
  @Override
  public Object bookMarkQueue(final Bookmark bookmark, final Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(__db, (p0) -> m.f.a.b.c.n.p_2.a(QueueDaoImpl.this, bookmark, p0), p1);
  }

  /**
   * The three withTransaction methods pass different argument types, so Java overload resolution
   * picks the matching p_2.a: a list with two flags, a Bookmark, or a String here.
   */
  @Override
  public Object deleteQueue(final String queue_id, final Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(__db, (p0) -> m.f.a.b.c.n.p_2.a(QueueDaoImpl.this, queue_id, p0), p1);
  }

  @Override
  public DataSource.Factory<Integer, Queue> getQueueById(final String queue_id) {
    // Returns at most one row.
    final String _sql = "SELECT * FROM queues WHERE queue_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null queue_id is bound as NULL, which no row's queue_id equals.
    if (queue_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queue_id);
    }
    return new QueueByIdFactory(this, _statement);
  }

  /**
   * Builds one placeholder per id: for three ids the SQL ends in IN(?,?,?), _argCount is 3, and
   * the ids bind to positions 1, 2 and 3 in list order. An empty list yields IN() with no
   * arguments. A null list throws NullPointerException at size() before any query is built.
   */
  @Override
  public Object fetchChannels(final List<String> channelIds,
      final Continuation<? super java.util.List<QChannels>> p1) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM channels WHERE _id IN(");
    final int _inputSize = channelIds.size();
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : channelIds) {
      // A null entry binds NULL, which equals no _id, so it contributes no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The false flag means no transaction is opened for this read. The statement is released in
    // the callable's finally, after the cursor closes.
    return CoroutinesRoom.execute(__db, false, new Callable<List<QChannels>>() {
      @Override
      public List<QChannels> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = r.a.a.a.a.a(_cursor, "_id");
          final int _cursorIndexOfName = r.a.a.a.a.a(_cursor, "name");
          final int _cursorIndexOfDescription = r.a.a.a.a.a(_cursor, "description");
          final int _cursorIndexOfCreatedDate = r.a.a.a.a.a(_cursor, "createdDate");
          final int _cursorIndexOfIsEnabled = r.a.a.a.a.a(_cursor, "isEnabled");
          final List<QChannels> _result = new ArrayList<QChannels>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QChannels _item;
            final String _tmp__id;
            _tmp__id = _cursor.getString(_cursorIndexOf_id);
            final String _tmp_name;
            _tmp_name = _cursor.getString(_cursorIndexOfName);
            final String _tmp_description;
            _tmp_description = _cursor.getString(_cursorIndexOfDescription);
            final String _tmp_createdDate;
            _tmp_createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final boolean _tmp_isEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any non-zero isEnabled reads as true.
            _tmp_isEnabled = _tmp != 0;
            _item = new QChannels(_tmp__id,_tmp_name,_tmp_description,_tmp_createdDate,_tmp_isEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Paging source factory for all queues; its data sources read the converters through outer.
  public final class QueueSourceFactory extends DataSource.Factory<Integer, Queue> {
    /**
     * Exposes the enclosing DAO so QueueCursorList can reach its converter fields from outside
     * this class.
     */
    public final QueueDaoImpl outer = QueueDaoImpl.this;

    private final RoomSQLiteQuery statement;

    /**
     * Package-private. In this class getAllQueues is its caller, passing a statement that needs no
     * bound arguments.
     */
    QueueSourceFactory(final RoomSQLiteQuery statement) {
      this.statement = statement;
    }

    /**
     * Each call makes a fresh QueueCursorList over the same statement, observing the queues table
     * and not running in a transaction. The Paging library calls it again for a new source after
     * the previous one is invalidated.
     */
    @Override
    public DataSource<Integer, Queue> create() {
      return new QueueCursorList(this, __db, statement, false, "queues");
    }
  }
}

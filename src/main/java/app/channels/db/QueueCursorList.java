/*
 * Turns pages of rows from the queues table into Queue objects for Room's limit/offset paging.
 * LimitOffsetDataSource runs the statement given to the constructor and hands each page's Cursor
 * to convertRows. convertRows maps the 18 columns into the Queue constructor in a fixed order.
 * Attachments and string-list columns are decoded through converter instances reached via
 * factory.outer, so these are the same objects that encoded the rows in the DAO. The factory is
 * assigned in the constructor right after the superclass call, before any page is converted.
 */
package app.channels.db;

import android.database.Cursor;

import app.channels.db.QueueDaoImpl.QueueSourceFactory;

import com.syrano.data.model.Attachments;
import com.syrano.data.model.Queue;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import s.w.k;

public class QueueCursorList extends LimitOffsetDataSource<Queue> {
    /**
     * Used in convertRows only to reach the DAO's converter fields. Each row dereferences it, so a
     * null factory throws NullPointerException on the first row of a non-empty page, while an
     * empty page never touches it.
     */
    public final QueueSourceFactory factory;

    @Override
    public List<Queue> convertRows(Cursor cursor) {
        // These lookups run once per page, not once per row. The ints they return are the column
        // positions every get call in the loop below reads from.
        final int _cursorIndexOfQueueId = r.a.a.a.a.a(cursor, "queue_id");
        final int _cursorIndexOfUserId = r.a.a.a.a.a(cursor, "userId");
        final int _cursorIndexOfPostDesc = r.a.a.a.a.a(cursor, "post_desc");
        final int _cursorIndexOfPostImage = r.a.a.a.a.a(cursor, "post_image");
        final int _cursorIndexOfPostLoc = r.a.a.a.a.a(cursor, "post_loc");
        final int _cursorIndexOfBgColour = r.a.a.a.a.a(cursor, "bg_colour");
        final int _cursorIndexOfAttachments = r.a.a.a.a.a(cursor, "attachments");
        final int _cursorIndexOfPostTime = r.a.a.a.a.a(cursor, "post_time");
        final int _cursorIndexOfFdTime = r.a.a.a.a.a(cursor, "fd_time");
        final int _cursorIndexOfPrivacy = r.a.a.a.a.a(cursor, "privacy");
        final int _cursorIndexOfPrivacyId = r.a.a.a.a.a(cursor, "privacyId");
        final int _cursorIndexOfLastUpdated = r.a.a.a.a.a(cursor, "last_updated");
        final int _cursorIndexOfShowPreview = r.a.a.a.a.a(cursor, "showPreview");
        final int _cursorIndexOfCreatedDate = r.a.a.a.a.a(cursor, "createdDate");
        final int _cursorIndexOfChannelList = r.a.a.a.a.a(cursor, "channelList");
        final int _cursorIndexOfTags = r.a.a.a.a.a(cursor, "tags");
        final int _cursorIndexOfUpdatedTime = r.a.a.a.a.a(cursor, "updated_time");
        final int _cursorIndexOfBookmarked = r.a.a.a.a.a(cursor, "bookmarked");
        // The list is presized to the page's row count. A fresh cursor sits before its first row,
        // so moveToNext visits each row once, and an empty page returns an empty list.
        final List<Queue> _result = new ArrayList<Queue>(cursor.getCount());
        while(cursor.moveToNext()) {
            final Queue _item;
            final String _tmp_queue_id;
            _tmp_queue_id = cursor.getString(_cursorIndexOfQueueId);
            final String _tmp_userId;
            _tmp_userId = cursor.getString(_cursorIndexOfUserId);
            final String _tmp_post_desc;
            _tmp_post_desc = cursor.getString(_cursorIndexOfPostDesc);
            final String _tmp_post_image;
            _tmp_post_image = cursor.getString(_cursorIndexOfPostImage);
            final String _tmp_post_loc;
            _tmp_post_loc = cursor.getString(_cursorIndexOfPostLoc);
            final String _tmp_bg_colour;
            _tmp_bg_colour = cursor.getString(_cursorIndexOfBgColour);
            final List<Attachments> _tmp_attachments;
            final String _tmp;
            // The raw column text, which may be null, goes straight to decodeAttachments; what a
            // null or malformed value becomes is up to that converter.
            _tmp = cursor.getString(_cursorIndexOfAttachments);
            _tmp_attachments = factory.outer.__attachmentsConverter.decodeAttachments(_tmp);
            final String _tmp_post_time;
            _tmp_post_time = cursor.getString(_cursorIndexOfPostTime);
            final String _tmp_fd_time;
            _tmp_fd_time = cursor.getString(_cursorIndexOfFdTime);
            final String _tmp_privacy;
            _tmp_privacy = cursor.getString(_cursorIndexOfPrivacy);
            final String _tmp_privacyId;
            _tmp_privacyId = cursor.getString(_cursorIndexOfPrivacyId);
            final String _tmp_last_updated;
            _tmp_last_updated = cursor.getString(_cursorIndexOfLastUpdated);
            final String _tmp_showPreview;
            _tmp_showPreview = cursor.getString(_cursorIndexOfShowPreview);
            final String _tmp_createdDate;
            _tmp_createdDate = cursor.getString(_cursorIndexOfCreatedDate);
            final List<String> _tmp_channelList;
            final String _tmp_1;
            // channelList and tags share one string-list converter, matching how the DAO's write
            // adapters joined them.
            _tmp_1 = cursor.getString(_cursorIndexOfChannelList);
            _tmp_channelList =
                    factory.outer.__stringListConverter.parseStringList(_tmp_1);
            final List<String> _tmp_tags;
            final String _tmp_2;
            _tmp_2 = cursor.getString(_cursorIndexOfTags);
            _tmp_tags = factory.outer.__stringListConverter.parseStringList(_tmp_2);
            final long _tmp_updated_time;
            _tmp_updated_time = cursor.getLong(_cursorIndexOfUpdatedTime);
            final boolean _tmp_bookmarked;
            final int _tmp_3;
            // The DAO's write adapters store 1 or 0 here. Any non-zero value reads as true, so a
            // row holding 2 would also count as bookmarked.
            _tmp_3 = cursor.getInt(_cursorIndexOfBookmarked);
            _tmp_bookmarked = _tmp_3 != 0;
            // The argument order must match the Queue constructor and mirror the column order of
            // the DAO's insert and update adapters. Swapping two string columns would still
            // compile but would put data in the wrong fields.
            _item = new Queue(_tmp_queue_id,_tmp_userId,_tmp_post_desc,_tmp_post_image,_tmp_post_loc,_tmp_bg_colour,_tmp_attachments,_tmp_post_time,_tmp_fd_time,_tmp_privacy,_tmp_privacyId,_tmp_last_updated,_tmp_showPreview,_tmp_createdDate,_tmp_channelList,_tmp_tags,_tmp_updated_time,_tmp_bookmarked);
            _result.add(_item);
        }
        return _result;
    }


    /**
     * db, statement, the transaction flag and the table names go to LimitOffsetDataSource
     * unchanged. QueueSourceFactory passes "queues", so changes to that table invalidate the
     * source.
     */
    public QueueCursorList(QueueSourceFactory dataSourceFactory, k db, RoomSQLiteQuery statement,
                    boolean inTransaction, String... tableNames) {
        super(db, statement, inTransaction, tableNames);
        this.factory = dataSourceFactory;
    }
}

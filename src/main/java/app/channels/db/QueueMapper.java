/*
 * Maps the rows of a paged Room query into Queue objects for the data source that a
 * QueueByIdFactory creates. LimitOffsetDataSource runs the query one range at a time and calls
 * convertRows with that range's cursor. convertRows resolves the column indexes once, then builds
 * one Queue per row. It decodes the attachments text and parses the channel and tag text with
 * converters reached through the factory's dao.
 */
package app.channels.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.syrano.data.model.Attachments;
import com.syrano.data.model.Queue;

import java.util.ArrayList;
import java.util.List;

public class QueueMapper extends LimitOffsetDataSource<Queue> {
    /**
     * Source of the dao whose converters decode the text columns in convertRows; assigned once in
     * the constructor.
     */
    public final QueueByIdFactory factory;

    /**
     * database, query, inTransaction and tables go straight to Room's LimitOffsetDataSource. For
     * each range it appends LIMIT and OFFSET to the query, and it invalidates this source when a
     * listed table changes.
     */
    public QueueMapper(QueueByIdFactory factory, RoomDatabase database, RoomSQLiteQuery query,
            boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
        this.factory = factory;
    }

    @Override
    public List<Queue> convertRows(Cursor cursor) {
        // The indexes are resolved once per page rather than once per row, then used for every
        // row.
        int _cursorIndexOfId = r.a.a.a.a.a(cursor, "queue_id");
        int _cursorIndexOfUserId = r.a.a.a.a.a(cursor, "userId");
        int _cursorIndexOfPostDesc = r.a.a.a.a.a(cursor, "post_desc");
        int _cursorIndexOfPostImage = r.a.a.a.a.a(cursor, "post_image");
        int _cursorIndexOfPostLoc = r.a.a.a.a.a(cursor, "post_loc");
        int _cursorIndexOfBg = r.a.a.a.a.a(cursor, "bg_colour");
        int _cursorIndexOfFiles = r.a.a.a.a.a(cursor, "attachments");
        // The names cross over here: post_time goes into _tmpUploadTime and fd_time into
        // _tmpPostTime, and the constructor receives them in that order.
        int _cursorIndexOfUploadedTime = r.a.a.a.a.a(cursor, "post_time");
        int _cursorIndexOfPostTime = r.a.a.a.a.a(cursor, "fd_time");
        int _cursorIndexOfPostPrivacy = r.a.a.a.a.a(cursor, "privacy");
        int _cursorIndexOfPrivacyId = r.a.a.a.a.a(cursor, "privacyId");
        int _cursorIndexOfLastUpdated = r.a.a.a.a.a(cursor, "last_updated");
        int _cursorIndexOfShowPreview = r.a.a.a.a.a(cursor, "showPreview");
        int _cursorIndexOfCreatedDate = r.a.a.a.a.a(cursor, "createdDate");
        int _cursorIndexOfChannels = r.a.a.a.a.a(cursor, "channelList");
        int _cursorIndexOfTags = r.a.a.a.a.a(cursor, "tags");
        int _cursorIndexOfUpdatedTime = r.a.a.a.a.a(cursor, "updated_time");
        int _cursorIndexOfPinned = r.a.a.a.a.a(cursor, "bookmarked");

        // Capacity matches the cursor's row count, so zero rows give an empty list.
        List<Queue> _result = new ArrayList<>(cursor.getCount());

        // Stops after the last row, when moveToNext returns false.
        while(cursor.moveToNext()) {
            String _tmpId;
            _tmpId = cursor.getString(_cursorIndexOfId);
            String _tmpUserId;
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
            String _tmpPostDesc;
            _tmpPostDesc = cursor.getString(_cursorIndexOfPostDesc);
            String _tmpPostImage;
            _tmpPostImage = cursor.getString(_cursorIndexOfPostImage);
            String _tmpPostLoc;
            _tmpPostLoc = cursor.getString(_cursorIndexOfPostLoc);
            String _tmpBgColour;
            _tmpBgColour = cursor.getString(_cursorIndexOfBg);
            String _tmpAttacments;
            _tmpAttacments = cursor.getString(_cursorIndexOfFiles);
            final List<Attachments> _tmpAttachments;
            // Any exception from decoding or parsing leaves this method without returning the
            // partly built list.
            _tmpAttachments = this.factory.dao.attachmentsConverter.decodeAttachments(_tmpAttacments);
            String _tmpUploadTime;
            _tmpUploadTime = cursor.getString(_cursorIndexOfUploadedTime);
            String _tmpPostTime;
            _tmpPostTime = cursor.getString(_cursorIndexOfPostTime);
            String _tmpPostPrivacy;
            _tmpPostPrivacy = cursor.getString(_cursorIndexOfPostPrivacy);
            String _tmpPrivacyId;
            _tmpPrivacyId = cursor.getString(_cursorIndexOfPrivacyId);
            String _tmpLastUpdated;
            _tmpLastUpdated = cursor.getString(_cursorIndexOfLastUpdated);
            String _tmpShowPreview;
            _tmpShowPreview = cursor.getString(_cursorIndexOfShowPreview);
            String _tmpCreatedDate;
            _tmpCreatedDate = cursor.getString(_cursorIndexOfCreatedDate);
            String _tmpChannels = cursor.getString(_cursorIndexOfChannels);
            final List<String> _tmpChannelList = this.factory.dao.stringListConverter
                    .parseStringList(_tmpChannels);
            String _tmpTags = cursor.getString(_cursorIndexOfTags);
            List<String> _tmpTagList = this.factory.dao.stringListConverter
                    .parseStringList(_tmpTags);
            // Read with getLong, unlike the text-valued time columns above.
            long _tmpUpdatedTime = cursor.getLong(_cursorIndexOfUpdatedTime);
            boolean _tmpPinned;
            int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfPinned);
            // Stored as an integer flag: 0 maps to false, and any other value, such as 1, maps to
            // true.
            _tmpPinned = _tmp != 0;
            Queue _item;
            // Positional constructor with eighteen arguments. A column added to the table needs an
            // index above, a read in this loop and a slot in this call.
            _item = new Queue(_tmpId, _tmpUserId, _tmpPostDesc, _tmpPostImage, _tmpPostLoc,
                    _tmpBgColour, _tmpAttachments, _tmpUploadTime, _tmpPostTime, _tmpPostPrivacy,
                    _tmpPrivacyId,
                    _tmpLastUpdated, _tmpShowPreview, _tmpCreatedDate, _tmpChannelList, _tmpTagList,
                    _tmpUpdatedTime, _tmpPinned);
            _result.add(_item);
        }
        return _result;
    }
}

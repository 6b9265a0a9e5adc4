/*
 * Looks up the single stored metadata row for this loader's URL while running inside an Anko async
 * context, builds a MetaData from it, and then passes that result, or null when no row matches,
 * together with this loader to a PreviewLoader run on the UI thread. The database query and cursor
 * reads happen off the UI thread, and the UI work runs only once they finish.
 */
package app.valsarel;

import android.database.Cursor;

import com.syrano.valsarel.ValsaRelViewSyrano;
import com.syrano.valsarel.data.database.MetaDatabase;
import com.syrano.valsarel.data.model.MetaData;

import app.data.metadata.MetaDataDao;
import app.data.metadata.MetaDataDaoImpl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

/**
 * Implementing Function1 lets Anko's async helpers call invoke with their context; the four fields
 * keep their own copies of the arguments also given to SetLinkAction.
 */
public final class MetaDataLoader extends SetLinkAction implements Function1 {
    public final ValsaRelViewSyrano valsaRelView;
    public final MetaDatabase database;
    public final String url;
    public final LoadOutcomeCallback callback;

    @Override
    public Object invoke(Object input) {
        AnkoAsyncContext receiver = (AnkoAsyncContext) input;
        // Without an async context there is no way to reach the UI thread later, so a null
        // receiver stops here with an exception.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }
        MetaDataDao dao = this.database.metaDataDao();
        String url = this.url;
        // This cast assumes the DAO is MetaDataDaoImpl; any other implementation throws
        // ClassCastException.
        MetaDataDaoImpl daoImpl = (MetaDataDaoImpl) dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT * FROM meta_data WHERE url = ? LIMIT 1", 1);
        // With a null URL the query compares url = NULL, which is never true in SQL, so no row is
        // found and metaData ends up null.
        if (url == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, url);
        }

        daoImpl.database.b();
        Cursor cursor = DBUtil.query(daoImpl.database, query, false, null);

        MetaData metaData;
        try {
            MetaData found = null;
            int idIndex = r.a.a.a.a.a(cursor, "id");
            int localIdIndex = r.a.a.a.a.a(cursor, "_id");
            int urlIndex = r.a.a.a.a.a(cursor, "url");
            int imageIndex = r.a.a.a.a.a(cursor, "image");
            int titleIndex = r.a.a.a.a.a(cursor, "title");
            int descriptionIndex = r.a.a.a.a.a(cursor, "description");
            int siteIndex = r.a.a.a.a.a(cursor, "site");
            int mediaTypeIndex = r.a.a.a.a.a(cursor, "media_type");
            int faviconIndex = r.a.a.a.a.a(cursor, "favicon");
            // Only the first row is read; an empty cursor leaves found as null.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String localId = cursor.getString(localIdIndex);
                String rowUrl = cursor.getString(urlIndex);
                String image = cursor.getString(imageIndex);
                String title = cursor.getString(titleIndex);
                String description = cursor.getString(descriptionIndex);
                String site = cursor.getString(siteIndex);
                String mediaType = cursor.getString(mediaTypeIndex);
                String favicon = cursor.getString(faviconIndex);
                found = new MetaData(id, localId, rowUrl, image, title, description, site, mediaType, favicon);
            }

            metaData = found;
        } finally {
            // The cursor is closed and the query released even when a column read throws.
            cursor.close();
            query.release();
        }

        // metaData may be null here, and PreviewLoader receives it as is.
        AsyncKt.uiThread(receiver, new PreviewLoader(this, metaData));
        return Unit.INSTANCE;
    }

    public MetaDataLoader(ValsaRelViewSyrano valsaRelView, MetaDatabase database, String url, LoadOutcomeCallback callback) {
        super(valsaRelView, database, url, callback);
        this.valsaRelView = valsaRelView;
        this.database = database;
        this.url = url;
        this.callback = callback;
    }
}

package app.channels.model;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.syrano.data.AppDatabase;
import com.syrano.data.model.Profile;

import app.channels.db.ProfileCursorCallable;
import app.channels.db.ProfileDao;
import app.channels.db.ProfileDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.InvalidationTracker;

/**
 * Exposes the profile row as LiveData that is queried again whenever the profile table changes.
 */
public final class ProfileRepository {
    public Context context;
    public final ProfileDao profileDao;
    public final LiveData<Profile> profile;

    public ProfileRepository(Context application) {
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.context = application;
        this.profileDao = AppDatabase.Companion.getInstance(application).profileDao();
        // The cast needs the Room-generated DAO, because the database field is read from it
        // directly.
        ProfileDaoImpl profileDaoImpl = (ProfileDaoImpl) this.profileDao;
        if (profileDaoImpl == null) {
            throw null;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM profile", 0);
        // observable profile query: every watched table must be known to the invalidation tracker
        InvalidationTracker tracker = profileDaoImpl.database.getInvalidationTracker();
        String[] tableNames = {"profile"};
        ProfileCursorCallable callable = new ProfileCursorCallable(profileDaoImpl, query);
        // Every resolved table name is checked in lower case against the tracker's known tables,
        // so a name that doesn't exist fails here, at construction, and not later while observing.
        // The false flag means the query is not run inside a transaction.
        this.profile = tracker.createLiveData(tableNames, false, callable);
    }
}

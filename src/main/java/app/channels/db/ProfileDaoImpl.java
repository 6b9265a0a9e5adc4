/*
 * Leaves the profile table holding only the newest profile. A DELETE of every row and an INSERT OR
 * REPLACE of the new row run together in one Room transaction. The insertion adapter maps each
 * Profile field to one of eighteen columns: it stores booleans as 1 or 0, activeFlag as a number,
 * and the location as JSON text through the shared LocationConverter. saveProfile runs on Room's
 * coroutine executor and suspends its caller until the transaction has ended.
 */
package app.channels.db;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.queue.convert.LocationConverter;

import com.syrano.data.model.Profile;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the profile table, on the pattern of QueueDaoImpl. ProfileRepository reads the
 * row through ProfileCursorCallable, which uses database and converters.
 */
public final class ProfileDaoImpl implements ProfileDao {
  public final RoomDatabase database;

  /**
   * Public so that the read side decodes location text with the same converter that encoded it
   * here.
   */
  public final LocationConverter converters = new LocationConverter();

  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  private final SharedSQLiteStatement __preparedStmtOfClearProfile;

  public ProfileDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `profile` (`_id`,`name`,`userName`,`mobile`,`country_code`,`photo_privacy`,`profile_pic`,`about`,`active`,`activeFlag`,`userVerified`,`register_time`,`location`,`profileVerified`,`contactPrivate`,`publicProfile`,`isPremium`,`showNearBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, Profile value) {
        stmt.bindString(1, value.get_id());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getUserName());
        stmt.bindString(4, value.getMobile());
        stmt.bindString(5, value.getCountry_code());
        stmt.bindString(6, value.getPhoto_privacy());
        stmt.bindString(7, value.getProfile_pic());
        stmt.bindString(8, value.getAbout());
        stmt.bindString(9, value.getActive());
        // activeFlag is bound as its numeric value, unlike the boolean columns 11 and 14 to 18,
        // which only ever hold 1 or 0.
        stmt.bindLong(10, value.getActiveFlag());
        stmt.bindLong(11, value.getUserVerified() ? 1 : 0);
        stmt.bindString(12, value.getRegister_time());
        // The location is bound as Moshi JSON text; decodeLocation parses that text back into a
        // NearbyLocation when the row is read.
        stmt.bindString(13, converters.encodeLocation(value.getLocation()));
        stmt.bindLong(14, value.getProfileVerified() ? 1 : 0);
        stmt.bindLong(15, value.getContactPrivate() ? 1 : 0);
        stmt.bindLong(16, value.getPublicProfile() ? 1 : 0);
        stmt.bindLong(17, value.isPremium() ? 1 : 0);
        stmt.bindLong(18, value.getShowNearBy() ? 1 : 0);
      }
    };
    this.__preparedStmtOfClearProfile = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM profile";
      }
    };
  }

  /** The table holds one profile: the old row goes in the same transaction the new one comes in. */
  @Override
  public Object saveProfile(final Profile profile, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before the transaction and released in finally, so it goes
        // back to Room whether the save commits or fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearProfile.acquire();
        database.beginTransaction();
        try {
          // The delete always runs, so a profile with a different _id never stays beside the new
          // one; REPLACE alone would only overwrite a row with the same _id.
          _stmt.executeUpdateDelete();
          __insertionAdapterOfProfile.insert(profile);
          // If the delete or the insert throws, this line is skipped and endTransaction rolls both
          // back, so the old profile is kept.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          __preparedStmtOfClearProfile.release(_stmt);
        }
      }
    }, continuation);
  }
}

/*
 * Runs a Room query on the profile DAO's database and maps the first result row to a Profile, or
 * returns null when the query yields no rows. Column positions are looked up by name once. Each
 * column is then read from the row: integer flags become booleans, and the location column is
 * parsed from JSON with Moshi. The cursor is closed on success and on any failure, while the query
 * statement stays open until the callable itself is finalized.
 */
package app.channels.db;

import android.database.Cursor;

import com.syrano.data.model.NearbyLocation;
import com.syrano.data.model.Profile;

import java.util.concurrent.Callable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class ProfileCursorCallable implements Callable {
    public final ProfileDaoImpl holder;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() throws Exception {
        Profile profile;
        Cursor cursor = DBUtil.query(this.holder.database, this.statement, false, null);
        try {
            int idIndex = r.a.a.a.a.a(cursor, "_id");
            int nameIndex = r.a.a.a.a.a(cursor, "name");
            int userNameIndex = r.a.a.a.a.a(cursor, "userName");
            int mobileIndex = r.a.a.a.a.a(cursor, "mobile");
            int countryCodeIndex = r.a.a.a.a.a(cursor, "country_code");
            int photoPrivacyIndex = r.a.a.a.a.a(cursor, "photo_privacy");
            int profilePicIndex = r.a.a.a.a.a(cursor, "profile_pic");
            int aboutIndex = r.a.a.a.a.a(cursor, "about");
            int activeIndex = r.a.a.a.a.a(cursor, "active");
            int activeFlagIndex = r.a.a.a.a.a(cursor, "activeFlag");
            int userVerifiedIndex = r.a.a.a.a.a(cursor, "userVerified");
            int registerTimeIndex = r.a.a.a.a.a(cursor, "register_time");
            int locationIndex = r.a.a.a.a.a(cursor, "location");
            int profileVerifiedIndex = r.a.a.a.a.a(cursor, "profileVerified");
            int contactPrivateIndex = r.a.a.a.a.a(cursor, "contactPrivate");
            int publicProfileIndex = r.a.a.a.a.a(cursor, "publicProfile");
            int isPremiumIndex = r.a.a.a.a.a(cursor, "isPremium");
            int showNearByIndex = r.a.a.a.a.a(cursor, "showNearBy");
            // Only the first row is read, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                NearbyLocation nearbyLocation;
                String id = cursor.getString(idIndex);
                String name = cursor.getString(nameIndex);
                String userName = cursor.getString(userNameIndex);
                String mobile = cursor.getString(mobileIndex);
                String countryCode = cursor.getString(countryCodeIndex);
                String photoPrivacy = cursor.getString(photoPrivacyIndex);
                String profilePic = cursor.getString(profilePicIndex);
                String about = cursor.getString(aboutIndex);
                String active = cursor.getString(activeIndex);
                // activeFlag stays an int. The flag columns below become booleans by testing for
                // non-zero, so a stored 1 or 2 gives true and 0 gives false.
                int activeFlag = cursor.getInt(activeFlagIndex);
                boolean userVerified = cursor.getInt(userVerifiedIndex) != 0;
                String registerTime = cursor.getString(registerTimeIndex);
                String locationJson = cursor.getString(locationIndex);
                ProfileDaoImpl dao = this.holder;
                // the converters decode the stored location JSON
                if (dao.converters == null) {
                    // Throwing null raises a NullPointerException, so a missing converters object
                    // fails the whole read before any JSON is parsed.
                    throw null;
                } else if (locationJson != null) {
                    // converters is only checked for null here. The location is parsed by a Moshi
                    // adapter built fresh on each call, and malformed JSON throws out of fromJson
                    // into the catch below.
                    Moshi.Builder builder = new Moshi.Builder();
                    JsonAdapter<NearbyLocation> adapter = builder.build().adapter(NearbyLocation.class);
                    o.a0.c.h.a(adapter, "moshi.adapter(NearbyLocation::class.java)");
                    nearbyLocation = adapter.fromJson(locationJson);
                    boolean profileVerified = cursor.getInt(profileVerifiedIndex) != 0;
                    boolean contactPrivate = cursor.getInt(contactPrivateIndex) != 0;
                    boolean publicProfile = cursor.getInt(publicProfileIndex) != 0;
                    boolean isPremium = cursor.getInt(isPremiumIndex) != 0;
                    boolean showNearBy = cursor.getInt(showNearByIndex) != 0;
                    profile = new Profile(id, name, userName, mobile, countryCode, photoPrivacy, profilePic, about, active, activeFlag, userVerified, registerTime, nearbyLocation, profileVerified, contactPrivate, publicProfile, isPremium, showNearBy);
                } else {
                    // a null location column is rejected as a null "value"
                    o.a0.c.h.a("value");
                    throw null;
                }
            } else {
                profile = null;
            }
            cursor.close();
            return profile;
        } catch (Throwable throwable) {
            cursor.close();
            throw throwable;
        }
    }

    public ProfileCursorCallable(ProfileDaoImpl holder, RoomSQLiteQuery statement) {
        this.holder = holder;
        this.statement = statement;
    }

    /**
     * The statement is released only on finalization, not in call, so the same callable can run
     * its query more than once while it is reachable.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }
}

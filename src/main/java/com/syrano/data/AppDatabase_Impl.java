/*
 * Backs AppDatabase with Room's open helper. On a new file it creates the queues, bookmark,
 * channels and profile tables plus Room's master table. On open it checks each table's columns
 * against the expected ones and stops at the first mismatch. The invalidation tracker watches the
 * same four tables so observers hear of writes. The three DAO getters each build their DAO once
 * per database, and clearAllTables empties every table in one transaction, off the main thread.
 */
package com.syrano.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.channels.db.ChannelDao;
import app.channels.db.ChannelDaoImpl;
import app.channels.db.ProfileDao;
import app.channels.db.ProfileDaoImpl;
import app.channels.db.QueueDao;
import app.channels.db.QueueDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, written on the pattern of MetaDatabase_Impl: the four
 * tables, their schema check on open, and one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Passed as both the current and the legacy hash and stored in room_master_table by
    * createAllTables; RoomOpenHelper compares the stored value with it when the database opens.
    */
   private static final String IDENTITY_HASH = "5b8f0a2e6c1d4f3a9e7b2c8d0f1a6e43";

   /**
    * Non-null TEXT columns of queues, leaving out the key and the four columns put one by one in
    * onValidateSchema; their order does not matter because they go into a HashMap.
    */
   private static final String[] TEXT_QUEUE_COLUMNS = {"userId", "post_desc", "post_image", "post_loc", "bg_colour",
         "attachments", "post_time", "fd_time", "privacy", "privacyId", "last_updated", "showPreview", "createdDate"};

   /**
    * With _id and the seven flag columns below, these make up the 18 profile columns created in
    * createAllTables.
    */
   private static final String[] TEXT_PROFILE_COLUMNS = {"name", "userName", "mobile", "country_code", "photo_privacy",
         "profile_pic", "about", "active", "register_time", "location"};

   private static final String[] FLAG_PROFILE_COLUMNS = {"activeFlag", "userVerified", "profileVerified",
         "contactPrivate", "publicProfile", "isPremium", "showNearBy"};

   /**
    * Each DAO field is volatile and set at most once, so a thread that reads it non-null without
    * the lock sees a fully built DAO.
    */
   private volatile QueueDao _queueDao;

   private volatile ProfileDao _profileDao;

   private volatile ChannelDao _channelDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // Column types and NOT NULL flags here must agree with onValidateSchema; channelList
            // is the only nullable column, which matches Queue.channelList being List<String>?.
            db.execSQL("CREATE TABLE IF NOT EXISTS `queues` (`queue_id` TEXT NOT NULL, `userId` TEXT NOT NULL, `post_desc` TEXT NOT NULL, `post_image` TEXT NOT NULL, `post_loc` TEXT NOT NULL, `bg_colour` TEXT NOT NULL, `attachments` TEXT NOT NULL, `post_time` TEXT NOT NULL, `fd_time` TEXT NOT NULL, `privacy` TEXT NOT NULL, `privacyId` TEXT NOT NULL, `last_updated` TEXT NOT NULL, `showPreview` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `channelList` TEXT, `tags` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, PRIMARY KEY(`queue_id`))");
            // AUTOINCREMENT keeps SQLite from handing out the id of a deleted bookmark row again.
            db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `queue_id` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL, `userName` TEXT NOT NULL, `mobile` TEXT NOT NULL, `country_code` TEXT NOT NULL, `photo_privacy` TEXT NOT NULL, `profile_pic` TEXT NOT NULL, `about` TEXT NOT NULL, `active` TEXT NOT NULL, `activeFlag` INTEGER NOT NULL, `userVerified` INTEGER NOT NULL, `register_time` TEXT NOT NULL, `location` TEXT NOT NULL, `profileVerified` INTEGER NOT NULL, `contactPrivate` INTEGER NOT NULL, `publicProfile` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `showNearBy` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The master row always has the same id, so INSERT OR REPLACE overwrites the stored
            // hash instead of adding a second row.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `queues`");
            db.execSQL("DROP TABLE IF EXISTS `bookmark`");
            db.execSQL("DROP TABLE IF EXISTS `channels`");
            db.execSQL("DROP TABLE IF EXISTS `profile`");
            // mCallbacks may be null, hence the check; when it is set, each callback is told that
            // the old tables were dropped.
            if (mCallbacks != null) {
               for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                  mCallbacks.get(_i).onDestructiveMigration(db);
               }
            }
         }

         @Override
         protected void onCreate(SupportSQLiteDatabase db) {
            if (mCallbacks != null) {
               for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                  mCallbacks.get(_i).onCreate(db);
               }
            }
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // Stores the open connection for RoomDatabase and starts the invalidation tracker on
            // it before any callback's onOpen runs, so writes made by a callback are already
            // tracked.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            if (mCallbacks != null) {
               for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                  mCallbacks.get(_i).onOpen(db);
               }
            }
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }

         // Compares each expected table with the one found in the database.
         @Override
         protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Capacity 18 is the column count of queues: the key, the 13 text columns and the four
            // columns put below.
            HashMap<String, TableInfo.Column> _columnsQueues = new HashMap<>(18);
            _columnsQueues.put("queue_id", new TableInfo.Column("queue_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            for (String _name : TEXT_QUEUE_COLUMNS) {
               _columnsQueues.put(_name, new TableInfo.Column(_name, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            }
            _columnsQueues.put("channelList", new TableInfo.Column("channelList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsQueues.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsQueues.put("updated_time", new TableInfo.Column("updated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsQueues.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            RoomOpenHelper.ValidationResult _result = check(db, "queues", "com.syrano.data.model.Queue", _columnsQueues);
            // Validation returns at the first table that differs, so a problem in queues hides any
            // in the later tables. For example, a queues table without tags reports only queues.
            if (!_result.isValid) {
               return _result;
            }
            HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<>(2);
            _columnsBookmark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsBookmark.put("queue_id", new TableInfo.Column("queue_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _result = check(db, "bookmark", "com.syrano.data.model.Bookmark", _columnsBookmark);
            if (!_result.isValid) {
               return _result;
            }
            HashMap<String, TableInfo.Column> _columnsChannels = new HashMap<>(5);
            _columnsChannels.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChannels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChannels.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChannels.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsChannels.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _result = check(db, "channels", "com.syrano.data.model.QChannels", _columnsChannels);
            if (!_result.isValid) {
               return _result;
            }
            // 18 = _id + 10 text + 7 flag columns, the same set that the profile CREATE TABLE
            // lists.
            HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<>(18);
            _columnsProfile.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            for (String _name : TEXT_PROFILE_COLUMNS) {
               _columnsProfile.put(_name, new TableInfo.Column(_name, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            }
            for (String _name : FLAG_PROFILE_COLUMNS) {
               _columnsProfile.put(_name, new TableInfo.Column(_name, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            }
            return check(db, "profile", "com.syrano.data.model.Profile", _columnsProfile);
         }
      }, IDENTITY_HASH, IDENTITY_HASH);
      // The helper opens the file named in the config and passes its create, upgrade and open
      // events to RoomOpenHelper.
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   // One table's expected columns (no foreign keys or indices) against the table found.
   private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, String table, String entity,
         HashMap<String, TableInfo.Column> columns) {
      // TableInfo.equals compares these expected columns with what TableInfo.read finds. An extra
      // column, a changed type or a changed NOT NULL flag therefore makes the table invalid.
      TableInfo _info = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
      TableInfo _existing = TableInfo.read(db, table);
      if (!_info.equals(_existing)) {
         // The message names the table and its entity and prints both the expected and the found
         // layout.
         return new RoomOpenHelper.ValidationResult(false, table + "(" + entity + ").\n Expected:\n" + _info + "\n Found:\n" + _existing);
      }
      return new RoomOpenHelper.ValidationResult(true, null);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      // Writes to any of these four tables notify observers; there are no shadow tables or views,
      // so both maps are empty.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "queues", "bookmark", "channels", "profile");
   }

   @Override
   public void clearAllTables() {
      // Throws when called on the main thread unless the database allows main-thread queries.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // All four deletes commit together; if one throws, success is never marked and
         // endTransaction in finally rolls the deletes back.
         super.beginTransaction();
         _db.execSQL("DELETE FROM `queues`");
         _db.execSQL("DELETE FROM `bookmark`");
         _db.execSQL("DELETE FROM `channels`");
         _db.execSQL("DELETE FROM `profile`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs a full WAL checkpoint so the deletions reach the main file; the cursor is closed
         // at once because only the side effect matters.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses VACUUM inside a transaction. Inside a caller's outer transaction the
         // connection is still in one after endTransaction, so the file is not compacted.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public QueueDao queueDao() {
      // The unlocked read serves the common case; the second check under the lock keeps two
      // threads from each building a QueueDaoImpl.
      if (_queueDao != null) {
         return _queueDao;
      }
      synchronized (this) {
         if (_queueDao == null) {
            _queueDao = new QueueDaoImpl(this);
         }
         return _queueDao;
      }
   }

   @Override
   public ProfileDao profileDao() {
      // Same double-checked creation as queueDao, so only one ProfileDaoImpl is built.
      if (_profileDao != null) {
         return _profileDao;
      }
      synchronized (this) {
         if (_profileDao == null) {
            _profileDao = new ProfileDaoImpl(this);
         }
         return _profileDao;
      }
   }

   @Override
   public ChannelDao channelDao() {
      // Same double-checked creation as queueDao, so only one ChannelDaoImpl is built.
      if (_channelDao != null) {
         return _channelDao;
      }
      synchronized (this) {
         if (_channelDao == null) {
            _channelDao = new ChannelDaoImpl(this);
         }
         return _channelDao;
      }
   }
}

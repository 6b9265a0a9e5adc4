/*
 * Room database implementation that owns a single table, meta_data, and the DAO that reads and
 * writes it. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, opens and
 * validates the schema, then hands the configured callback to the factory in
 * DatabaseConfiguration. createInvalidationTracker registers meta_data so observers learn of
 * changes, clearAllTables empties it, and metaDataDao lazily builds one shared MetaDataDaoImpl
 * bound to this database.
 */
package com.syrano.valsarel.data.database;

import android.content.Context;

import app.data.metadata.MetaDataDao;
import app.data.metadata.MetaDataDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MetaDatabase_Impl extends MetaDatabase {
   /**
    * Volatile so that the unlocked read in metaDataDao sees a fully built DAO once another thread
    * has published it inside the synchronized block.
    */
   public volatile MetaDataDao _metaDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The delegate is built with schema version 1, and the first hash string passed after it is
      // the same value that createAllTables writes into room_master_table.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         protected void createAllTables(SupportSQLiteDatabase db) {
            // IF NOT EXISTS lets this run against a file where the table is already present
            // without failing.
            db.execSQL("CREATE TABLE IF NOT EXISTS `meta_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT NOT NULL, `url` TEXT NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `site` TEXT NOT NULL, `media_type` TEXT NOT NULL, `favicon` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e36834d21eace0d9266698abcda50249')");
         }

         @Override
         protected void dropAllTables(SupportSQLiteDatabase db) {
            // After the table is dropped, each registered callback is told through
            // onDestructiveMigration, in list order.
            db.execSQL("DROP TABLE IF EXISTS `meta_data`");
            if (MetaDatabase_Impl.this.mCallbacks != null) {
               int _size = MetaDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((RoomDatabase.Callback)MetaDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
               }
            }

         }

         @Override
         protected void onCreate(SupportSQLiteDatabase db) {
            if (MetaDatabase_Impl.this.mCallbacks != null) {
               int _size = MetaDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((RoomDatabase.Callback)MetaDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
               }
            }

         }

         @Override
         protected void onOpen(SupportSQLiteDatabase db) {
            // The database is stored and the invalidation tracker is set up before callbacks run,
            // so a callback's onOpen already works against an initialized instance.
            MetaDatabase_Impl.this.mDatabase = db;
            internalInitInvalidationTracker(db);
            if (MetaDatabase_Impl.this.mCallbacks != null) {
               int _size = MetaDatabase_Impl.this.mCallbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((RoomDatabase.Callback)MetaDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
               }
            }

         }

         @Override
         protected void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         protected void onPreMigrate(SupportSQLiteDatabase db) {
            // Runs before any migration step; this schema declares no FTS tables.
            DBUtil.dropFtsSyncTriggers(db);
         }

         // Compares the expected meta_data schema with the one found in the database
         @Override
         protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            HashMap<String, TableInfo.Column> _columnsMetaData = new HashMap<>(9);
            // The fourth argument is the primary key position: id is 1, and every other column
            // passes 0 because it is not part of the key.
            _columnsMetaData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsMetaData.put("_id", new TableInfo.Column("_id", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("site", new TableInfo.Column("site", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("media_type", new TableInfo.Column("media_type", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("favicon", new TableInfo.Column("favicon", "TEXT", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysMetaData = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesMetaData = new HashSet<>(0);
            TableInfo _infoMetaData = new TableInfo("meta_data", _columnsMetaData, _foreignKeysMetaData, _indicesMetaData);
            TableInfo _existingMetaData = TableInfo.read(db, "meta_data");
            // Any difference in columns, types, nullability or keys yields a failed result whose
            // message prints both the expected and the found table, so a mismatch can be read from
            // the error.
            if (!_infoMetaData.equals(_existingMetaData)) {
               return new RoomOpenHelper.ValidationResult(false, "meta_data(com.syrano.valsarel.data.model.MetaData).\n Expected:\n" + _infoMetaData + "\n" + " Found:\n" + _existingMetaData);
            } else {
               return new RoomOpenHelper.ValidationResult(true, null);
            }
         }
      }, "e36834d21eace0d9266698abcda50249", "72d43471e4108edf225dd5016a238c54");
      Context _context = config.context;
      String _name = config.name;
      // Checked before the SQLite configuration is built, since the builder needs the context.
      if (_context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
      // The actual helper comes from the factory in the configuration, so the SQLite
      // implementation can be swapped without touching this class.
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      // No shadow tables or views are involved, so meta_data is the only table observed.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "meta_data");
   }

   @Override
   public void clearAllTables() {
      // Empties meta_data in one transaction and reclaims the space once the transaction is over.
      super.assertNotMainThread();
      // The main-thread assertion comes first because the delete, checkpoint and VACUUM all block
      // on disk I/O.
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `meta_data`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The checkpoint and VACUUM sit in finally, so they run even if the delete throws; VACUUM
         // runs only when no transaction is still open, since SQLite refuses it inside one.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public MetaDataDao metaDataDao() {
      // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
      // null check inside the lock stops two threads from each building one.
      if (this._metaDao != null) {
         return this._metaDao;
      } else {
         synchronized(this) {
            if (this._metaDao == null) {
               this._metaDao = new MetaDataDaoImpl(this);
            }

            return this._metaDao;
         }
      }
   }
}

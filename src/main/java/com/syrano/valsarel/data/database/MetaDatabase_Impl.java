package com.syrano.valsarel.data.database;

import android.content.Context;

import app.data.metadata.MetaDataDao;
import app.data.metadata.MetaDataDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import s.w.i;
import s.w.k;
import s.w.r_2;

/**
 * Only metaDataDao may hand out the single shared DAO instance.
 */
public final class MetaDatabase_Impl extends MetaDatabase {
   public volatile MetaDataDao _metaDao;

   @Override
   public s.y.a.c a(s.w.c config) {
      // The hash passed here must match the one written into room_master_table, or the stored
      // identity check will not agree.
      r_2 _openCallback = new r_2(config, new r_2.a(1) {
         @Override
         public void a(s.y.a.b db) {
            ((s.y.a.f.a) db).f.execSQL("CREATE TABLE IF NOT EXISTS `meta_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT NOT NULL, `url` TEXT NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `site` TEXT NOT NULL, `media_type` TEXT NOT NULL, `favicon` TEXT NOT NULL)");
            ((s.y.a.f.a) db).f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            ((s.y.a.f.a) db).f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e36834d21eace0d9266698abcda50249')");
         }

         @Override
         public void b(s.y.a.b db) {
            ((s.y.a.f.a) db).f.execSQL("DROP TABLE IF EXISTS `meta_data`");
            // The callback list may be null when no listeners were registered, so each loop is
            // guarded.
            if (MetaDatabase_Impl.this.h_3 != null) {
               int _size = MetaDatabase_Impl.this.h_3.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((k.b)MetaDatabase_Impl.this.h_3.get(_i)).b();
               }
            }

         }

         @Override
         public void c(s.y.a.b db) {
            if (MetaDatabase_Impl.this.h_3 != null) {
               int _size = MetaDatabase_Impl.this.h_3.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((k.b)MetaDatabase_Impl.this.h_3.get(_i)).a();
               }
            }

         }

         @Override
         public void d(s.y.a.b db) {
            // The opened handle is stored and handed on before the per-listener callbacks run, so
            // listeners see a ready database.
            MetaDatabase_Impl.this.a_5 = db;
            MetaDatabase_Impl.this.e.a(db);
            if (MetaDatabase_Impl.this.h_3 != null) {
               int _size = MetaDatabase_Impl.this.h_3.size();

               for(int _i = 0; _i < _size; ++_i) {
                  ((k.b)MetaDatabase_Impl.this.h_3.get(_i)).c();
               }
            }

         }

         @Override
         public void e(s.y.a.b db) {
         }

         @Override
         public void f(s.y.a.b db) {
            s.w.a0.b.a(db);
         }

         // Compares the expected meta_data schema with the one found in the database
         @Override
         public r_2.b g(s.y.a.b db) {
            // Nine entries, one per column created above; the map must stay in step with the
            // CREATE TABLE statement or validation fails on every open.
            HashMap<String, s.w.a0.c.a> _columnsMetaData = new HashMap<>(9);
            // Only id has primary-key position 1; every other column passes 0.
            _columnsMetaData.put("id", new s.w.a0.c.a("id", "INTEGER", true, 1, null, 1));
            _columnsMetaData.put("_id", new s.w.a0.c.a("_id", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("url", new s.w.a0.c.a("url", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("image", new s.w.a0.c.a("image", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("title", new s.w.a0.c.a("title", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("description", new s.w.a0.c.a("description", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("site", new s.w.a0.c.a("site", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("media_type", new s.w.a0.c.a("media_type", "TEXT", true, 0, null, 1));
            _columnsMetaData.put("favicon", new s.w.a0.c.a("favicon", "TEXT", true, 0, null, 1));
            HashSet<s.w.a0.c.b> _foreignKeysMetaData = new HashSet<>(0);
            HashSet<s.w.a0.c.d> _indicesMetaData = new HashSet<>(0);
            s.w.a0.c _infoMetaData = new s.w.a0.c("meta_data", _columnsMetaData, _foreignKeysMetaData, _indicesMetaData);
            s.w.a0.c _existingMetaData = s.w.a0.c.a(db, "meta_data");
            // Any difference in column name, type, nullability or primary-key position fails
            // validation, and the message lists both expected and found schemas for diagnosis.
            if (!_infoMetaData.equals(_existingMetaData)) {
               return new r_2.b(false, "meta_data(com.syrano.valsarel.data.model.MetaData).\n Expected:\n" + _infoMetaData + "\n" + " Found:\n" + _existingMetaData);
            } else {
               return new r_2.b(true, null);
            }
         }
      }, "e36834d21eace0d9266698abcda50249", "72d43471e4108edf225dd5016a238c54");
      Context _context = config.b;
      String _name = config.c;
      // The context is checked after the callback is built but before the helper config that needs
      // it is created.
      if (_context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      s.y.a.c.b _sqliteConfig = new s.y.a.c.b(_context, _name, _openCallback);
      return config.a.a(_sqliteConfig);
   }

   @Override
   public i d() {
      // No shadow tables or views exist, so both maps start empty and only meta_data is tracked.
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      return new i(this, _shadowTablesMap, _viewTables, "meta_data");
   }

   @Override
   public MetaDataDao metaDataDao() {
      // Double-checked locking: the field is volatile so a DAO built under the lock is seen fully
      // by other threads, and at most one instance is ever created.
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

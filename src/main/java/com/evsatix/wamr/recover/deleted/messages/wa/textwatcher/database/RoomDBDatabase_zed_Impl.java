/*
 * Supplies what Room needs to open the keyword database. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates, drops and checks tbl_keywords and records the schema identity hash.
 * createInvalidationTracker names the one table whose changes observers follow. keywordDao hands
 * out a single KeywordDaoImpl, created lazily on first use.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.textwatcher.database;

import androidx.room.util.DBUtil;

import app.blocklist.KeywordDao;
import app.blocklist.KeywordDaoImpl;
import app.sqlite.OpenHelper;
import app.sqlite.db.SqlDatabase;
import app.ui.DatabaseConfiguration;
import app.ui.RoomOpenHelper;
import app.ui.SyncState;
import app.ui.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of RoomDBDatabase_zed, written by hand like RoomDBDatabase_Impl: schema
 * version 1 with the one table tbl_keywords, keyed by id.
 */
public final class RoomDBDatabase_zed_Impl extends RoomDBDatabase_zed {
  public volatile KeywordDaoImpl keywordDao;

  @Override
  public final OpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SqlDatabase db) {
        // Column names, types and NOT NULL flags here must match onValidateSchema exactly,
        // including the capital T in Time, or validation fails on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_keywords` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `date` TEXT NOT NULL, `Time` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here is the same value passed as both hash arguments below, so a schema
        // change needs all three updated together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1638d003e69980b7b8428e2faaac4ce0')");
      }

      @Override
      public final void dropAllTables(SqlDatabase db) {
        // Only the keyword table is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `tbl_keywords`");
      }

      @Override
      public final void onCreate() {
      }

      @Override
      public final void onOpen(SqlDatabase db) {
        mDatabase = db;
        internalInitialize(db);
      }

      @Override
      public final void onPreMigrate(SqlDatabase db) {
        // Removes full-text sync triggers before migrating; this schema declares no full-text
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate() {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SqlDatabase db) {
        // Expected shape: six NOT NULL columns, with id marked by 1 in the first argument where
        // every other column has 0.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        _columns.put("id", new TableInfo.Column(1, "id", "TEXT", null, true, 1));
        _columns.put("data", new TableInfo.Column(0, "data", "TEXT", null, true, 1));
        _columns.put("date", new TableInfo.Column(0, "date", "TEXT", null, true, 1));
        _columns.put("Time", new TableInfo.Column(0, "Time", "TEXT", null, true, 1));
        _columns.put("isSelected", new TableInfo.Column(0, "isSelected", "INTEGER", null, true, 1));
        _columns.put("isEnabled", new TableInfo.Column(0, "isEnabled", "INTEGER", null, true, 1));
        // Both sets are empty, the second being of TableInfo.Index, so the table is expected to
        // have no indices.
        final TableInfo _info = new TableInfo("tbl_keywords", _columns, new HashSet(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "tbl_keywords");
        // Any difference between the expected table and the one read from the database fails
        // validation, with both printed in the message.
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_keywords(app.keyword.ModelKeywordList).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1638d003e69980b7b8428e2faaac4ce0", "1638d003e69980b7b8428e2faaac4ce0");
    final OpenHelper.Configuration _sqliteConfig = new OpenHelper.Configuration(config.context, config.name, openHelper, false);
    return config.openHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final SyncState createInvalidationTracker() {
    // Both maps are empty, with no shadow tables and no views, so only tbl_keywords itself is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new SyncState(this, _shadowTablesMap, _viewTables, "tbl_keywords");
  }

  @Override
  public final KeywordDao keywordDao() {
    // The unlocked fast path relies on the volatile field to see a DAO set by another thread; the
    // locked recheck stops two threads from each making one.
    if (keywordDao != null) {
      return keywordDao;
    } else {
      synchronized(this) {
        if(keywordDao == null) {
          keywordDao = new KeywordDaoImpl(this);
        }
        return keywordDao;
      }
    }
  }
}

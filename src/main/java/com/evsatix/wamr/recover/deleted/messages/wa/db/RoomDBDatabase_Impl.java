/*
 * Implements the Room database for two tables. The open helper's delegate creates the tables and
 * writes an identity-hash row on first creation, drops them on destructive reset, and checks the
 * live schema of each table against an expected column and index layout before use. On open it
 * stores the database handle and initializes Room before notifying callbacks. The invalidation
 * tracker watches both tables, and the single DAO is created lazily and shared.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.db;

import android.content.Context;

import androidx.room.util.DBUtil;

import app.history.db.AppDao;
import app.history.db.AppDaoImpl;
import app.sqlite.OpenHelper;
import app.sqlite.db.SqlDatabase;
import app.ui.DatabaseConfiguration;
import app.ui.RoomOpenHelper;
import app.ui.SyncState;
import app.ui.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDBDatabase_Impl extends RoomDBDatabase {
  public volatile AppDaoImpl appDao;

  @Override
  public final OpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first hash string passed to the helper after this delegate equals the one written into
    // room_master_table in createAllTables, so the two must change together.
    final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SqlDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_apps` (`appPackage` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`appPackage`))");
        // onValidateSchema expects exactly this unique index on tbl_apps, so dropping it here
        // would make every open fail validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_apps_appPackage` ON `tbl_apps` (`appPackage`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_apps_history` (`id` TEXT NOT NULL, `appPackage` TEXT NOT NULL, `title` TEXT NOT NULL, `desc` TEXT NOT NULL, `time` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row uses a fixed id, so INSERT OR REPLACE keeps only one stored identity hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1f6aa66f2fad0df07170fd7bc355e38')");
      }

      @Override
      public final void dropAllTables(SqlDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_apps`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_apps_history`");
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate() {
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SqlDatabase db) {
        // The handle is stored and Room initialized before any callback's onOpen runs, so
        // callbacks see a ready database.
        mDatabase = db;
        internalInitialize(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SqlDatabase db) {
        // Room's FTS sync triggers are removed before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate() {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SqlDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTblApps = new HashMap<String, TableInfo.Column>(3);
        // The leading 1 appears only on the key column, matching PRIMARY KEY(`appPackage`), and
        // every column is flagged true like the NOT NULL columns created above.
        _columnsTblApps.put("appPackage", new TableInfo.Column(1, "appPackage", "TEXT", null, true, 1));
        _columnsTblApps.put("isSelected", new TableInfo.Column(0, "isSelected", "INTEGER", null, true, 1));
        _columnsTblApps.put("isEnabled", new TableInfo.Column(0, "isEnabled", "INTEGER", null, true, 1));
        final HashSet _foreignKeysTblApps = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTblApps = new HashSet<TableInfo.Index>(1);
        _indicesTblApps.add(new TableInfo.Index("index_tbl_apps_appPackage", Arrays.asList("appPackage"), true));
        final TableInfo _infoTblApps = new TableInfo("tbl_apps", _columnsTblApps, _foreignKeysTblApps, _indicesTblApps);
        // TableInfo.read loads the table as it exists on disk, and equals compares columns,
        // foreign keys and indices. Example: if the unique index is missing, this check fails, the
        // message lists expected and found layouts, and tbl_apps_history is never read.
        final TableInfo _existingTblApps = TableInfo.read(db, "tbl_apps");
        if (! _infoTblApps.equals(_existingTblApps)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_apps(com.evsatix.wamr.recover.deleted.messages.wa.models.ModelApps).\n"
                  + " Expected:\n" + _infoTblApps + "\n"
                  + " Found:\n" + _existingTblApps);
        }
        final HashMap<String, TableInfo.Column> _columnsTblAppsHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsTblAppsHistory.put("id", new TableInfo.Column(1, "id", "TEXT", null, true, 1));
        _columnsTblAppsHistory.put("appPackage", new TableInfo.Column(0, "appPackage", "TEXT", null, true, 1));
        _columnsTblAppsHistory.put("title", new TableInfo.Column(0, "title", "TEXT", null, true, 1));
        _columnsTblAppsHistory.put("desc", new TableInfo.Column(0, "desc", "TEXT", null, true, 1));
        _columnsTblAppsHistory.put("time", new TableInfo.Column(0, "time", "TEXT", null, true, 1));
        _columnsTblAppsHistory.put("isSelected", new TableInfo.Column(0, "isSelected", "INTEGER", null, true, 1));
        _columnsTblAppsHistory.put("isEnabled", new TableInfo.Column(0, "isEnabled", "INTEGER", null, true, 1));
        final HashSet _foreignKeysTblAppsHistory = new HashSet(0);
        // An empty index set is expected here, so adding an index to tbl_apps_history in
        // createAllTables without adding it here would fail validation.
        final HashSet<TableInfo.Index> _indicesTblAppsHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblAppsHistory = new TableInfo("tbl_apps_history", _columnsTblAppsHistory, _foreignKeysTblAppsHistory, _indicesTblAppsHistory);
        final TableInfo _existingTblAppsHistory = TableInfo.read(db, "tbl_apps_history");
        if (! _infoTblAppsHistory.equals(_existingTblAppsHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_apps_history(com.evsatix.wamr.recover.deleted.messages.wa.models.ModelAppsHistory).\n"
                  + " Expected:\n" + _infoTblAppsHistory + "\n"
                  + " Found:\n" + _existingTblAppsHistory);
        }
        // Only reached when both tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d1f6aa66f2fad0df07170fd7bc355e38", "b46fc71436768b420742582ab7d1325d");
    final Context _context = config.context;
    // A null context throws here, after the delegate is built but before the factory sees the
    // configuration.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final OpenHelper.Configuration _sqliteConfig = new OpenHelper.Configuration(_context, config.name, openHelper, false);
    // The configured factory builds the real SQLite helper, which later calls the delegate's
    // create, open, migrate and validate methods.
    final OpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final SyncState createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because neither table is an FTS shadow or a view; only the two named
    // tables are tracked for invalidation.
    return new SyncState(this, _shadowTablesMap, _viewTables, "tbl_apps","tbl_apps_history");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AppDao is registered with no required type converters.
    _typeConvertersMap.put(AppDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final AppDao getAppDao() {
    // A non-null volatile read returns without locking; the locked recheck ensures only one
    // AppDaoImpl is ever built for this database.
    if (appDao != null) {
      return appDao;
    } else {
      synchronized(this) {
        if(appDao == null) {
          appDao = new AppDaoImpl(this);
        }
        return appDao;
      }
    }
  }
}

/*
 * Implements AppDao over one shared database object. Each write runs its adapter inside a begin,
 * mark-successful and end sequence. Reads build a Room query with bound arguments. The observe and
 * search queries wrap their statement in a Callable and pass it to database.e with the table name,
 * so the statement lives on inside the callable. existsApp instead runs its query at once and
 * releases the statement itself. The four adapters are built once in the constructor and reused
 * for every call.
 */
package app.history.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.model.AppEntity;
import app.model.AppHistoryEntry;

import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;

import app.ui.w_2;
import app.ui.z;

public final class AppDaoImpl implements AppDao {
  // b() checks the calling state; c(), j() and g() begin, mark successful and end a transaction;
  // i() runs a query; e creates observable results for the given tables
  public final w_2 database;

  public final AppInsertAdapter appInsertAdapter;

  public final HistoryInsertAdapter historyInsertAdapter;

  public final AppDeleteAdapter appDeleteAdapter;

  public final HistoryDeleteAdapter historyDeleteAdapter;

  /**
   * The same RoomDBDatabase is stored in the database field and handed to each adapter, so
   * adapters and queries act on one database.
   */
  public AppDaoImpl(RoomDBDatabase database) {
    this.database = database;
    this.appInsertAdapter = new AppInsertAdapter(database);
    this.historyInsertAdapter = new HistoryInsertAdapter(database);
    this.appDeleteAdapter = new AppDeleteAdapter(database);
    this.historyDeleteAdapter = new HistoryDeleteAdapter(database);
  }

  @Override
  public void insertApp(AppEntity entity) {
    // j() sits after the adapter call inside try, so an insert that throws skips the success mark.
    // g() in finally ends the transaction on every path.
    database.b();
    database.c();
    try {
      appInsertAdapter.e(entity);
      database.j();
    } finally {
      database.g();
    }
  }

  @Override
  public int deleteApp(AppEntity entity) {
    database.b();
    int _total = 0;
    database.c();
    try {
      // The count that the adapter's e returns for this entity is passed back to the caller
      // through _total.
      _total +=appDeleteAdapter.e(entity);
      database.j();
      return _total;
    } finally {
      database.g();
    }
  }

  @Override
  public int deleteHistory(AppHistoryEntry entry) {
    database.b();
    int _total = 0;
    database.c();
    try {
      _total +=historyDeleteAdapter.e(entry);
      database.j();
      return _total;
    } finally {
      database.g();
    }
  }

  @Override
  public void insertHistory(AppHistoryEntry historyEntry) {
    database.b();
    database.c();
    try {
      historyInsertAdapter.e(historyEntry);
      database.j();
    } finally {
      database.g();
    }
  }

  @Override
  public z observeApps() {
    final String _sql = "SELECT * FROM tbl_apps";
    // The statement is not released here; the callable keeps it and releases it in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);


    return database.e.b(new String[]{"tbl_apps"}, new AppsQueryCallable(this, _statement));
  }

  @Override
  public z observeHistoryByPackage(String appPackage) {
    final String _sql = "SELECT * FROM tbl_apps_history WHERE appPackage=? ORDER BY Time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);


    // A null package binds SQL NULL. Because appPackage=NULL is never true in SQL, that query
    // yields no rows.
    int _argIndex = 1;
          if (appPackage == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindString(_argIndex, appPackage);
          }

          return database.e.b(new String[]{"tbl_apps_history"}, new HistoryByPackageCallable(this, _statement));
  }

  @Override
  public z searchHistory(String text) {
    // This is exact equality, not LIKE: only rows whose title or desc equals text match, and the
    // same text fills both placeholders.
    final String _sql = "SELECT * FROM tbl_apps_history WHERE title=? OR `desc`=? ORDER BY Time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);


    int _argIndex = 1;
          if (text == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindString(_argIndex, text);
          }
          
                    _argIndex = 2;
                    if (text == null) {
                      _statement.bindNull(_argIndex);
                    } else {
                      _statement.bindString(_argIndex, text);
                    }
                    
                    return database.e.b(new String[]{"tbl_apps_history"}, new HistorySearchCallable(this, _statement));
  }

  @Override
  public boolean existsApp(String appPackage) {
    // EXISTS yields one row holding 1 or 0; the else branch covers a cursor with no first row.
    final String _sql = "SELECT EXISTS(SELECT * FROM tbl_apps WHERE appPackage = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);


    int _argIndex = 1;
          if (appPackage == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindString(_argIndex, appPackage);
          }

          // The query runs synchronously on the calling thread. finally closes the cursor and
          // releases the statement, since nothing else holds it.
          database.b();
          final Cursor _cursor = database.i(_statement);
          try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
              final int _tmp;
              _tmp = _cursor.getInt(0);
              _result = _tmp != 0;
            } else {
              _result = false;
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
  }
}

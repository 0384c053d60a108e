/*
 * Runs the tbl_apps query bound by AppDaoImpl.observeApps and maps each cursor row to an
 * AppEntity. call() closes its own cursor but leaves the statement bound, so the query can run
 * again. The statement is released only in finalize().
 */
package app.history.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.model.AppEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class AppsQueryCallable implements Callable<List<AppEntity>> {
  public final RoomSQLiteQuery statement;

  public final AppDaoImpl dao;

  public AppsQueryCallable(AppDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public List<AppEntity> call() {
    final Cursor _cursor = dao.database.i(statement);
    try {
      // Column indexes are looked up by name once per call, so a missing column throws before any
      // row is read.
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackage");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      // The list is sized to the row count, so no rows gives an empty list, never null.
      final List<AppEntity> _result = new ArrayList<AppEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppEntity _item;
        _item = new AppEntity();
        final String _tmpAppPackage;
        if (_cursor.isNull(_cursorIndexOfAppPackage)) {
          _tmpAppPackage = null;
        } else {
          _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        }
        // A NULL appPackage reaches this check as null and throws, so one such row fails the whole
        // call.
        Intrinsics.checkNotNullParameter(_tmpAppPackage, "<set-?>");
        _item.appPackage = _tmpAppPackage;
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Stored integers become booleans by a non-zero test: 0 gives false, 1 or any other value
        // gives true.
        _tmpIsSelected = _tmp != 0;
        _item.isSelected = _tmpIsSelected;
        final boolean _tmpIsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpIsEnabled = _tmp_1 != 0;
        _item.isEnabled = _tmpIsEnabled;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}

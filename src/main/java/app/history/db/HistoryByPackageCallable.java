/*
 * Maps rows of the per-package history query built by AppDaoImpl.observeHistoryByPackage into
 * AppHistoryEntry objects, keeping the query's time-descending order. Each call opens and closes
 * its own cursor on the shared statement. The statement stays bound so the query can be repeated,
 * and is released only in finalize(). Five text columns pass a null check that throws on NULL, and
 * two integer columns become booleans.
 */
package app.history.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.model.AppHistoryEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryByPackageCallable implements Callable<List<AppHistoryEntry>> {
  public final RoomSQLiteQuery statement;

  public final AppDaoImpl dao;

  public HistoryByPackageCallable(AppDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public List<AppHistoryEntry> call() {
    final Cursor _cursor = dao.database.i(statement);
    try {
      // All seven indexes are resolved before the loop; getColumnIndexOrThrow throws if the result
      // lacks any of them. desc is matched here as a plain name, although the SQL elsewhere
      // backticks it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "appPackage");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      // Pre-sizing from getCount() means an empty result returns an empty list rather than null.
      final List<AppHistoryEntry> _result = new ArrayList<AppHistoryEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppHistoryEntry _item;
        _item = new AppHistoryEntry();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // Every text column goes through this check. A NULL id, appPackage, title, desc or time
        // therefore throws and fails the whole call instead of giving a partial list.
        Intrinsics.checkNotNullParameter(_tmpId, "<set-?>");
        _item.id = _tmpId;
        final String _tmpAppPackage;
        if (_cursor.isNull(_cursorIndexOfAppPackage)) {
          _tmpAppPackage = null;
        } else {
          _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        }
        Intrinsics.checkNotNullParameter(_tmpAppPackage, "<set-?>");
        _item.appPackage = _tmpAppPackage;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        Intrinsics.checkNotNullParameter(_tmpTitle, "<set-?>");
        _item.title = _tmpTitle;
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        Intrinsics.checkNotNullParameter(_tmpDesc, "<set-?>");
        _item.desc = _tmpDesc;
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        Intrinsics.checkNotNullParameter(_tmpTime, "<set-?>");
        // time is read back as text, the same form the insert adapter binds.
        _item.time = _tmpTime;
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        // The isSelected column feeds the entry's selected field, so the column name and field
        // name differ here.
        _item.selected = _tmpIsSelected;
        final boolean _tmpIsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpIsEnabled = _tmp_1 != 0;
        // isEnabled is nonzero-tested like isSelected, so 0 gives false and any other stored value
        // gives true.
        _item.isEnabled = _tmpIsEnabled;
        _result.add(_item);
      }
      // The cursor is closed in finally, but the statement is not, so it can be run again on the
      // next call.
      return _result;
    } finally {
      _cursor.close();
    }
  }
}

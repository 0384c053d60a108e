/*
 * Supplies the INSERT OR ABORT statement for tbl_apps and binds an AppEntity's three fields to it
 * in SQL column order. A constraint conflict aborts the statement instead of replacing the
 * existing row.
 */
package app.history.db;

import app.model.AppEntity;

import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;

import g1.f;

public final class AppInsertAdapter extends d1.j {
  public AppInsertAdapter(RoomDBDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    return "INSERT OR ABORT INTO `tbl_apps` (`appPackage`,`isSelected`,`isEnabled`) VALUES (?,?,?)";
  }

  @Override
  public void d(f statement, Object value) {
    AppEntity entity = (AppEntity) value;
    if (entity.appPackage == null) {
      statement.O(1);
    } else {
      statement.l(1, entity.appPackage);
    }
    final int _tmp;
    // Booleans are stored as integers, true as 1 and false as 0, matching the non-zero test used
    // when rows are read back.
    _tmp = entity.isSelected ? 1 : 0;
    statement.w(2, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.isEnabled ? 1 : 0;
    statement.w(3, _tmp_1);
  }
}

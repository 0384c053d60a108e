/*
 * Supplies the INSERT OR ABORT statement for tbl_apps_history and binds all seven fields of an
 * AppHistoryEntry in the column order the SQL lists. A constraint conflict aborts the statement
 * rather than overwriting a row.
 */
package app.history.db;

import app.model.AppHistoryEntry;

import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;

import g1.f;

public final class HistoryInsertAdapter extends d1.j {
  public HistoryInsertAdapter(RoomDBDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    return "INSERT OR ABORT INTO `tbl_apps_history` (`id`,`appPackage`,`title`,`desc`,`time`,`isSelected`,`isEnabled`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void d(f statement, Object value) {
    AppHistoryEntry entity = (AppHistoryEntry) value;
    // Positions 1 to 5 are the text fields in SQL order, and each null field takes the O branch
    // instead of l.
    if (entity.id == null) {
      statement.O(1);
    } else {
      statement.l(1, entity.id);
    }
    if (entity.appPackage == null) {
      statement.O(2);
    } else {
      statement.l(2, entity.appPackage);
    }
    if (entity.title == null) {
      statement.O(3);
    } else {
      statement.l(3, entity.title);
    }
    if (entity.desc == null) {
      statement.O(4);
    } else {
      statement.l(4, entity.desc);
    }
    if (entity.time == null) {
      statement.O(5);
    } else {
      statement.l(5, entity.time);
    }
    final int _tmp;
    // The entry's selected field binds to the isSelected column at position 6, as 1 or 0;
    // isEnabled follows at 7.
    _tmp = entity.selected ? 1 : 0;
    statement.w(6, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.isEnabled ? 1 : 0;
    statement.w(7, _tmp_1);
  }
}

/*
 * Supplies the statement and binding that delete a tbl_apps_history row by id. Only id is bound,
 * so the entry's other fields play no part in which row is removed.
 */
package app.history.db;

import app.model.AppHistoryEntry;

import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;

import g1.f;

public final class HistoryDeleteAdapter extends d1.i_2 {
  public HistoryDeleteAdapter(RoomDBDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    return "DELETE FROM `tbl_apps_history` WHERE `id` = ?";
  }

  @Override
  public void d(f statement, Object value) {
    AppHistoryEntry entity = (AppHistoryEntry) value;
    if (entity.id == null) {
      statement.O(1);
    } else {
      statement.l(1, entity.id);
    }
  }
}

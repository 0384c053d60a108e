/*
 * Supplies the SQL and parameter binding for deleting a tbl_apps row by appPackage. d casts the
 * value to AppEntity, so passing any other type throws ClassCastException.
 */
package app.history.db;

import app.model.AppEntity;

import com.evsatix.wamr.recover.deleted.messages.wa.db.RoomDBDatabase;

import g1.f;

public final class AppDeleteAdapter extends d1.i_2 {
  public AppDeleteAdapter(RoomDBDatabase database) {
    super(database);
  }

  @Override
  public String b() {
    return "DELETE FROM `tbl_apps` WHERE `appPackage` = ?";
  }

  @Override
  public void d(f statement, Object value) {
    AppEntity entity = (AppEntity) value;
    if (entity.appPackage == null) {
      statement.O(1);
    } else {
      statement.l(1, entity.appPackage);
    }
  }
}

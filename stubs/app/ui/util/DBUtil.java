// Stand-in for androidx.room.util.DBUtil under the code's package, handing on to the served one.
package app.ui.util;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DBUtil {
    private DBUtil() {
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }
}

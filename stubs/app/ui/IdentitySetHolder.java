// Stand-in for androidx.room.RoomDatabase as the hand-written _Impl classes extend it.
package app.ui;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.sqlite.OpenHelper;

/**
 * Room's createOpenHelper is handed to the one taking the code's DatabaseConfiguration,
 * internalInitialize is internalInitInvalidationTracker, and clearAllTables empties every tracked
 * table as Room's generated code does.
 */
public abstract class IdentitySetHolder extends w_2 {
    public abstract OpenHelper createOpenHelper(DatabaseConfiguration config);

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        return createOpenHelper(new DatabaseConfiguration(config)).helper;
    }

    protected final void internalInitialize(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : e.tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}

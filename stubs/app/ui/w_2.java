// Stand-in for androidx.room.RoomDatabase under its R8 name.
package app.ui;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * It is the served Room 2.2.5 class with the R8 members mapped: b assertNotMainThread, c
 * beginTransaction, j setTransactionSuccessful, g endTransaction, i query, and e the invalidation
 * tracker (a SyncState, as the _Impl classes create it).
 */
public abstract class w_2 extends RoomDatabase {
    public final SyncState e;

    public w_2() {
        super();
        this.e = (SyncState) getInvalidationTracker();
    }

    public final void b() {
        assertNotMainThread();
    }

    public final void c() {
        beginTransaction();
    }

    public final void g() {
        endTransaction();
    }

    public final void j() {
        setTransactionSuccessful();
    }

    public final Cursor i(SupportSQLiteQuery query) {
        return query(query);
    }

    /** Type converters each DAO needs (a Room 2.3 member; 2.2.5 asks for none). */
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }
}

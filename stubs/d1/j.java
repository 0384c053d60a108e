// Stand-in for androidx.room.EntityInsertionAdapter under its R8 name.
package d1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * It is the served adapter with b as createQuery, d as bind (on a g1.f) and e as insert.
 */
public abstract class j extends EntityInsertionAdapter<Object> {
    public j(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(g1.f statement, Object entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        d(new g1.f(statement), entity);
    }

    public final void e(Object entity) {
        insert(entity);
    }
}

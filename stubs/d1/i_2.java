// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter under its R8 name.
package d1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * It is the served adapter with b as createQuery, d as bind (on a g1.f) and e as handle (rows
 * changed).
 */
public abstract class i_2 extends EntityDeletionOrUpdateAdapter<Object> {
    public i_2(RoomDatabase database) {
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

    public final int e(Object entity) {
        return handle(entity);
    }
}

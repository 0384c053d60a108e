// Stand-in for androidx.room.RoomSQLiteQuery under its R8 name, over a served pooled query.
package app.ui;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Members: r(count, sql) is acquire, l bindString, O bindNull and u release.
 */
public final class y_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private y_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static y_2 r(int argumentCount, String sql) {
        return new y_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void l(int index, String value) {
        query.bindString(index, value);
    }

    public void O(int index) {
        query.bindNull(index);
    }

    public void u() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}

// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its R8 name, over the served
// statement.
package g1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * O is bindNull, l bindString and w bindLong.
 */
public final class f {
    public final SupportSQLiteStatement statement;

    public f(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void O(int index) {
        statement.bindNull(index);
    }

    public void l(int index, String value) {
        statement.bindString(index, value);
    }

    public void w(int index, long value) {
        statement.bindLong(index, value);
    }
}

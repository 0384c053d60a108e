// Stand-in for androidx.room.util.CursorUtil under its R8 name.
package f1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Members: a is getColumnIndexOrThrow.
 */
public final class b_2 {
    private b_2() {
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

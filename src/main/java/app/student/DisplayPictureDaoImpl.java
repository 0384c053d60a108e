/*
 * Maps DisplayPicture to and from SQLite: insert binds a compiled statement and runs it in a
 * transaction, and getAll copies every row from a cursor into a new list.
 */
package app.student;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import student.DisplayPicture;

/**
 * Room implementation of DisplayPictureDao, written by hand in the shape Room generates.
 */
public final class DisplayPictureDaoImpl implements DisplayPictureDao {
    public final RoomDatabase db;

    public DisplayPictureDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public void insert(DisplayPicture picture) {
        db.assertNotSuspendingTransaction();
        // nullif sends NULL in place of an id of 0, and OR REPLACE drops a row that clashes on a
        // unique constraint before inserting.
        SupportSQLiteStatement statement = db.compileStatement(
                "INSERT OR REPLACE INTO `display_picture` (`name`,`dp_image`,`id`) VALUES (?,?,nullif(?, 0))");
        statement.bindString(1, picture.name);
        statement.bindBlob(2, picture.dpImage);
        statement.bindLong(3, picture.id);
        // The statement is bound before the transaction opens; if executeInsert throws,
        // setTransactionSuccessful is never reached, so endTransaction rolls back.
        db.beginTransaction();
        try {
            statement.executeInsert();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<DisplayPicture> getAll() {
        Cursor cursor = db.query(new SimpleSQLiteQuery("SELECT * FROM display_picture"));
        try {
            // Column indexes are resolved once before the loop, so a missing column throws before
            // any row is read; the list is sized from the row count.
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int image = CursorUtil.getColumnIndexOrThrow(cursor, "dp_image");
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            List<DisplayPicture> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new DisplayPicture(cursor.getString(name), cursor.getBlob(image), cursor.getLong(id)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}

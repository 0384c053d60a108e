/*
 * Runs the students table queries for StudentDao on a RoomDatabase. Every write goes through
 * write, which binds arguments by type and executes one compiled statement inside a transaction.
 * Every multi-row read goes through read, which turns a cursor into Student objects and closes it.
 * The two list queries return LiveData bound to the students table, so they run read again after a
 * write. getUnreadCount is the one direct single-value query.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.student.Student;
import app.student.StudentDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of StudentDao, written by hand in the shape Room generates: writes run in a
 * transaction so observed queries refresh, reads map rows by column name.
 */
public final class StudentDaoImpl implements StudentDao {
    public final RoomDatabase db;

    public StudentDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public void insert(Student student) {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0, and OR ABORT makes a conflicting
        // insert fail. The write method casts every argument that is not a Long to String, so
        // name, message, time and countMsg must be Strings.
        write("INSERT OR ABORT INTO `students` (`name`,`msg`,`time`,`count`,`id`) VALUES (?,?,?,?,nullif(?, 0))",
                student.name, student.message, student.time, student.countMsg, student.id);
    }

    @Override
    public LiveData<List<Student>> getStudentByNamespace(String name) {
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM students WHERE name = ? ORDER BY id DESC", new Object[]{name});
        // false runs the query outside a transaction; the callable builds a new cursor and calls
        // read each time students changes.
        return db.getInvalidationTracker().createLiveData(new String[]{"students"}, false, () -> read(db.query(query)));
    }

    @Override
    public LiveData<List<Student>> getAllStudents() {
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM students ORDER BY id DESC");
        return db.getInvalidationTracker().createLiveData(new String[]{"students"}, false, () -> read(db.query(query)));
    }

    @Override
    public int getUnreadCount(String name) {
        try (Cursor cursor = db.query(new SimpleSQLiteQuery("SELECT count FROM students WHERE name = ? ORDER BY id DESC LIMIT 1", new Object[]{name}))) {
            // count is stored as text. The newest row's value is parsed, 0 is returned when the
            // name has no rows, and a non-numeric value throws NumberFormatException.
            return cursor.moveToFirst() ? Integer.parseInt(cursor.getString(0)) : 0;
        }
    }

    @Override
    public void updateCounterToZero(String name) {
        // Sets count to the text '0' on every row with that name, not only the newest one.
        write("UPDATE students SET count = '0' WHERE name = ?", name);
    }

    @Override
    public void deleteOneStudent(String name, long id) {
        write("DELETE FROM students WHERE name = ? AND id = ?", name, id);
    }

    @Override
    public void deleteRow(String name) {
        write("DELETE FROM students WHERE name = ?", name);
    }

    public void write(String sql, Object... args) {
        // Room's check that no suspending transaction is active on the calling thread.
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement(sql);
        // Placeholders count from 1, so args[0] binds to index 1. A Long binds as an integer, and
        // any other value is cast to String, so another type throws ClassCastException.
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Long) {
                statement.bindLong(i + 1, (Long) args[i]);
            } else {
                statement.bindString(i + 1, (String) args[i]);
            }
        }
        // Binding finishes before the transaction starts. endTransaction in finally commits only
        // if setTransactionSuccessful ran, so a failing execute rolls back.
        db.beginTransaction();
        try {
            statement.execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static List<Student> read(Cursor cursor) {
        try {
            // Indices are looked up once by name, so SELECT * works whatever the column order; a
            // missing column throws IllegalArgumentException.
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int msg = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
            int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int count = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            List<Student> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new Student(cursor.getString(name), cursor.getString(msg), cursor.getString(time),
                        cursor.getString(count), cursor.getLong(id)));
            }
            return result;
        } finally {
            // The cursor is closed here even when reading fails, so callers hand it over and must
            // not reuse it.
            cursor.close();
        }
    }
}

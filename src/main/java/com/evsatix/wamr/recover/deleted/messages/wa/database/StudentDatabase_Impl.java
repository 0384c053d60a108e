/*
 * Implements the Room database for two tables, students and display_picture. createOpenHelper
 * builds the SQLite open helper, whose delegate creates, drops and validates the schema and wires
 * the invalidation tracker when the file opens. createInvalidationTracker names the tables whose
 * changes are observed. Each of the two getters lazily builds one data access object that all
 * callers share, and clearAllTables empties both tables off the main thread.
 */
package com.evsatix.wamr.recover.deleted.messages.wa.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.student.DisplayPictureDao;
import app.student.DisplayPictureDaoImpl;
import app.student.StudentDao;
import dao.StudentDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StudentDatabase_Impl extends StudentDatabase {
    /**
     * Volatile so that the unlocked read in studentDao sees an instance fully built under the
     * lock.
     */
    public volatile DisplayPictureDaoImpl studentDaoImpl;

    public volatile StudentDaoImpl displayPictureDaoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 1 is the schema version, which the open helper compares with the stored
        // version to choose between a plain open and a migration. The first hash passed after the
        // delegate must match the one written into room_master_table; the second is the legacy
        // hash Room also accepts.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The id column is listed last but is the autoincrement primary key. Every other
                // column is NOT NULL text, so an insert with a null field fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `students` (`name` TEXT NOT NULL, `msg` TEXT NOT NULL, `time` TEXT NOT NULL, `count` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `display_picture` (`name` TEXT NOT NULL, `dp_image` BLOB NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Unique on name: a second display_picture row with an existing name violates this
                // index, so each name has at most one stored picture.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_display_picture_name` ON `display_picture` (`name`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema identity hash; on later opens Room reads it back and
                // compares it with the expected hash to detect a schema that does not match this
                // code.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc57757d4ca1fb1c045a0a34f913ebd7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the two app tables, then lets each registered callback react to the
                // destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `students`");
                db.execSQL("DROP TABLE IF EXISTS `display_picture`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker setup, so both use the opened database
                // before the callbacks run.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's standard step before a migration: it drops full-text search sync triggers
                // so that migrations can alter tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected shape of students to compare with what SQLite reports. Each
                // Column takes a name, a type, a not-null flag, a primary key position (1 for id
                // only, 0 for the rest), a default and an origin.
                final HashMap<String, TableInfo.Column> _columnsStudents = new HashMap<String, TableInfo.Column>(5);
                _columnsStudents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsStudents.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
                _columnsStudents.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsStudents.put("count", new TableInfo.Column("count", "TEXT", true, 0, null, 1));
                _columnsStudents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStudents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStudents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStudents = new TableInfo("students", _columnsStudents, _foreignKeysStudents, _indicesStudents);
                final TableInfo _existingStudents = TableInfo.read(db, "students");
                // Any difference in columns, keys or indices fails validation with both shapes in
                // the message, and Room then refuses to open the database.
                if (!_infoStudents.equals(_existingStudents)) {
                    return new RoomOpenHelper.ValidationResult(false, "students(com.evsatix.wamr.recover.deleted.messages.wa.database.Student).\n"
                            + " Expected:\n" + _infoStudents + "\n"
                            + " Found:\n" + _existingStudents);
                }
                final HashMap<String, TableInfo.Column> _columnsDisplayPicture = new HashMap<String, TableInfo.Column>(3);
                _columnsDisplayPicture.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsDisplayPicture.put("dp_image", new TableInfo.Column("dp_image", "BLOB", true, 0, null, 1));
                _columnsDisplayPicture.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDisplayPicture = new HashSet<TableInfo.ForeignKey>(0);
                // Unlike the students shape, this expected shape includes the unique name index,
                // so a file without that index fails validation.
                final HashSet<TableInfo.Index> _indicesDisplayPicture = new HashSet<TableInfo.Index>(1);
                _indicesDisplayPicture.add(new TableInfo.Index("index_display_picture_name", true, Arrays.asList("name")));
                final TableInfo _infoDisplayPicture = new TableInfo("display_picture", _columnsDisplayPicture, _foreignKeysDisplayPicture, _indicesDisplayPicture);
                final TableInfo _existingDisplayPicture = TableInfo.read(db, "display_picture");
                if (!_infoDisplayPicture.equals(_existingDisplayPicture)) {
                    return new RoomOpenHelper.ValidationResult(false, "display_picture(com.evsatix.wamr.recover.deleted.messages.wa.database.DisplayPicture).\n"
                            + " Expected:\n" + _infoDisplayPicture + "\n"
                            + " Found:\n" + _existingDisplayPicture);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bc57757d4ca1fb1c045a0a34f913ebd7", "695026430499e62689c49c33b80a15be");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The helper comes from the configured factory, so the SQLite implementation is chosen by
        // the configuration, not by this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Registers both table names so that observers of either table are notified after writes;
        // there are no shadow or view tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "students", "display_picture");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes, the checkpoint and VACUUM can
        // take long.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so on failure neither table is emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `students`");
            _db.execSQL("DELETE FROM `display_picture`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, after the transaction ends. A full WAL checkpoint moves the changes
            // into the main file, and VACUUM, which SQLite cannot run inside a transaction, is
            // skipped while an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Empty lists: neither data access object type needs a type converter.
        _typeConvertersMap.put(StudentDao.class, Collections.emptyList());
        _typeConvertersMap.put(DisplayPictureDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public DisplayPictureDao studentDao() {
        // Double-checked locking: once the instance is built, the fast path skips the lock, and
        // the second null check under the lock stops two threads from creating two instances.
        if (studentDaoImpl != null) {
            return studentDaoImpl;
        } else {
            synchronized (this) {
                if (studentDaoImpl == null) {
                    studentDaoImpl = new DisplayPictureDaoImpl(this);
                }
                return studentDaoImpl;
            }
        }
    }

    @Override
    public StudentDao displayPictureDao() {
        // Same lazy single-instance pattern as studentDao, applied to the other field.
        if (displayPictureDaoImpl != null) {
            return displayPictureDaoImpl;
        } else {
            synchronized (this) {
                if (displayPictureDaoImpl == null) {
                    displayPictureDaoImpl = new StudentDaoImpl(this);
                }
                return displayPictureDaoImpl;
            }
        }
    }
}

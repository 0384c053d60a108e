// Stand-in for androidx.room.RoomOpenHelper under the code's name.
package app.ui;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.sqlite.db.SqlDatabase;

/**
 * It is the served helper (which creates, migrates and validates the schema). Its Delegate hands
 * Room's callbacks to the code's ones, which take the database as a SqlDatabase and
 * onCreate/onPostMigrate without it.
 */
public class RoomOpenHelper extends androidx.room.RoomOpenHelper {
    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class Delegate extends androidx.room.RoomOpenHelper.Delegate {
        public Delegate(int version) {
            super(version);
        }

        public abstract void createAllTables(SqlDatabase db);

        public abstract void dropAllTables(SqlDatabase db);

        public abstract void onCreate();

        public abstract void onOpen(SqlDatabase db);

        /**
         * Room gives onPreMigrate and onPostMigrate empty default bodies, but here both, like
         * every callback, are abstract and must be written.
         */
        public abstract void onPreMigrate(SqlDatabase db);

        public abstract void onPostMigrate();

        public abstract ValidationResult onValidateSchema(SqlDatabase db);

        @Override
        protected final void createAllTables(SupportSQLiteDatabase db) {
            createAllTables(SqlDatabase.of(db));
        }

        @Override
        protected final void dropAllTables(SupportSQLiteDatabase db) {
            dropAllTables(SqlDatabase.of(db));
        }

        @Override
        protected final void onCreate(SupportSQLiteDatabase db) {
            onCreate();
        }

        @Override
        protected final void onOpen(SupportSQLiteDatabase db) {
            onOpen(SqlDatabase.of(db));
        }

        @Override
        protected final void onPreMigrate(SupportSQLiteDatabase db) {
            onPreMigrate(SqlDatabase.of(db));
        }

        @Override
        protected final void onPostMigrate(SupportSQLiteDatabase db) {
            onPostMigrate();
        }

        @Override
        protected final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return onValidateSchema(SqlDatabase.of(db));
        }
    }
}

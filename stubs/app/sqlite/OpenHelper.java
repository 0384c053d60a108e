// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under the code's name.
package app.sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Members: helper is the served one, made by Factory.create from a Configuration.
 */
public final class OpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public OpenHelper(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public static final class Configuration {
        public final SupportSQLiteOpenHelper.Configuration configuration;

        /** useNoBackupDirectory false keeps the default database folder, the only one sqlite 2.0.1 has. */
        public Configuration(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
            this.configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
        }
    }

    public static final class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public OpenHelper create(Configuration configuration) {
            return new OpenHelper(factory.create(configuration.configuration));
        }
    }
}

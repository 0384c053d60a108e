// Stand-in for androidx.room.DatabaseConfiguration under the code's name, over the served one.
package app.ui;

import android.content.Context;

import app.sqlite.OpenHelper;

/**
 * Members: context, name and openHelperFactory are its context, name and SQLite helper factory.
 */
public final class DatabaseConfiguration {
    public final androidx.room.DatabaseConfiguration configuration;
    public final Context context;
    public final String name;
    public final OpenHelper.Factory openHelperFactory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
        this.openHelperFactory = new OpenHelper.Factory(configuration.sqliteOpenHelperFactory);
    }
}

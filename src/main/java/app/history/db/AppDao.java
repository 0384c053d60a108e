/*
 * Declares the data operations for the tracked-apps table and the app-history table: inserts,
 * deletes that return an int count, a package existence check and queries that return z results.
 */
package app.history.db;

import app.model.AppEntity;
import app.model.AppHistoryEntry;

import app.ui.z;

public interface AppDao {

    public abstract z observeApps();

    public abstract void insertApp(AppEntity entity);

    public abstract int deleteApp(AppEntity entity);

    public abstract boolean existsApp(String appPackage);

    /////////// HISTORY //////////
    public abstract int deleteHistory(AppHistoryEntry entry);

    public abstract void insertHistory(AppHistoryEntry historyEntry);

    public abstract z observeHistoryByPackage(String appPackage);

    public abstract z searchHistory(String text);

}

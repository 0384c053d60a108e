// Stand-in for androidx.room.InvalidationTracker under the code's name.
package app.ui;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * It is the served tracker. b(tables, query) is createLiveData: the result re-runs the query
 * whenever one of the tables changes while observed.
 */
public class SyncState extends InvalidationTracker {
    public final String[] tables;
    /** Set while a refresh of the observers waits to run. */
    public boolean pending;
    /** The tracker that dispatches the refresh: this one. */
    public final SyncState delegate = this;

    public SyncState(RoomDatabase database, Map<String, String> shadowTablesMap,
                     Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.tables = tableNames;
    }

    public final <T> z<T> b(String[] tableNames, Callable<T> computeFunction) {
        return new z<>(createLiveData(tableNames, false, computeFunction));
    }

    /** Re-checks the tables and notifies the observers of those that changed. */
    public final void dispatch() {
        refreshVersionsAsync();
    }
}

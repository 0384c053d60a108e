// Stand-in for datatransport's SQLiteEventStore as the owner of the event database (its
// ensureBeginTransaction step).
package app.ui;

/**
 * Owns a database and can open a transaction on it.
 */
public interface DatabaseOwner {
    void startTransaction();
}

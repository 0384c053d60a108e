// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.
package app.events;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.ui.DatabaseOwner;
import clock.Clock;
import common.StringValue;
import functions.Function;
import inject.Provider;
import metrics.EventReason;
import transport.EventFilter;

/**
 * Keeps events, their payloads and attributes, and counts of dropped events in the SQLite database
 * of a MetadataSource.
 */
public final class EventStore implements DatabaseOwner {
    /**
     * Encoding of a payload stored without one (datatransport's default, protobuf).
     */
    public static final StringValue EMPTY_VALUE = new StringValue("proto");

    public final Clock clock;
    public final Clock uptimeClock;
    public final EventLimits limits;
    public final MetadataSource metadata;
    public final Provider<String> names;

    public EventStore(Clock clock, Clock uptimeClock, EventLimits limits, MetadataSource metadata, Provider<String> names) {
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.limits = limits;
        this.metadata = metadata;
        this.names = names;
    }

    public SQLiteDatabase getReadableDatabase() {
        return metadata.getReadableDatabase();
    }

    @Override
    public void startTransaction() {
        // This begins once; SQLiteEventStore retries while the database is locked, up to a
        // timeout.
        getReadableDatabase().beginTransaction();
    }

    /**
     * Deletes the events kept longer than a week (datatransport's clean-up age); returns how many.
     */
    public int cleanUp() {
        long oldest = clock.now() - 7L * 24 * 60 * 60 * 1000;
        return metadata.getWritableDatabase().delete("events", "timestamp_ms < ?", new String[]{String.valueOf(oldest)});
    }

    /**
     * Loads up to limit events of the filter's transport, oldest rows first. An unknown transport
     * has no events.
     */
    public ArrayList queryEvents(SQLiteDatabase db, EventFilter filter, int limit) {
        ArrayList events = new ArrayList();
        Cursor contexts = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? AND priority = ?",
                new String[]{filter.getName(), String.valueOf(filter.getCategory().ordinal())}, null, null, null);
        Long contextId = forEachRow(contexts, cursor -> cursor.moveToNext() ? cursor.getLong(0) : null);
        if (contextId == null) {
            return events;
        }
        Cursor rows = db.query("events",
                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit));
        forEachRow(rows, new EventListLoader(this, events, filter));
        return events;
    }

    /**
     * Applies the function to the cursor and closes the cursor.
     */
    public static <T> T forEachRow(Cursor cursor, SqlFunction<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds count to the number of events of logSource dropped for the reason.
     */
    public void recordDroppedEvent(long count, EventReason.Reason reason, String logSource) {
        // The check and the write run outside a transaction here; SQLiteEventStore does both in
        // one.
        SQLiteDatabase db = getReadableDatabase();
        String[] args = {logSource, String.valueOf(reason.number)};
        boolean known = forEachRow(db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args),
                cursor -> cursor.getCount() > 0);
        if (known) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, logSource, reason.number});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.number);
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }

    /**
     * A function run on a cursor or on the database.
     */
    public interface SqlFunction<T, R> extends Function<T, R> {
    }

    /**
     * One name/value attribute of an event.
     */
    public static final class Attribute {
        public final String key;
        public final String value;

        public Attribute(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}

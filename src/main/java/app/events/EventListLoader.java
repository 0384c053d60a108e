/*
 * Turns rows of an event query cursor into events and appends each one to a caller-supplied list.
 * Each row yields metadata built from a name, two timestamps, an optional sequence number and a
 * payload. The payload is either read inline from the row or assembled from chunk rows in a
 * separate payload table, queried through the store's readable database. Every event is tagged
 * with the filter given at construction and wrapped with its row id.
 */
package app.events;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.StringValue;
import transport.EventFilter;
import transport.EventMetadata;
import transport.EventPayload;

public final class EventListLoader implements EventStore.SqlFunction {
    public final EventStore store;
    /**
     * Caller-owned list that apply appends to; apply returns null, so the results are visible only
     * through this list.
     */
    public final List events;
    /**
     * Filter attached to every loaded event, whatever the row contains.
     */
    public final EventFilter topic;

    @Override
    public final Object apply(Object obj) {
        StringValue value;
        int totalLength;
        Cursor cursor = (Cursor)obj;
        EventStore store = this.store;
		
        store.getClass();

        // Column layout: 0 is the id, 1 the name, 2 and 3 the timestamps, 4 the encoding name, 5
        // the inline bytes, 6 a nullable sequence number, and 7 the inline flag, where non-zero
        // means inline.
        while (cursor.moveToNext()) {
            boolean inline;
            long eventId = cursor.getLong(0);
            if (cursor.getInt(7) != 0) {
                inline = true;
            } else {
                inline = false;
            }
            EventMetadata.Builder builder = new EventMetadata.Builder();
            // A fresh attributes map is created for each row, so loaded events never share
            // attributes.
            builder.attributes = new HashMap();
            builder.setName(cursor.getString(1));
            builder.createdAt = cursor.getLong(2);
            builder.receivedAt = cursor.getLong(3);
            if (inline) {
                String string = cursor.getString(4);
                // A null encoding name falls back to the store's shared empty value.
                if (string == null) {
                    value = EventStore.EMPTY_VALUE;
                } else {
                    value = new StringValue(string);
                }
                builder.setPayload(new EventPayload(value, cursor.getBlob(5)));
            }
            else {
                String encodingName = cursor.getString(4);
                StringValue defaultValue = EventStore.EMPTY_VALUE;
                if (encodingName == null) {
                    value = defaultValue;
                }
                else {
                    value = new StringValue(encodingName);
                }
                // Payloads that are not inline are stored in ordered chunks
                Cursor payloadCursor = store.getReadableDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                byte[] concatenatedBlob;
                try {		
                    defaultValue = EventStore.EMPTY_VALUE;
                    ArrayList arrayList = new ArrayList();
                    totalLength = 0;

                    // Works in two passes: it collects the chunks in sequence_num order while
                    // summing their lengths, then copies them into one array. For example, chunks
                    // of 3 and 5 bytes give an 8-byte array, with copies at offsets 0 and 3. With
                    // no chunk rows the result is an empty array.
                    while (payloadCursor.moveToNext()) {
                        byte[] blob = payloadCursor.getBlob(0);
                        arrayList.add(blob);
                        totalLength += blob.length;
                    }

                    concatenatedBlob = new byte[totalLength];
                    int offset = 0;

                    for (int i = 0; i < arrayList.size(); i++) {
                        byte[] blob = (byte[]) arrayList.get(i);
                        System.arraycopy(blob, 0, concatenatedBlob, offset, blob.length);
                        offset += blob.length;
                    }

                } finally {
                    // The chunk cursor is closed even when reading fails, and the failure then
                    // propagates out of apply.
                    payloadCursor.close();
                }
                builder.setPayload(new EventPayload(value, concatenatedBlob));
            }
            // sequenceNum is left unset when column 6 is SQL NULL.
            if (!cursor.isNull(6)) {
                builder.sequenceNum = cursor.getInt(6);
            }
            EventMetadata metadata = builder.build();
            EventFilter topic = this.topic;
            EnrichedEvent enrichedEvent = new EnrichedEvent(eventId, topic, metadata);
            this.events.add(enrichedEvent);
        }
        return null;
    }

    public EventListLoader(EventStore store, ArrayList arrayList, EventFilter eventFilter) {
        this.store = store;
        this.events = arrayList;
        this.topic = eventFilter;
    }
}

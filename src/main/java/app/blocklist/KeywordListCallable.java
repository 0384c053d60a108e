/*
 * Runs the query that KeywordDaoImpl.observeAll hands over and turns every row into a
 * ModelKeywordList, using the same column mapping as KeywordDaoImpl.getAll. Each call opens and
 * closes its own cursor but keeps the statement, so the same callable can run the query any number
 * of times.
 */
package app.blocklist;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.keyword.ModelKeywordList;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class KeywordListCallable implements Callable {

    public final KeywordDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public KeywordListCallable(KeywordDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Nothing is cached between calls; every call reads the table as it is at that moment.
        final Cursor cursor = this.dao.db.i(statement);

        try {
            int column_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int column_data = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int column_date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int column_time = CursorUtil.getColumnIndexOrThrow(cursor, "Time");
            int column_selected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int column_enabled = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled");

            // A query with no rows gives an empty list, not null.
            ArrayList result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                ModelKeywordList item=new ModelKeywordList();

                String value;
                if (cursor.isNull(column_id)) {
                    value = null;
                } else {
                    value = cursor.getString(column_id);
                }
                item.setKeywordId(value);

				if (cursor.isNull(column_data)) {
					value = null;
				} else {
					value = cursor.getString(column_data);
				}
				item.setData(value);

				if (cursor.isNull(column_date)) {
					value = null;
				} else {
					value = cursor.getString(column_date);
				}
				item.setDate(value);

				if (cursor.isNull(column_time)) {
					value = null;
				} else {
					value = cursor.getString(column_time);
				}
				item.setTime(value);

				// Non-zero integers read as true, matching the 1L and 0L that KeywordInsertAdapter
				// writes.
				item.setSelected((cursor.getInt(column_selected) != 0));
				item.setEnabled((cursor.getInt(column_enabled) != 0));

				result.add(item);
            }
            return result;
        } finally {
            // Only the cursor is closed here; releasing the statement would leave the next call
            // with nothing to run.
            cursor.close();
        }
    }

    // the statement is released only when this callable is collected
    @Override
    public final void finalize() {
        statement.release();
    }
}

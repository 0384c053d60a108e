/*
 * Implements KeywordDao over the tbl_keywords table. Insert and delete go through the two
 * statement adapters inside a transaction on db. getAll, getRecent and exists run a
 * RoomSQLiteQuery and read the cursor here. observeAll hands its query to a KeywordListCallable
 * instead. getAll, getRecent and the callable share one mapping from the columns id, data, date,
 * Time, isSelected and isEnabled to ModelKeywordList, so a schema change has to be made in each of
 * them and in KeywordInsertAdapter.
 */
package app.blocklist;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.keyword.ModelKeywordList;
import d1.i_2;
import d1.j;
import app.ui.w_2;
import app.ui.z;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class KeywordDaoImpl implements KeywordDao {

    /**
     * KeywordListCallable also reads this field as dao.db, and both adapters are built on the same
     * database in the constructor.
     */
    public final w_2 db;

    public final KeywordInsertAdapter insertAdapter;

    public final KeywordDeleteAdapter deleteAdapter;

    public KeywordDaoImpl(w_2 database) {
        this.db = database;
        this.insertAdapter = new KeywordInsertAdapter(database);
        this.deleteAdapter = new KeywordDeleteAdapter(database);
    }


    @Override
    public final int delete(ModelKeywordList dataList) {
        this.db.b();
        // c() opens the transaction, j() marks it successful, g() ends it
        this.db.c();

        try {
            // Rows are matched on id alone, so the other fields of dataList play no part in which
            // row is removed.
            int result = 0 + deleteAdapter.e(dataList);
            // j() is reached only if the adapter call returns; if it throws, g() in the finally
            // block still ends the transaction, which was never marked successful.
            db.j();
            return result;
        } finally {
            db.g();
        }
    }

    @Override
    public final void insert(ModelKeywordList dataList) {
        this.db.b();
        // c() opens the transaction, j() marks it successful, g() ends it
        this.db.c();

        try {
            // INSERT OR IGNORE skips a row that clashes with a key or unique constraint of
            // tbl_keywords without raising an error, so the caller gets no sign that nothing was
            // written.
            insertAdapter.e(dataList);
            db.j();
        } finally {
            db.g();
        }
    }

    @Override
    public final boolean exists(String keyword) {
        // EXISTS yields exactly one row holding 0 or 1.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM tbl_keywords WHERE data = ?)", 1);
        // A null keyword is bound with bindNull, and since data = NULL is never true in SQL,
        // exists(null) is false even when some row's data is null.
        if (keyword == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, keyword);
        }

        this.db.b();
        final Cursor cursor = this.db.i(statement);

        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0) != 0;
            } else {
                return false;
            }
        } finally {
            // The cursor is closed and the pooled statement is handed back to Room even when
            // reading throws; the statement must not be used after release.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final z observeAll() {
        // The statement is not released here, because KeywordListCallable keeps it and can run it
        // again on each call.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_keywords ORDER BY Time DESC", 0);

        return this.db.e.b(new String[]{"tbl_keywords"},
                new KeywordListCallable(this, statement));
    }

    @Override
    public final ArrayList<ModelKeywordList> getAll() {
        // With no ORDER BY, rows come back in whatever order SQLite scans them.
        final String query = "SELECT * FROM tbl_keywords";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        this.db.b();
        Cursor cursor = this.db.i(statement);

        try {
            // Column indices are looked up once, before the loop; a missing column makes
            // getColumnIndexOrThrow throw here instead of yielding null fields.
            int column_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int column_data = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int column_date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int column_time = CursorUtil.getColumnIndexOrThrow(cursor, "Time");
            int column_selected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int column_enabled = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled");

            ArrayList result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                ModelKeywordList item=new ModelKeywordList();

                String value;
                // Each text column is null-checked first, so a NULL value becomes a null field.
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

				// Any non-zero integer reads as true, matching the 1L and 0L written by
				// KeywordInsertAdapter.
				item.setSelected((cursor.getInt(column_selected) != 0));
				item.setEnabled((cursor.getInt(column_enabled) != 0));

				result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList<ModelKeywordList> getRecent() {
        // LIMIT 2 caps the list at two items, and with no ORDER BY, SQLite's scan order decides
        // which two.
        final String query = "SELECT * FROM tbl_keywords LIMIT 2";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        this.db.b();
        Cursor cursor = this.db.i(statement);

        try {
            int column_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int column_data = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int column_date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int column_time = CursorUtil.getColumnIndexOrThrow(cursor, "Time");
            int column_selected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            int column_enabled = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled");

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

				item.setSelected((cursor.getInt(column_selected) != 0));
				item.setEnabled((cursor.getInt(column_enabled) != 0));

				result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }


    /**
     * b supplies the insert SQL, and d fills its six placeholders from one ModelKeywordList.
     */
    public static final class KeywordInsertAdapter extends j {

        public KeywordInsertAdapter(w_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            return "INSERT OR IGNORE INTO `tbl_keywords` (`id`,`data`,`date`,`Time`,`isSelected`,`isEnabled`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        public final void d(g1.f statement, Object item) {
            // Placeholder numbers follow the column list in b (id, data, date, Time, then the two
            // flags); changing one order without the other writes fields into the wrong columns.
            ModelKeywordList value = (ModelKeywordList) item;
            if (value.getKeywordId() == null) {
                statement.O(1);
            } else {
                statement.l(1, value.getKeywordId());
            }

			if (value.getData() == null) {
				statement.O(2);
			} else {
				statement.l(2, value.getData());
			}

			if (value.getDate() == null) {
				statement.O(3);
			} else {
				statement.l(3, value.getDate());
			}

			if (value.getTime() == null) {
				statement.O(4);
			} else {
				statement.l(4, value.getTime());
			}

			statement.w(5, value.getSelected() ? 1L : 0L);
			statement.w(6, value.getEnabled() ? 1L : 0L);
        }
    }

    /**
     * b gives the DELETE by id, and d reads only the item's keyword id for its single placeholder.
     */
    public static final class KeywordDeleteAdapter extends i_2 {

        public KeywordDeleteAdapter(w_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            return "DELETE FROM `tbl_keywords` WHERE `id` = ?";
        }

        @Override
        public final void d(g1.f statement, Object item) {
            ModelKeywordList value = (ModelKeywordList) item;
            if (value.getKeywordId() == null) {
                statement.O(1);
            } else {
                statement.l(1, value.getKeywordId());
            }
        }
    }
}
